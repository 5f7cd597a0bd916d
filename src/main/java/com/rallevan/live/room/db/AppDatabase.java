/*
 * The app's Room database: stored notifications (NotificationFragment, ContentAdapter mode 1) and
 * saved favourite channels (SavedListFragment). One instance per process, from getInstance.
 */
package com.rallevan.live.room.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import entities.FavouriteChannel;
import notifications.NotificationDao;
import notifications.NotificationItem;

/**
 * Both entities live in one file at version 1, and exportSchema=false means Room writes no schema
 * JSON for them.
 */
@Database(entities = {NotificationItem.class, FavouriteChannel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
   // volatile lets the double-checked lock below publish a fully built instance to other threads.
   private static volatile AppDatabase instance;

   public abstract NotificationDao notificationDao();

   public abstract MainDao mainDao();

   public static AppDatabase getInstance(Context context) {
      if (instance == null) {
         synchronized (AppDatabase.class) {
            // The second check inside the lock stops two threads that both passed the first check
            // from building two databases.
            if (instance == null) {
               // The application context keeps the singleton from holding an activity.
               instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database").build();
            }
         }
      }
      return instance;
   }
}
