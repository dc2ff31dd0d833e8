/*
 * Init callback handed to the detail screen's text-to-speech engine.
 */
package actions;

import android.speech.tts.TextToSpeech;

import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity;

import java.util.Locale;

/**
 * Sets the speech language once the text-to-speech engine is ready.
 */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    private final DetailQuotesActivity activity;

    public SpeechInitListener(DetailQuotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // On any status other than SUCCESS no language is set, so the engine keeps whatever it
        // started with.
        if (status == TextToSpeech.SUCCESS) {
            activity.getTextToSpeech().setLanguage(Locale.ENGLISH);
        }
    }
}
