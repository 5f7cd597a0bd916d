/*
 * Lists the groups of a channel list (M3uLoader.groups) and hands the tapped one to the callback.
 */
package com.rallevan.live.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import ui.ChooseDialogCallback;

/**
 * Shows each list entry by its String.valueOf text in a titled item list, and passes the tapped
 * entry's text, not the entry itself, to onChosen.
 */
public final class ChooseDialog extends DialogFragment {
   public final ArrayList items;
   public final ChooseDialogCallback callback;

   /**
    * The list is kept as given, not copied, so it is read again each time onCreateDialog builds
    * the dialog.
    */
   public ChooseDialog(ArrayList items, ChooseDialogCallback callback) {
      this.items = items;
      this.callback = callback;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // A null entry appears as the text "null".
      final String[] names = new String[items.size()];
      for (int i = 0; i < names.length; i++) {
         names[i] = String.valueOf(items.get(i));
      }
      return new AlertDialog.Builder(requireContext())
              .setTitle("Choose")
              .setItems(names, (dialog, which) -> callback.onChosen(names[which]))
              .create();
   }
}
