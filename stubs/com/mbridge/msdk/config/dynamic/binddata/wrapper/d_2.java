/*
 * Stand-in for a Mintegral SDK internal (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class d_2 {
}
