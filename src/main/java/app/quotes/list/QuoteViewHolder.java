/*
 * Holds the views of one quote row so binding can reach them without searching the layout again.
 * The five button layouts get fresh click listeners on each bind, and quoteLayout is handed to the
 * save and share callbacks.
 */
package app.quotes.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * QuoteAdapter.onCreateViewHolder assigns every view field right after construction. Until then they are null.
 */
public final class QuoteViewHolder extends RecyclerView.ViewHolder {
    public CardView quoteCard;
    public TextView quoteText;
    public TextView authorText;
    public LinearLayout favoriteButton;
    public LinearLayout saveButton;
    public LinearLayout speakButton;
    public LinearLayout copyButton;
    public LinearLayout shareButton;
    public LinearLayout quoteLayout;
    public ImageView favoriteIcon;

    public QuoteViewHolder(View view) {
        super(view);
    }
}
