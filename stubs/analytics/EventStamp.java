/*
 * Stand-in for Media3's AnalyticsListener.EventTime (TaskRunner library case 27).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package analytics;

public class EventStamp {
}
