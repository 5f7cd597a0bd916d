/*
 * Stand-in for a Mintegral/Media3 merged runnable (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package com.mbridge.msdk.system;

public class f_2 implements Runnable {
    public f_2(int kind, Object target, boolean value) {
    }

    @Override
    public void run() {
    }
}
