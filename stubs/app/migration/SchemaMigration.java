/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is one of Fetch2's database
 * Migrations; the replacement keeps its records in memory, so there is nothing to migrate.
 */
package app.migration;

public final class SchemaMigration {
   public final int from;
   public final int to;
   public final int kind;

   public SchemaMigration(int from, int to, int kind) {
      this.from = from;
      this.to = to;
      this.kind = kind;
   }
}
