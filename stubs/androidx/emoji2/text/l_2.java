/*
 * Stand-in for EmojiCompat's MetadataRepoLoader (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package androidx.emoji2.text;

public interface l_2 {
    void a(Object callback);
}
