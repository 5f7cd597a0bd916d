/*
 * Editor action handler shared by two search fields, told apart by the action code: code 0 serves
 * the TV screen, and any other code serves an auto-tune fragment, with the target object cast to
 * the matching type. Returning true marks the action as consumed; any other IME action returns
 * false so the default handling runs.
 */
package app.callbacks;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.AutoTuneFragment;

import com.rallevan.live.activities.TvActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int action;
    public final Object target;

    public EditorActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int action = this.action;
        boolean handled = false;
        Object target = this.target;
        switch (action) {
            case 0:
                TvActivity tvActivity = (TvActivity) target;
                // Only IME_ACTION_DONE hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((InputMethodManager) tvActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(((AppCompatEditText) tvActivity.binding.searchView).getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            default:
                AutoTuneFragment autoTuneFragment = (AutoTuneFragment) target;
                // On IME_ACTION_SEARCH the field's current text filters the channel list before
                // the keyboard is hidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    autoTuneFragment.filterChannels(autoTuneFragment.binding.etSearch.getText().toString());
                    autoTuneFragment.dismissKeyboard();
                    handled = true;
                }
                return handled;
        }
    }
}
