package com.lannotra.daily.motivational.life.quotes.roomdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lannotra.daily.motivational.life.quotes.models.Quotes;

import dao.QuotesDao;

/**
 * The quote database; App builds INSTANCE when the application starts.
 */
@Database(entities = {Quotes.class}, version = 1, exportSchema = false)
public abstract class DatabaseHelper extends RoomDatabase {
    public static DatabaseHelper INSTANCE;

    public abstract QuotesDao quoteDao();
}
