/*
 * Stand-in for a Mintegral component (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public static void f(VCCpt component) {
    }
}
