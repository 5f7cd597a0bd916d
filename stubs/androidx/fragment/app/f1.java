/*
 * Stand-in for FragmentManager internals under a short generated name: o stands for its private
 * attach-listener list, read only by an unreachable library case of app.slider.DispatchTask.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public class f1 {
    public final ArrayList o = new ArrayList();
}
