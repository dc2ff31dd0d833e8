/*
 * Click handler shared by the favorite and share buttons of a quote row. It keeps the adapter, the
 * row position, the bound quote and the row's holder, and kind picks which QuoteActionListener
 * callback runs on click. The constructor's argument order sets kind, so callers choose the action
 * by the order they pass quote and holder. The holder must be a QuoteViewHolder, or the cast on
 * click throws ClassCastException.
 */
package app.quotes.list;

import android.view.View;

import com.lannotra.daily.motivational.life.quotes.models.Quotes;

import androidx.recyclerview.widget.RecyclerView;

public final class QuoteActionClickListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final int position;
    public final Quotes quote;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    /**
     * Holder-before-quote order sets kind 0, the favorite action.
     */
    public QuoteActionClickListener(QuoteAdapter adapter, int position, RecyclerView.ViewHolder holder, Quotes quote) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.quote = quote;
    }

    /**
     * Quote-before-holder order sets kind 1, the share action.
     */
    public QuoteActionClickListener(QuoteAdapter adapter, int position, Quotes quote, RecyclerView.ViewHolder holder) {
        this.kind = 1;
        this.adapter = adapter;
        this.position = position;
        this.quote = quote;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch(this.kind) {
            case 0:
                ((QuoteActionListener)this.adapter.listener).onFavoriteQuoteClicked(this.position, ((QuoteViewHolder)this.holder).favoriteIcon, this.quote);
                break;
            // Share passes the quote text, the clicked button view and the holder's quote layout.
            case 1:
                ((QuoteActionListener)this.adapter.listener).onShareQuoteClicked(this.position, this.quote.getQuote(), view, ((QuoteViewHolder)this.holder).quoteLayout);
        }

    }
}
