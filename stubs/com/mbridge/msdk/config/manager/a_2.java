/*
 * Stand-in for a Mintegral SDK internal (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package com.mbridge.msdk.config.manager;

import android.content.Context;

public class a_2 {
    public static void a(a_2 manager, Context context, String value) {
    }
}
