/*
 * Handles main-menu clicks in MainActivity. Mode 0 opens MoreActivity, and any other mode opens
 * the app's store listing through an ACTION_VIEW intent.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lannotra.daily.motivational.life.quotes.activities.MainActivity;
import com.lannotra.daily.motivational.life.quotes.activities.MoreActivity;

public final class MainMenuClickListener implements View.OnClickListener {
	private final int mode;
	private final MainActivity activity;

	public MainMenuClickListener(MainActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				activity.startActivity(new Intent(activity, MoreActivity.class));
				return;
			default:
				// The listing address uses getPackageName, so no id is hard-coded.
				activity.startActivity(
						new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
		}
	}
}
