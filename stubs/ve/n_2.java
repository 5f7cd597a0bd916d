/*
 * Stand-in for a Fetch2 listener type (library code). Only app.callbacks.DispatchRunnable's
 * secondary constructor names it (nothing calls that constructor).
 */
package ve;

public class n_2 {
}
