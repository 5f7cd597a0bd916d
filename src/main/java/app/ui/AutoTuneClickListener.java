/*
 * Routes clicks on the AutoTuneFragment's controls by the action code given at construction. The
 * actions are: the auto-tune toggle, opening search, clearing or closing search, toggling the
 * panel, and a back-style default that closes search before touching the panel. Auto tune and
 * search exclude each other: starting auto tune closes search, and search refuses to open while
 * auto tune runs.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

public final class AutoTuneClickListener implements View.OnClickListener {

    public final int action;
    public final AutoTuneFragment fragment;

    public AutoTuneClickListener(AutoTuneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                AutoTuneFragment frag = fragment;
                if (frag.autoTuneActive) {
                    frag.stopAutoTune();
                } else {
                    Handler handler = frag.handler;
                    app.databinding.DishBinding binding = frag.binding;
                    if (binding != null && frag.adapter != null) {
                        // An open search bar is closed with resetSearch(false) before auto tune
                        // starts.
                        if (binding.searchLay.getVisibility() == View.VISIBLE) {
                            frag.resetSearch(false);
                        }

                        // With no channels a toast is shown and the break leaves autoTuneActive
                        // false.
                        if (frag.adapter.visibleChannels.size() == 0) {
                            Toast.makeText(frag.requireContext(), "No channels available", Toast.LENGTH_SHORT).show();
                            break; // Exit early
                        }

                        // Pending hide-panel and reset callbacks are removed so neither fires
                        // while auto tune is running.
                        handler.removeCallbacks(frag.hidePanelRunnable);
                        handler.removeCallbacks(frag.resetRunnable);

                        frag.autoTuneActive = true;
                        // Clears any index left from a previous run before the first selection.
                        frag.lastAutoTuneIndex = -1;

                        frag.binding.tvAutoTune.setText("Stop auto tune");

                        // If selecting the first channel fails, auto tune is switched off again at
                        // once, so the active flag is never left on without a selection.
                        if (!frag.selectChannel(0)) {
                            frag.stopAutoTune();
                        }
                    }
                }
                break;
            }

            case 1: {
                AutoTuneFragment frag = fragment;
                if (frag.autoTuneActive) {
                    Toast.makeText(frag.requireContext(), "Disable Auto tune first", Toast.LENGTH_SHORT).show();
                } else if (frag.binding.searchLay.getVisibility() != View.VISIBLE) {
                    app.databinding.DishBinding binding = frag.binding;
                    if (binding != null) {
                        binding.searchLay.setVisibility(View.VISIBLE);
                        frag.binding.etSearch.requestFocus();
                        frag.showKeyboard();
                    }
                } else {
                    frag.binding.etSearch.requestFocus();
                    frag.showKeyboard();
                }

                break;
            }

            case 2: {
                AutoTuneFragment frag = fragment;
                // The first press clears typed text; a press with the field already empty closes
                // search with resetSearch(true).
                if (frag.binding.etSearch.length() > 0) {
                    frag.binding.etSearch.setText("");
                } else {
                    frag.resetSearch(true);
                }
                break;
            }

            case 3:
                fragment.hidePanel();
                break;

            default: {
                AutoTuneFragment frag = fragment;
                // Back-style handling: an open search is closed first, and only when search is
                // hidden is the panel toggled.
                if (frag.binding.searchLay.getVisibility() == View.VISIBLE) {
                    frag.resetSearch(true);
                } else {
                    frag.hidePanel();
                }
                break;
            }
        }
    }
}
