package app.quotes.list;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * nativeAdCard is assigned by QuoteAdapter.onCreateViewHolder after construction and is null before that.
 */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public CardView nativeAdCard;

    public NativeAdViewHolder(View view) {
        super(view);
    }
}
