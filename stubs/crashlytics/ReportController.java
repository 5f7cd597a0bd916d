/*
 * Stand-in for Crashlytics' CrashlyticsController (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package crashlytics;

public class ReportController {
   public ReportManager reportManager;
   public AppInfo appInfo;
   public Completion completion;

   public static void prepare(ReportController controller) {
   }

   public interface ReportManager {
      void sendReports(Object executor, String identifier);
   }

   public static class AppInfo {
      public String identifier;
   }

   public interface Completion {
      void setResult(Object result);
   }
}
