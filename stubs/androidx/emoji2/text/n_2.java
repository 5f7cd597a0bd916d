/*
 * Stand-in for EmojiCompat's loader callback wrapper (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class n_2 {
    public n_2(b9.a_2 callback, ThreadPoolExecutor executor) {
    }
}
