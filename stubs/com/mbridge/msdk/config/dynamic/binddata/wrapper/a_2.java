/*
 * Stand-in for a Mintegral SDK internal (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a_2 {
    public static void c(d_2 wrapper, String key, Object value) {
    }
}
