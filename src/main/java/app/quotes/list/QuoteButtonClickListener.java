/*
 * Click handler for the copy, speak and save buttons of a quote row. kind picks the callback and
 * decides what target must be: a Quotes for kind 0 (copy) and 1 (speak), and the row's
 * QuoteViewHolder for any other kind. A wrong pairing fails with a ClassCastException on click.
 */
package app.quotes.list;

import android.view.View;

import com.lannotra.daily.motivational.life.quotes.models.Quotes;

import androidx.recyclerview.widget.RecyclerView;

public final class QuoteButtonClickListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final int position;
    public final Object target;
    public final int kind;

    public QuoteButtonClickListener(QuoteAdapter adapter, int position, Object target, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The adapter passes 0 for copy, 1 for speak and 2 for save, and 2 falls through to the
        // default branch.
        switch(this.kind) {
            case 0:
                Quotes quoteToCopy = (Quotes)this.target;
                ((QuoteActionListener)this.adapter.listener).onCopyQuoteClicked(this.position, quoteToCopy.getQuote());
                break;
            case 1:
                Quotes quoteToSpeak = (Quotes)this.target;
                ((QuoteActionListener)this.adapter.listener).onSpeakQuoteClicked(this.position, quoteToSpeak.getQuote());
                break;
            // Save sends the holder's quote layout, not the quote text.
            default:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.target;
                ((QuoteActionListener)this.adapter.listener).onSaveQuoteClicked(this.position, ((QuoteViewHolder)holder).quoteLayout);
        }

    }
}
