package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * The loader manager of an owner: holds the PendingItemsViewModel kept in the owner's store.
 */
public final class PendingItemsLoaderManager {
    public final LifecycleOwner owner;
    public final PendingItemsViewModel viewModel;

    public PendingItemsLoaderManager(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.viewModel = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
                .get(PendingItemsViewModel.class);
    }
}
