/*
 * Stand-in for RxAndroid's AndroidSchedulers (not served): a holds the main-thread scheduler.
 */
package ze;

public final class b_2 {
    public static final e_2 a = new e_2();
}
