/*
 * Thin class under the short name ze.b_2, which stands for RxAndroid's AndroidSchedulers:
 * a holds its main-thread scheduler.
 */
package ze;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class b_2 {
    public static final Scheduler a = AndroidSchedulers.mainThread();
}
