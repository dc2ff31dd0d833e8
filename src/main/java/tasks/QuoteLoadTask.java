/*
 * Loads one category's quotes for the detail screen on a worker thread and fills the activity's
 * lists before handing over to the UI thread. The database is seeded lazily: the first open of a
 * topic parses and inserts its asset file, and later opens read the stored rows with their
 * favourite flags. It writes activity.quotes and activity.quoteItems directly, then posts
 * DetailQuotesLoader, which runs after those writes.
 */
package tasks;

import android.util.Log;

import app.listeners.DetailQuotesLoader;

import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity;
import com.lannotra.daily.motivational.life.quotes.models.Quotes;

import dao.QuotesDao;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import listutil.Lists;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs off the UI thread: reads the category's quotes from the database by topic, first copying
 * them from the asset "<displayName>.json" when the database has none, then has the list attached
 * on the UI thread.
 */
public final class QuoteLoadTask implements Runnable {
    private final int mode;
    private final DetailQuotesActivity activity;
    private final String topic;

    public QuoteLoadTask(int mode, DetailQuotesActivity activity, String topic) {
        this.mode = mode;
        this.activity = activity;
        this.topic = topic;
    }

    @Override
    public void run() {
        // The activity's quoteDao must already be set before this task runs.
        QuotesDao quoteDao = activity.quoteDao;
        List<Quotes> quotes = quoteDao.getQuotesByTopic(topic);
        if (quotes.isEmpty()) {
            // The asset is named after the display name while the rows are stored under topic;
            // try-with-resources closes the asset on every path.
            try (InputStream input = activity.getAssets().open(activity.getDisplayName() + ".json")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads in chunks of 4096 bytes until read returns -1, because a single read may
                // return fewer bytes than asked.
                for (int read; (read = input.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, read);
                }
                JSONArray array = new JSONArray(bytes.toString("UTF-8"));
                List<Quotes> parsed = new ArrayList<>();
                for (int index = 0; index < array.length(); index++) {
                    JSONObject item = array.getJSONObject(index);
                    Quotes quote = new Quotes();
                    quote.setQuote(item.getString("quote"));
                    // optString with a null fallback leaves author null when the key is absent,
                    // but getString("quote") has no fallback, so one item without it throws
                    // JSONException and nothing is inserted.
                    quote.setAuthor(item.optString("author", null));
                    quote.setTopic(topic);
                    parsed.add(quote);
                }
                quoteDao.insertAll(parsed);
                // The rows are read again after the insert so the list carries the ids Room
                // generated, which updateFavStatus needs.
                quotes = quoteDao.getQuotesByTopic(topic);
            } catch (IOException | JSONException e) {
                // A missing asset or bad JSON is logged and quotes keeps the empty result, so the
                // screen still opens, with no rows.
                Log.e("QuoteLoadTask", "No quotes for " + topic, e);
            }
        }
        activity.quotes = new ArrayList<Object>(quotes);
        // Ad rows are mixed in here; for example, 5 quotes give q0 q1 q2 ad q3 q4, so adapter
        // positions differ from quote indexes.
        activity.quoteItems.addAll(Lists.toItemList(quotes));
        // Views may only be touched on the UI thread; the list fields are written before this
        // post, so the mode 2 loader sees them.
        activity.runOnUiThread(new DetailQuotesLoader(activity, 2));
    }
}
