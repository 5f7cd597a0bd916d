/*
 * Stand-in for Firebase components Provider (TaskRunner library cases 17, 18).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package providers;

public interface ProviderSlot {
   Object get();
}
