/*
 * Room DAO over the History table: read every row, set one row's isFavourite by id, delete a row
 * by its primary key, and insert one row.
 */
package history;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM History")
    List<HistoryItem> getAllHistory();

    @Query("UPDATE History SET isFavourite = :isFavourite WHERE id = :id")
    void updateFavourite(boolean isFavourite, int id);

    @Delete
    void delete(HistoryItem item);

    @Insert
    void insert(HistoryItem item);
}
