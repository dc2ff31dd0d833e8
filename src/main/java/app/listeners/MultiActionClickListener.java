/*
 * Serves as one click listener for several unrelated targets, picked by mode. The untyped target
 * is cast to the type that mode expects, so a wrong mode and target pairing fails with a
 * ClassCastException. The handled actions are: starting the get-started flow on StartActivity,
 * clearing text for a clear icon, forwarding to a clickable icon, and toggling password masking.
 */
package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannotra.daily.motivational.life.quotes.activities.StartActivity;
import com.google.android.material.datepicker.n_2;

import endicons.ClearTextIcon;
import endicons.ClickableIcon;
import endicons.PasswordToggleIcon;

public final class MultiActionClickListener implements View.OnClickListener {
    private final int mode;
    private final Object target;

    public MultiActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StartActivity activity = (StartActivity) target;
                // pendingAction is set before the interstitial is requested, so the activity can
                // tell which action to carry out after the ad.
                activity.pendingAction = "get_started";
                activity.showInterstitialAd();
                return;

            case 1:
                n_2 picker = (n_2) target;
                picker.e();
                throw null;

            case 2:
                ClearTextIcon clearIcon = (ClearTextIcon) target;
                // With no attached EditText nothing happens; a null Editable is skipped, but the
                // icon is still refreshed.
                EditText editText = clearIcon.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    clearIcon.refreshIcon();
                }
                return;

            case 3:
                ClickableIcon icon = (ClickableIcon) target;
                icon.onIconClicked();
                return;

            default:
                PasswordToggleIcon passwordIcon = (PasswordToggleIcon) target;
                TextView textView = passwordIcon.textView;
                if (textView != null) {
                    // The cursor position is read before the transformation method is swapped, so
                    // it can be restored after the swap.
                    int selectionEnd = textView.getSelectionEnd();
                    textView = passwordIcon.textView;
                    // A PasswordTransformationMethod present means the text is masked, so removing
                    // it reveals the text; otherwise masking is applied.
                    if (textView != null && textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordIcon.textView.setTransformationMethod(null);
                    } else {
                        passwordIcon.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // getSelectionEnd returns -1 when there is no selection, and that case leaves
                    // the selection alone.
                    if (selectionEnd >= 0) {
                        passwordIcon.textView.setSelection(selectionEnd);
                    }

                    // The icon is refreshed after the toggle so it matches the new masked or
                    // visible state.
                    passwordIcon.refreshIcon();
                }
        }
    }
}
