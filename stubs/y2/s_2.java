/*
 * Plain stand-in for FirebaseRemoteConfigSettings and its Builder (one class for both):
 * a = minimumFetchIntervalInSeconds.
 */
package y2;

public class s_2 {
   public long a = ad.m_2.i;
}
