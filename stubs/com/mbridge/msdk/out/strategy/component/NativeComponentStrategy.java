/*
 * Stand-in for a Mintegral SDK internal (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package com.mbridge.msdk.out.strategy.component;

public class NativeComponentStrategy {
    public static void b(NativeComponentStrategy target) {
    }
}
