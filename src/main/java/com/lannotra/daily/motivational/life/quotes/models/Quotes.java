/*
 * Room entity for one row of the Quotes table; QuotesDao reads rows by topic and updates
 * isFavorite by id.
 */
package com.lannotra.daily.motivational.life.quotes.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One quote of a category (topic), with its favourite mark.
 */
@Entity(tableName = "Quotes")
public class Quotes {
    /**
     * Room assigns the id on insert when it is 0, so freshly parsed quotes get distinct ids.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String quote;
    private String author;
    private String topic;
    /**
     * Stored in the column isFavorite, which is the name QuotesDao's UPDATE statement uses.
     */
    private boolean isFavorite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Flips only the in-memory flag; the stored row keeps its old value until it is written, for
     * example through QuotesDao.updateFavStatus.
     */
    public void toggle() {
        isFavorite = !isFavorite;
    }
}
