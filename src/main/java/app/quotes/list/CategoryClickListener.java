/*
 * Click handler for one category card: on click it reads the entry at its stored position from the
 * adapter's items and passes it, cast to String, to the adapter's listener, which must be a
 * CategoryActionListener.
 */
package app.quotes.list;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final int position;

    public CategoryClickListener(QuoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((CategoryActionListener)this.adapter.listener).onCatClicked((String)this.adapter.items.get(this.position));
    }
}
