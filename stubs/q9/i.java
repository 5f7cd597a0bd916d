/*
 * Plain stand-in for Play services' TaskExecutors: a = MAIN_THREAD.
 */
package q9;

public final class i {
   public static final a9.a_2 a = new a9.a_2();

   private i() {
   }
}
