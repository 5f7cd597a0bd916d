/*
 * Stand-in for androidx.viewbinding.ViewBindings (the view-binding runtime, which no registry here
 * serves): only the lookup the app's binding code calls.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
   private ViewBindings() {
   }

   /** Finds the view with the given id among the root's direct children and their descendants. */
   public static <T extends View> T findChildViewById(View rootView, int id) {
      if (!(rootView instanceof ViewGroup)) {
         return null;
      }
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
         T view = group.getChildAt(i).findViewById(id);
         if (view != null) {
            return view;
         }
      }
      return null;
   }
}
