/*
 * Stand-in for a Mintegral SDK internal (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package com.mbridge.msdk.config.dynamic.utils;

public class f_2 {
    public static void a(f_2 target) {
    }
}
