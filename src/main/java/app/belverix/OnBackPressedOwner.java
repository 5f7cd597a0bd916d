/*
 * A lifecycle owner that also exposes its OnBackPressedDispatcher.
 */
package app.belverix;

public interface OnBackPressedOwner extends androidx.lifecycle.t_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
