/*
 * Saved favourite channels (SavedListFragment, through DispatchRunnable kind 18).
 */
package com.rallevan.live.room.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import entities.FavouriteChannel;

@Dao
public interface MainDao {
   /**
    * Returns every row in no set order; the builder does not allow main-thread queries, so call it
    * off the main thread.
    */
   @Query("SELECT * FROM favourites")
   List<FavouriteChannel> getAll();

   /**
    * With the default ABORT conflict rule, inserting an id that already exists throws; an id of 0
    * gets a new one.
    */
   @Insert
   void insert(FavouriteChannel item);

   /**
    * Room matches the row to delete by its primary key id alone.
    */
   @Delete
   void delete(FavouriteChannel item);
}
