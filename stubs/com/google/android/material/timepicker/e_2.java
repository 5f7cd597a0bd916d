/*
 * Stand-in for a Material time-picker internal (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
