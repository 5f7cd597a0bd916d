/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's PrioritySort.
 */
package app.fetchconfig;

public enum PrioritySort {
   ASC
}
