/*
 * Stand-in for a library command sink (TaskRunner library case 16).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package player;

import commands.CommandPayload;

public interface CommandSink {
   void submit(CommandPayload payload);
}
