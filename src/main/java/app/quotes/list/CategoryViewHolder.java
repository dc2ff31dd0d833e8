package app.quotes.list;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * card and titleText are assigned by QuoteAdapter.onCreateViewHolder right after construction.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView titleText;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
