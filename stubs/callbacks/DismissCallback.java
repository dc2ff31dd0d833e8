// Stand-in for Material's swipe-dismiss listener of a transient bar (Material stays off the class
// path).
package callbacks;

import android.view.View;

public abstract class DismissCallback {
    /** The bar whose view is swiped. */
    public Object owner;

    public abstract void onDismiss(View view);
}
