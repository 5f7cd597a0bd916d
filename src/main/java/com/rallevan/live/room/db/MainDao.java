/*
 * Saved favourite channels (SavedListFragment, through DispatchRunnable kind 18).
 */
package com.rallevan.live.room.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import entities.PlaylistItem;

@Dao
public interface MainDao {
   @Query("SELECT * FROM favourites")
   List<PlaylistItem> getAll();

   @Insert
   void insert(PlaylistItem item);

   @Delete
   void delete(PlaylistItem item);
}
