/*
 * Posted to the main handler with an error text. Kind 1 (TaskRunner code 4, when the Ad-Maven config
 * could not be loaded) keeps the text as the manager's config error and fails any queued ad request
 * with it, and clears initStarted so a later initialize fetches again, as the init failure path of
 * code 5 does.
 */
package errors;

import ads.mediation.AdMavenManager;

public final class ErrorMessage implements Runnable {
   public final String message;
   public final int kind;

   public ErrorMessage(String message, int kind) {
      this.message = message;
      this.kind = kind;
   }

   @Override
   public final void run() {
      if (kind == 1) {
         AdMavenManager.initStarted.set(false);
         AdMavenManager.configError = message;
         AdMavenManager.notifyPendingFailure(message);
      }
   }
}
