/*
 * Stand-in for EmojiCompat's config (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package androidx.emoji2.text;

public class h_2 {
    public Object b;
}
