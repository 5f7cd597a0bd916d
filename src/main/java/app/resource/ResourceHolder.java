/*
 * Wraps one of four payloads behind the Resource interface. The kind value decides how each method
 * casts and handles the shared data field: 0 is a Bitmap, 1 a byte array, 2 an
 * AnimatedImageDrawable, and any other value a File. The byte array and File constructors set
 * their own kind and reject null.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.engine.Resource;
import app.util.BitmapUtil;
import app.util.Checks;

import java.io.File;

/**
 * Resource wrapping a bitmap, a byte array, an animated drawable or a file, chosen by kind.
 */
public final class ResourceHolder implements Resource {
    public final Object data;
    public final int kind;

    public ResourceHolder(byte[] b) {
        this.kind = 1;
        Checks.checkNotNull(b, "Argument must not be null");
        this.data = b;
    }

    /**
     * This constructor does no checking, so the caller must pair kind with an object of the
     * matching type, because every method casts data according to kind.
     */
    public ResourceHolder(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    private void noOp() {
    }

    private void placeholder() {
    }

    private void reserved() {
    }

    @Override
    public void recycle() {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            // Only the animated drawable has release work, which stops playback and clears its
            // callbacks; bitmaps, byte arrays and files are left untouched.
            case 2:
                ((AnimatedImageDrawable) this.data).stop();
                ((AnimatedImageDrawable) this.data).clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }

    @Override
    public int getSize() {
        switch (this.kind) {
            case 0:
                return BitmapUtil.getBitmapByteSize((Bitmap) this.data);
            case 1:
                return ((byte[]) this.data).length;
            case 2:
                // Multiplies width by height by 2 and by the ARGB_8888 bytes per pixel, so a 100 ×
                // 50 drawable gives 10,000 times the per-pixel figure; unknown kinds report a size
                // of 1.
                int width = ((AnimatedImageDrawable) this.data).getIntrinsicWidth();
                return ((AnimatedImageDrawable) this.data).getIntrinsicHeight() * width * 2 * BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888);
            default:
                return 1;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                return Drawable.class;
            default:
                // For the File kind, the object's runtime class is returned instead of a fixed
                // class literal.
                return ((File) this.data).getClass();
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.data;
            case 1:
                return (byte[]) this.data;
            case 2:
                return (AnimatedImageDrawable) this.data;
            default:
                return (File) this.data;
        }
    }

    public ResourceHolder(File file) {
        this.kind = 3;
        Checks.checkNotNull(file, "Argument must not be null");
        this.data = file;
    }
}
