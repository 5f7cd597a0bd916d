/*
 * Registry of transcoders, each stored as an entry of source class, target class and transcoder.
 * It answers two questions under the object's lock: which transcoder turns one class into another,
 * and which target classes are reachable. A direct type match always beats the registered entries.
 */
package core.transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList transcoders;

    /**
     * Both branches create the same empty list, so the index does not change the result.
     */
    public TranscoderRegistry(int index) {
        switch (index) {
            case 1:
                this.transcoders = new ArrayList();
                return;
            default:
                this.transcoders = new ArrayList();
                return;
        }
    }

    public synchronized ResourceTranscoder findTranscoder(Class cls, Class cls2) {
        // If the source is already assignable to the target, no conversion is needed and the
        // shared identity transcoder is returned.
        if (cls2.isAssignableFrom(cls)) {
            return BufferTranscoder.IDENTITY;
        }
        Iterator it = this.transcoders.iterator();
        while (true) {
            if (it.hasNext()) {
                TranscoderEntry entry = (TranscoderEntry) it.next();
                // The scan is in list order and the first matching entry wins, so the order in
                // which entries were added decides between overlapping entries.
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                    return entry.transcoder;
                }
            } else {
                // The loop only ends by returning a match or by reaching the end of the list,
                // which throws.
                throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
            }
        }
    }

    /**
     * Collects the distinct target classes of every matching entry, in list order. When the source
     * already fits the target, the result holds only the target class.
     */
    public synchronized ArrayList findTranscodeTargets(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.transcoders.iterator();
            while (it.hasNext()) {
                TranscoderEntry entry = (TranscoderEntry) it.next();
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                    arrayList.add(entry.toClass);
                }
            }
        }
        return arrayList;
    }
}
