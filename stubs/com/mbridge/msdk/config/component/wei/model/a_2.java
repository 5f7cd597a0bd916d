/*
 * Stand-in for a Mintegral SDK internal (com.mbridge.msdk, an outside SDK not in the tree; TaskRunnable library case 7).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package com.mbridge.msdk.config.component.wei.model;

public class a_2 {
}
