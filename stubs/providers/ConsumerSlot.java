/*
 * Stand-in for Firebase components Deferred.DeferredHandler (TaskRunner library case 17).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package providers;

public interface ConsumerSlot {
   void accept(ProviderSlot provider);
}
