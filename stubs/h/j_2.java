/*
 * Thin class under the short name h.j_2, which stands for AppCompat's AppCompatActivity:
 * the app's activities extend it, and the short member names its callers use
 * delegate to the real ones.
 */
package h;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class j_2 extends AppCompatActivity {

   /** registerForActivityResult */
   public final <I, O> ActivityResultLauncher<I> q(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
      return registerForActivityResult(contract, callback);
   }

   /** getSupportFragmentManager */
   public final FragmentManager r() {
      return getSupportFragmentManager();
   }

   /** getSupportActionBar */
   public final ActionBar u() {
      return getSupportActionBar();
   }

   /** setSupportActionBar */
   public final void v(Toolbar toolbar) {
      setSupportActionBar(toolbar);
   }
}
