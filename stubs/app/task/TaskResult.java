/*
 * Stand-in for a Play-services task result (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package app.task;

public class TaskResult {
}
