/*
 * Callbacks for the five action buttons on a quote row. Each receives the adapter position, and
 * favorite, save and share also get row views from the holder.
 */
package app.quotes.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lannotra.daily.motivational.life.quotes.models.Quotes;

public interface QuoteActionListener {
    void onFavoriteQuoteClicked(int position, ImageView favoriteIcon, Quotes quote);

    void onSaveQuoteClicked(int position, LinearLayout quoteLayout);

    void onSpeakQuoteClicked(int position, String quote);

    void onCopyQuoteClicked(int position, String quote);

    void onShareQuoteClicked(int position, String quote, View view, LinearLayout quoteLayout);
}
