/*
 * Stand-in for Core's FontsContractCompat helper (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package sa;

public class e_2 {
}
