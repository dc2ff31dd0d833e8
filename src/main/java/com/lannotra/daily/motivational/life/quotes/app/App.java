package com.lannotra.daily.motivational.life.quotes.app;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.lannotra.daily.motivational.life.quotes.roomdb.DatabaseHelper;

/**
 * The application: keeps the application context and builds the quote database.
 */
public class App extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // The favourite flag is written from the UI thread, so main-thread queries are allowed.
        DatabaseHelper.INSTANCE = Room.databaseBuilder(this, DatabaseHelper.class, "quotes_db")
                .allowMainThreadQueries()
                .build();
    }
}
