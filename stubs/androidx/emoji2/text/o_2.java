/*
 * Stand-in for EmojiCompat's FontRequestEmojiCompatConfig holder (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package androidx.emoji2.text;

public class o_2 {
    public Object a;
}
