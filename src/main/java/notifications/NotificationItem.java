/*
 * One stored notification (Room table notifications): title, message, time in epoch millis and
 * whether it was read.
 */
package notifications;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "notifications")
public class NotificationItem {
   @PrimaryKey(autoGenerate = true)
   public int id;
   public String title;
   public String message;
   public long timestamp;
   public boolean read;
}
