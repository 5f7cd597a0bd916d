/*
 * Stand-in for a merged library class under a short generated name: E delegates to RxJava's
 * Exceptions.throwIfFatal (timesync.NetworkObserver); x is EmojiCompat's metadata reader, reached only
 * by an unreachable library case of app.slider.DispatchTask.
 */
package com.bumptech.glide;

import io.reactivex.exceptions.Exceptions;

import java.nio.MappedByteBuffer;

public class d_2 {
    public static void E(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
    }

    public static Object x(MappedByteBuffer buffer) {
        return null;
    }
}
