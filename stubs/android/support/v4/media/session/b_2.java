/*
 * Stand-in for a merged library class (l = EmojiCompat's DefaultEmojiCompatConfig lookup) (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package android.support.v4.media.session;

public class b_2 {
    public static androidx.emoji2.text.h_2 l(Object context) {
        return null;
    }
}
