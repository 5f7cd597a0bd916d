/*
 * A dialog that shows a list. The tree only reads its binding's list view: app.slider.DispatchTask
 * kind 11 moves the focus to that list once the dialog is up (the TV remote needs a focused view).
 */
package com.rallevan.live.dialog;

import android.view.View;

public class ListDialog {
   public Binding binding;

   public static final class Binding {
      public View listView;
   }
}
