/*
 * Handles clicks in the Telegram prompt by code. Code 0 closes the prompt. Code 1 opens the
 * dialog's telegramUrl with an ACTION_VIEW intent and then closes it. Any other code stores
 * "tg_dialog" as false through ConfigUtils before closing.
 */
package com.rallevan.live.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.config2.ConfigUtils;

public final class TelegramDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialogs dialog;

    public TelegramDialogClickListener(final Dialogs dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0 -> dialog.dismiss();
            case 1 -> {
                // If no app can open the link, or the URL is rejected, startActivity throws before
                // dismiss is reached. The dialog then stays open and a short toast is shown.
                try {
                    final Intent telegramSite = new Intent(Intent.ACTION_VIEW);
                    telegramSite.setData(Uri.parse(dialog.telegramUrl));
                    dialog.getContext().startActivity(telegramSite);
                    dialog.dismiss();
                } catch (ActivityNotFoundException | SecurityException |
                         IllegalArgumentException e) {
                    Toast.makeText(dialog.getContext(), "Telegram not installed", Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                // apply writes the preference asynchronously, and the dialog closes without
                // waiting for the write to finish.
                ConfigUtils.getEditor(dialog.getContext()).putBoolean("tg_dialog", false).apply();
                dialog.dismiss();
            }
        }
    }
}
