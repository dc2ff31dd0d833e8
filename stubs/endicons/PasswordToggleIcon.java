// Stand-in for Material's password-toggle end icon (Material stays off the class path): the icon
// is selected while the password shows.
package endicons;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleIcon {
    public EditText textView;
    public final View icon;

    public PasswordToggleIcon(EditText textView, View icon) {
        this.textView = textView;
        this.icon = icon;
    }

    public void refreshIcon() {
        icon.setSelected(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
