/*
 * Stand-in under a short generated name for a merged library class: ReflectionSupport.accessor in
 * TaggedDispatcher's unreachable Gson case only names the type.
 */
package com.bumptech.glide;

public class c_2 {
}
