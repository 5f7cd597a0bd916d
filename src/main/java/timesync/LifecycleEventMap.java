/*
 * Builds a table from Lifecycle.Event ordinals to case numbers so code can switch on ON_START (1),
 * ON_RESUME (2) and ON_STOP (3); every other event stays 0.
 */
package timesync;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is sized from values() at class load, so every ordinal is a valid index. Each
        // NoSuchFieldError catch leaves that one entry at 0 when a constant is absent at runtime,
        // without stopping the others.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
