/*
 * Stand-in for EmojiCompat's FontRequestMetadataLoader (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable, app.slider.DispatchTask use it, so it has just the members they name.
 */
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.Executor;
import androidx.core.provider.FontsContractCompat;

public class u_2 implements l_2 {
    public Context a;
    public sa.e_2 c;
    public final Object d = new Object();
    public Executor f;
    public b9.a_2 h;

    public FontsContractCompat.FontInfo d() {
        return null;
    }

    public void b() {
    }

    @Override
    public void a(Object callback) {
    }
}
