/*
 * Stand-in for androidx.core WindowInsetsCompat (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package compat;

public class WindowInsetsWrapper {
}
