/*
 * Stand-in for the app's config host (the server that serves config.json, app.txt, categories.txt,
 * sports.txt, event_cats.txt, highlights.txt, the IP lookup, playlists, streams and the update APK):
 * a small static-file HTTP server on 127.0.0.1 that serves the files of one folder. Tests start it
 * with their own files; the start command with the sample files in stubs/sample-host.
 */
package confighost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class ConfigHost {
   private final HttpServer server;
   private final File root;
   /** Paths asked for, in order, so a caller can see what the app requested. */
   public final List<String> requests = new CopyOnWriteArrayList<>();

   public ConfigHost(File root, int port) throws IOException {
      this.root = root;
      this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      this.server.setExecutor(Executors.newCachedThreadPool());
      this.server.createContext("/", this::handle);
      this.server.start();
   }

   /** The base URL with a trailing slash, e.g. http://127.0.0.1:8089/ */
   public String url() {
      return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
   }

   public void stop() {
      server.stop(0);
   }

   private void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      requests.add(path);
      File file = new File(root, path).getCanonicalFile();
      boolean inside = file.getPath().startsWith(root.getCanonicalPath());
      byte[] body = inside && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
      if (body == null) {
         exchange.sendResponseHeaders(404, -1);
         exchange.close();
         return;
      }
      exchange.getResponseHeaders().set("Content-Type", path.endsWith(".json") ? "application/json" : "application/octet-stream");
      boolean head = "HEAD".equals(exchange.getRequestMethod());
      exchange.sendResponseHeaders(200, head ? -1 : body.length);
      if (!head) {
         try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
         }
      }
      exchange.close();
   }

   public static void main(String[] args) throws Exception {
      ConfigHost host = new ConfigHost(new File(args.length > 0 ? args[0] : "stubs/sample-host"), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
      System.out.println("serving " + host.root + " at " + host.url());
   }
}
