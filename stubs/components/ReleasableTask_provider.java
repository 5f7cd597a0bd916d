/*
 * Stand-in for Firebase components OptionalProvider (TaskRunner library case 17).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package components;

import providers.ConsumerSlot;

public class ReleasableTask_provider {
   public static final Object EMPTY = new Object();
   public Object state = EMPTY;
   public ConsumerSlot consumer;
}
