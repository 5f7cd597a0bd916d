/*
 * Stand-in for a library command value (TaskRunner library case 16).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package commands;

public class CommandPayload {
}
