/*
 * Stand-in for EmojiCompat's MetadataRepoLoaderCallback (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable, app.slider.DispatchTask use it, so it has just the members they name.
 */
package b9;

public class a_2 {
    public void z(Throwable throwable) {
    }

    public void C(Object metadataRepo) {
    }
}
