/*
 * Builds a PendingItemsLoaderManager from a lifecycle owner, which must also implement
 * ViewModelStoreOwner or the cast throws ClassCastException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelStoreFactory {
    public static PendingItemsLoaderManager create(LifecycleOwner owner) {
        return new PendingItemsLoaderManager(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
