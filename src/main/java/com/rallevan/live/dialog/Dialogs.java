/*
 * The Telegram prompt the home screens show: an invitation to the Telegram channel with join,
 * close and "don't show again" buttons (TelegramDialogClickListener 1, 0, 2). It is shown while
 * the preference tg_dialog is on and a link is configured.
 */
package com.rallevan.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import app.config2.ConfigUtils;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class Dialogs extends Dialog {
   public final String telegramUrl;

   public Dialogs(Activity activity, String telegramUrl) {
      super(activity);
      this.telegramUrl = telegramUrl;
      setContentView(LayoutIds.dialog_telegram);
      findViewById(ViewIds.close_button).setOnClickListener(new TelegramDialogClickListener(this, 0));
      findViewById(ViewIds.join_tg_btn).setOnClickListener(new TelegramDialogClickListener(this, 1));
      findViewById(ViewIds.donot_show_btn).setOnClickListener(new TelegramDialogClickListener(this, 2));
   }

   public static void show(Activity activity, String telegramUrl) {
      if (activity.isFinishing() || TextUtils.isEmpty(telegramUrl) || !ConfigUtils.getPrefs(activity).getBoolean("tg_dialog", true)) {
         return;
      }
      new Dialogs(activity, telegramUrl).show();
   }
}
