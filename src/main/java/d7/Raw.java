/*
 * Pairs three names with consecutive ints; progress here differs from Id.progress.
 */
package d7;

public abstract class Raw {
    public static int live = 2131886082;
    public static int loading = 2131886083;
    public static int progress = 2131886084;
}
