/*
 * Stored notifications: insert stores one, NotificationLoader loads and clears them, TaskRunnable kind 20 marks one
 * read.
 */
package notifications;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotificationDao {
   @Query("SELECT * FROM notifications ORDER BY timestamp DESC")
   List<NotificationItem> getAll();

   @Insert
   void insert(NotificationItem item);

   @Query("DELETE FROM notifications")
   void deleteAll();

   @Query("UPDATE notifications SET read = 1 WHERE id = :id")
   void markRead(int id);
}
