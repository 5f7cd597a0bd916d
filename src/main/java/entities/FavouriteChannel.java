/*
 * One saved favourite channel (Room table favourites). playlist names the m3u playlist the channel
 * came from (empty for other channels), channel is its id and data its stored links JSON array.
 */
package entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "favourites")
public class FavouriteChannel {
   @PrimaryKey(autoGenerate = true)
   public int id;
   public String title;
   public String playlist;
   public String channel;
   public String data;
}
