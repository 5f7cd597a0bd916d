/*
 * Stand-in for a Crashlytics startup continuation holder (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package crashlytics;

public class ReportTask {
   public Object controller;
}
