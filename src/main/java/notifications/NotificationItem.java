/*
 * One stored notification (Room table notifications): title, message, time in epoch millis,
 * whether it was read, and the image and action URL its popup shows (NotificationDialog).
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
   public String imageUrl;
   public String actionUrl;
}
