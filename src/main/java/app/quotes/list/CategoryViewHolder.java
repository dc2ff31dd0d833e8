package app.quotes.list;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import m1.e1_2;

/**
 * card and titleText are assigned by QuoteAdapter.e right after construction.
 */
public final class CategoryViewHolder extends e1_2 {
    public CardView card;
    public TextView titleText;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
