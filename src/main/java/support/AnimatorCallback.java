package support;

import android.animation.Animator;
import android.view.View;

import com.lannotra.daily.motivational.life.quotes.activities.StartActivity;

/**
 * Listens to the start screen's progress animation; when it ends, the progress bar and the
 * loading text go and the "get started" card shows.
 */
public final class AnimatorCallback implements Animator.AnimatorListener {
    private final int mode;
    private final StartActivity activity;

    public AnimatorCallback(StartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.getProgressBar().setVisibility(View.GONE);
        activity.getLoadingText().setVisibility(View.GONE);
        activity.getGetStartCard().setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
