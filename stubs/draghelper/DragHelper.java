// Stand-in for Material's obfuscated drag helper: hands on to androidx's ViewDragHelper.
package draghelper;

import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import drag.DragCallback;

public class DragHelper {
    public final ViewDragHelper viewDragHelper;

    public DragHelper(ViewGroup parent, DragCallback callback) {
        viewDragHelper = ViewDragHelper.create(parent, callback);
    }

    public boolean settleAt(int left, int top) {
        return viewDragHelper.settleCapturedViewAt(left, top);
    }

    public boolean continueSettling() {
        return viewDragHelper.continueSettling(true);
    }
}
