/*
 * A NanoHTTPD server whose accept loop is the app's own (ads.mediation.AdClosedTask kind 1): the
 * loop binds serverSocket and hands each connection to asyncRunner as a NanoHTTPD client handler;
 * subclasses answer requests in serve.
 */
package app.server;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.logging.Logger;

public abstract class WebServer extends NanoHTTPD {
   public static final Logger LOG = Logger.getLogger(WebServer.class.getName());
   public final NanoHTTPD.AsyncRunner asyncRunner;
   public ServerSocket serverSocket;

   public WebServer(String hostname, int port) {
      super(hostname, port);
      this.asyncRunner = super.asyncRunner;
   }

   /** Opens an unbound server socket and starts the accept loop on a daemon thread. */
   public final void startLoop(Runnable acceptLoop) throws IOException {
      this.serverSocket = new ServerSocket();
      this.serverSocket.setReuseAddress(true);
      Thread thread = new Thread(acceptLoop, "WebServer Main Listener");
      thread.setDaemon(true);
      thread.start();
   }

   @Override
   public void stop() {
      try {
         if (this.serverSocket != null) {
            this.serverSocket.close();
         }
      } catch (IOException e) {
         LOG.fine("Could not close the server socket");
      }
      this.asyncRunner.closeAll();
   }
}
