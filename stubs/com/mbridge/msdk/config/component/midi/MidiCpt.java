/*
 * Stand-in for a Mintegral SDK internal (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package com.mbridge.msdk.config.component.midi;

public class MidiCpt {
    public static void i(MidiCpt target) {
    }
}
