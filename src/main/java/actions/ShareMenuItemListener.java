/*
 * Menu listener for the detail screen's share popup; it keeps the card layout to capture and the
 * quote text to send.
 */
package actions;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import com.lannotra.daily.motivational.life.quotes.R;
import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity;

/**
 * Handles the share popup: "share as image" captures the quote card and shares the picture,
 * "share as text" shares the quote as plain text.
 */
public final class ShareMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    private final int mode;
    private final DetailQuotesActivity activity;
    private final LinearLayout captureLayout;
    private final String quote;

    public ShareMenuItemListener(DetailQuotesActivity activity, LinearLayout captureLayout, String quote, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.captureLayout = captureLayout;
        this.quote = quote;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.share_image) {
            // The layout and argument 1 go to the activity's takeScreenshot, which does the
            // capture and sharing of the picture.
            activity.takeScreenshot(captureLayout, 1);
            return true;
        }
        if (item.getItemId() == R.id.share_text) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The quote string passed at construction becomes the whole shared text.
            shareIntent.putExtra(Intent.EXTRA_TEXT, quote);
            activity.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
            return true;
        }
        // Returning false for any other item leaves the click unhandled, so the menu can pass it
        // on.
        return false;
    }
}
