// Stand-in for Material's clear-text end icon (Material stays off the class path): the icon shows
// only while the field has text.
package endicons;

import android.view.View;
import android.widget.EditText;

public class ClearTextIcon {
    public EditText editText;
    public final View icon;

    public ClearTextIcon(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void refreshIcon() {
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
