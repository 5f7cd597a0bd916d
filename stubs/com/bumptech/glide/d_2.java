/*
 * Stand-in for a merged library class under a short generated name: x is EmojiCompat's metadata
 * reader (MetadataListReader.read, not public), reached only by an unreachable library case of
 * app.slider.DispatchTask.
 */
package com.bumptech.glide;

import java.nio.MappedByteBuffer;

public class d_2 {
    public static Object x(MappedByteBuffer buffer) {
        return null;
    }
}
