/*
 * Room DAO for the Quotes table: lookups by topic, bulk insert, and the favourite flag update.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.lannotra.daily.motivational.life.quotes.models.Quotes;

import java.util.List;

@Dao
public abstract class QuotesDao {
    /**
     * The constructor taking the RoomDatabase matches the form that Room's generated subclass
     * calls for abstract-class DAOs.
     */
    public final RoomDatabase database;

    public QuotesDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns an empty list, not null, when the topic has no rows; QuoteLoadTask treats that as
     * the signal to seed from assets.
     */
    @Query("SELECT * FROM Quotes WHERE topic = :topic")
    public abstract List<Quotes> getQuotesByTopic(String topic);

    @Insert
    public abstract void insertAll(List<Quotes> quotes);

    /**
     * Changes only the row with that id; an unknown id updates nothing.
     */
    @Query("UPDATE Quotes SET isFavorite = :isFavorite WHERE id = :id")
    public abstract void updateFavStatus(int id, boolean isFavorite);
}
