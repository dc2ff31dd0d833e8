package app.quotes.list;

import android.view.View;

import androidx.cardview.widget.CardView;

import m1.e1_2;

/**
 * nativeAdCard is assigned by QuoteAdapter.e after construction and is null before that.
 */
public final class NativeAdViewHolder extends e1_2 {
    public CardView nativeAdCard;

    public NativeAdViewHolder(View view) {
        super(view);
    }
}
