package history;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved translation, a row of the History table: from is the source text, text its
 * translation, langFrom and langTo the two language names.
 */
@Entity(tableName = "History")
public class HistoryItem {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String langFrom;
    private String langTo;
    private String from;
    private String text;
    private Boolean isFavourite;

    public HistoryItem(String langFrom, String langTo, String from, String text, Boolean isFavourite) {
        this.langFrom = langFrom;
        this.langTo = langTo;
        this.from = from;
        this.text = text;
        this.isFavourite = isFavourite;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLangFrom() {
        return langFrom;
    }

    public String getLangTo() {
        return langTo;
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }

    public Boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }
}
