/*
 * Small holder merged for several uses, picked by kind: kind 8 is TvActivity's title listener for
 * its navigation (the TV top bar keeps its own title, so section changes need no change there);
 * MainActivity keeps one as helper, holding the player intent and its owner.
 */
package app.task;

import app.navigation.ChangeListener;

public final class IntentHolder implements ChangeListener {
   public final int kind;
   public final Object owner;
   public final Object intent;

   public IntentHolder(int kind, Object owner, Object intent) {
      this.kind = kind;
      this.owner = owner;
      this.intent = intent;
   }

   @Override
   public void onTitleChanged(String title) {
   }

   @Override
   public void onNavItemChanged(int itemId) {
   }
}
