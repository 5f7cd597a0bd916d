/*
 * Stand-in for a Mintegral back-dispatch callback (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b_2 {
    void a();
}
