package gallery;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.lannotra.daily.motivational.life.quotes.app.App;

public final class ImageSaver {

    /**
     * Inserts the bitmap into the gallery; returns the new image's URI, or null when it failed.
     */
    public static String save(Bitmap bitmap) {
        return MediaStore.Images.Media.insertImage(App.context.getContentResolver(), bitmap,
                "lifeQuotes_" + System.currentTimeMillis(), null);
    }
}
