/*
 * Drives a RecyclerView in one of two modes fixed at construction. Mode 0 shows Quotes with every
 * fourth row as a native ad card, and any other mode shows category strings as colored cards.
 * onCreateViewHolder inflates the layout and fills the holder's view fields once, and
 * onBindViewHolder fills them from items and attaches click-listener objects. Those objects
 * forward to listener, cast to QuoteActionListener in quote mode or CategoryActionListener in
 * category mode. Because listener is typed Object, a wrong listener only shows up as a
 * ClassCastException on the first click.
 */
package app.quotes.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lannotra.daily.motivational.life.quotes.R;
import com.lannotra.daily.motivational.life.quotes.models.Quotes;

import java.util.ArrayList;
import java.util.List;

public final class QuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 selects quote rows with ads; every other value selects category rows.
     */
    public final int mode;
    public final Context context;
    /**
     * Raw list: in mode 0 non-ad positions must hold Quotes, otherwise every entry must be a
     * String.
     */
    public final List items;
    public final Object listener;

    /**
     * The list is stored by reference, so a caller that changes it afterwards must notify the
     * adapter.
     */
    public QuoteAdapter(Context context, ArrayList items, Object listener, int mode) {
        this.mode = mode;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        List items = this.items;
        // Both modes count every list entry. In mode 0 the ad rows therefore use up list slots,
        // and the entries at those positions are never read.
        switch (this.mode) {
        case 0:
            return items.size();
        default:
            return items.size();
        }
    }

    // In quote mode every fourth row is a native ad.
    @Override
    public int getItemViewType(int position) {
        switch (this.mode){
            case 0:
                int type = 0;
                // Example: positions 3, 7 and 11 give 3 % 4 = 3 and become ads, while position 4
                // gives 0 and is a quote.
                if ((position) % 4 == (3)) {
                    type = 1;
                }
                return type;
        default:
            // Category mode always reports type 0, so its holder creation ignores viewType.
            return 0;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object itemView;
        RecyclerView.ViewHolder holder;
        switch (this.mode) {
            case 0:
                // Only getItemViewType's two values reach here, so any viewType other than 0 means
                // an ad row.
                if (viewType == 0) {
                    // Inflating with attachToRoot false lets the RecyclerView attach the row
                    // itself while parent still supplies the layout params.
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_detail, parent, false);
                    holder = new QuoteViewHolder((View)itemView);
                    ((QuoteViewHolder)holder).quoteCard = (CardView)((View)itemView).findViewById(R.id.quote_cv);
                    ((QuoteViewHolder)holder).quoteText = (TextView)((View)itemView).findViewById(R.id.tv_quote);
                    ((QuoteViewHolder)holder).authorText = (TextView)((View)itemView).findViewById(R.id.tv_author);
                    ((QuoteViewHolder)holder).favoriteButton = (LinearLayout)((View)itemView).findViewById(R.id.btn_fav);
                    ((QuoteViewHolder)holder).saveButton = (LinearLayout)((View)itemView).findViewById(R.id.btn_save);
                    ((QuoteViewHolder)holder).speakButton = (LinearLayout)((View)itemView).findViewById(R.id.btn_speak);
                    ((QuoteViewHolder)holder).copyButton = (LinearLayout)((View)itemView).findViewById(R.id.btn_copy);
                    ((QuoteViewHolder)holder).shareButton = (LinearLayout)((View)itemView).findViewById(R.id.btn_share);
                    ((QuoteViewHolder)holder).favoriteIcon = (ImageView)((View)itemView).findViewById(R.id.fav_img_view);
                    ((QuoteViewHolder)holder).quoteLayout = (LinearLayout)((View)itemView).findViewById(R.id.quote_ll);
                } else {
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_quote_native_ad, parent, false);
                    // The ad holder only gets its card, because binding does nothing but animate
                    // it.
                    holder = new NativeAdViewHolder((View)itemView);
                    ((NativeAdViewHolder)holder).nativeAdCard = (CardView)((View)itemView).findViewById(R.id.native_ad_cv);
                }
                return holder;
            default:
                // Category mode has a single row layout whatever viewType says.
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_cat, parent, false);
                holder = new CategoryViewHolder((View)itemView);
                ((CategoryViewHolder)holder).titleText = (TextView)((View)itemView).findViewById(R.id.tv_cat_title);
                ((CategoryViewHolder)holder).card = (CardView)((View)itemView).findViewById(R.id.cv);
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row view, used only as the context for loading the animation.
        View itemView = holder.itemView;
        Quotes quote;
        Animation animation;
        switch (this.mode) {
            case 0:
                // The same position rule as getItemViewType decides the row type, so the holder
                // class matches what onCreateViewHolder built for this position.
                if (this.getItemViewType(position) == 0) {
                    // Example: position 5 is a quote row and reads items.get(5); position 3 is an
                    // ad row and skips items.get(3).
                    quote = (Quotes)this.items.get(position);
                    ((QuoteViewHolder)holder).quoteText.setText(quote.getQuote());
                    ((QuoteViewHolder)holder).authorText.setText(quote.getAuthor());
                    // The icon is set on every bind because holders are recycled, and a reused
                    // holder would otherwise show the previous row's favorite state.
                    boolean isFavorite = quote.isFavorite();
                    ((QuoteViewHolder)holder).favoriteIcon.setImageResource(isFavorite ? R.drawable.ic_favorite_on : R.drawable.favorite_off);
                    ((QuoteViewHolder)holder).favoriteButton.setOnClickListener(new QuoteActionClickListener(this, position, holder, quote));
                    ((QuoteViewHolder)holder).saveButton.setOnClickListener(new QuoteButtonClickListener(this, position, holder, 2));
                    ((QuoteViewHolder)holder).copyButton.setOnClickListener(new QuoteButtonClickListener(this, position, quote, 0));
                    ((QuoteViewHolder)holder).shareButton.setOnClickListener(new QuoteActionClickListener(this, position, quote, holder));
                    ((QuoteViewHolder)holder).speakButton.setOnClickListener(new QuoteButtonClickListener(this, position, quote, 1));
                    // The scale animation starts on every bind, so a card animates each time it is
                    // bound, including when it scrolls back into view.
                    animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_scale_recyclerview);
                    ((QuoteViewHolder)holder).quoteCard.startAnimation(animation);
                } else {
                    // Ad rows are only animated here; nothing fills their content.
                    animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_scale_recyclerview);
                    ((NativeAdViewHolder)holder).nativeAdCard.startAnimation(animation);
                }
                break;
            default:
                // CategoryClickListener later casts this same entry to String, so CharSequence
                // alone is not enough.
                CharSequence category = (CharSequence)this.items.get(position);
                ((CategoryViewHolder)holder).titleText.setText(category);
                ((CategoryViewHolder)holder).card.setOnClickListener(new CategoryClickListener(this, position));
                // Category cards cycle through seven background colors.
                switch(position % 7) {
                    case 0:
                        ((CategoryViewHolder)holder).card.setCardBackgroundColor(this.context.getResources().getColor(R.color.cat_bg_1));
                        break;
                    case 1:
                        ((CategoryViewHolder)holder).card.setCardBackgroundColor(this.context.getResources().getColor(R.color.cat_bg_2));
                        break;
                    case 2:
                        ((CategoryViewHolder)holder).card.setCardBackgroundColor(this.context.getResources().getColor(R.color.cat_bg_3));
                        break;
                    case 3:
                        ((CategoryViewHolder)holder).card.setCardBackgroundColor(this.context.getResources().getColor(R.color.cat_bg_4));
                        break;
                    case 4:
                        ((CategoryViewHolder)holder).card.setCardBackgroundColor(this.context.getResources().getColor(R.color.cat_bg_5));
                        break;
                    case 5:
                        ((CategoryViewHolder)holder).card.setCardBackgroundColor(this.context.getResources().getColor(R.color.cat_bg_6));
                        break;
                    case 6:
                        ((CategoryViewHolder)holder).card.setCardBackgroundColor(this.context.getResources().getColor(R.color.cat_bg_7));
                }

                // Category cards get the same scale animation as quote cards.
                animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_scale_recyclerview);
                ((CategoryViewHolder)holder).card.startAnimation(animation);
                break;
        }

    }
}
