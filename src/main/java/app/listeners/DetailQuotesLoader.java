/*
 * Loads the quotes marked as favorite and shows them in the activity's list. Mode 0 reads every
 * row with isFavorite = 1 into Quotes objects and stores them in activity.quotes. It then posts a
 * mode 1 loader with runOnUiThread. Mode 1 shows an empty-state view when nothing was found, or
 * fills quoteItems and attaches the adapter and layout manager to the recycler view.
 */
package app.listeners;

import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.quotes.list.QuoteAdapter;

import com.lannotra.daily.motivational.life.quotes.R;
import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity;
import com.lannotra.daily.motivational.life.quotes.models.Quotes;

import dao.QuotesDao;

import java.util.ArrayList;

import listutil.Lists;

public final class DetailQuotesLoader implements Runnable {
    private final int mode;
    private final DetailQuotesActivity activity;

    public DetailQuotesLoader(DetailQuotesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 loads the favorite quotes, mode 1 shows them on the UI thread,
    // any other mode only attaches the adapter to the list.
    public final void run() {
        switch (this.mode) {
            case 0:
                QuotesDao quoteDao = activity.quoteDao;
                // The query takes zero bind arguments; the object comes from Room's pool and must
                // be released, which the finally block does.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Quotes WHERE isFavorite = 1", 0);
                quoteDao.database.assertNotSuspendingTransaction();
                // Passing false and null means the cursor is not copied and no cancellation signal
                // is used.
                Cursor cursor = DBUtil.query(quoteDao.database, query, false, null);

                ArrayList favorites;
                try {
                    // A missing column throws here, and the finally block still closes the cursor
                    // and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int quoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quote");
                    int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    // The list is sized to the row count, so zero rows give an empty list, which
                    // mode 1 turns into the empty-state view.
                    favorites = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        Quotes quote = new Quotes();
                        quote.setId(cursor.getInt(idIndex));
                        String value;
                        // SQL NULL in a text column becomes a null field instead of going through
                        // getString; author, quote and topic are all handled this way.
                        if (cursor.isNull(authorIndex)) {
                            value = null;
                        } else {
                            value = cursor.getString(authorIndex);
                        }

                        quote.setAuthor(value);
                        if (cursor.isNull(quoteIndex)) {
                            value = null;
                        } else {
                            value = cursor.getString(quoteIndex);
                        }

                        quote.setQuote(value);
                        if (cursor.isNull(topicIndex)) {
                            value = null;
                        } else {
                            value = cursor.getString(topicIndex);
                        }

                        quote.setTopic(value);
                        // The flag is stored as an integer, so any non-zero value reads as true.
                        quote.setFavorite(cursor.getInt(favoriteIndex) != 0);
                        favorites.add(quote);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                // This assignment must happen before the mode 1 loader is posted, because that
                // loader reads activity.quotes.
                activity.quotes = favorites;
                // View changes happen in a new mode 1 loader run through runOnUiThread rather than
                // here.
                activity.runOnUiThread(new DetailQuotesLoader(activity, 1));
                return;

            case 1:
                // With no favorites, the placeholder is shown and both the list and its container
                // are hidden, so no adapter is attached.
                if (activity.quotes.isEmpty()) {
                    activity.findViewById(R.id.noItemAdded).setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.findViewById(R.id.recycler_rl).setVisibility(View.GONE);
                    return;
                }

                // Converted items are appended to whatever quoteItems already holds.
                activity.quoteItems.addAll(Lists.toItemList(activity.quotes));
                LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                QuoteAdapter adapter = new QuoteAdapter(activity, activity.quoteItems, activity, 0);
                activity.recyclerView.setAdapter(adapter);
                activity.recyclerView.setHasFixedSize(true);
                activity.recyclerView.setLayoutManager(manager);
                return;

            default:
                // The adapter and layout manager are attached here with no database read and no
                // empty check.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                QuoteAdapter quoteAdapter = new QuoteAdapter(activity, activity.quoteItems, activity, 0);
                activity.recyclerView.setAdapter(quoteAdapter);
                activity.recyclerView.setHasFixedSize(true);
                activity.recyclerView.setLayoutManager(layoutManager);
        }
    }
}
