/*
 * Serves a script banner's page on 127.0.0.1:9760 for the banner web view: html wraps the
 * banner's content in a centred page with a transparent background. One shared instance
 * (AdBannerAdapter replaces its content); creating it starts the server.
 */
package app.web;

import ads.mediation.AdClosedTask;

import app.server.WebServer;

import java.io.IOException;

public final class AdHtmlBuilder extends WebServer {
   public static AdHtmlBuilder instance;
   public String content;
   public String html;

   public AdHtmlBuilder(String content) {
      super("127.0.0.1", 9760);
      this.content = content;
      this.html = "<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n    <meta charset=\"UTF-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n    <title>Ad</title>\n    <style>\n        body {\n            display: flex;\n            justify-content: center;\n            align-items: center;\n            height: 100vh;\n            margin: 0;\n            background: transparent;\n        }\n    </style>\n</head>\n<body>\n"
              + content + "</body>\n</html>";
      try {
         startLoop(new AdClosedTask(this));
      } catch (IOException e) {
         LOG.warning("Could not start the ad page server: " + e.getMessage());
      }
   }

   @Override
   public Response serve(IHTTPSession session) {
      return newFixedLengthResponse(Response.Status.OK, "text/html", this.html);
   }
}
