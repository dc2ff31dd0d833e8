package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelStoreFactory {
    public static c_2 create(LifecycleOwner owner) {
        // The owner must also implement ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        return new c_2(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
