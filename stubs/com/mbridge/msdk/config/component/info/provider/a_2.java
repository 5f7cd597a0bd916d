/*
 * Stand-in for a Mintegral info provider (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package com.mbridge.msdk.config.component.info.provider;

import java.util.Map;

public class a_2 {
    public static void a(a_2 provider, Map map) {
    }
}
