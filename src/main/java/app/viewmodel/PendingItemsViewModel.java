/*
 * ViewModel that owns a SparseValues store of pending items next to a shared logcat logger.
 * onCleared, which the lifecycle library calls when the ViewModel is discarded, resets the store's
 * size to zero.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.work.Logger;

import collection.SparseValues;

public final class PendingItemsViewModel extends ViewModel {

    public static final Logger LOGGER = new Logger.LogcatLogger(1);

    public final SparseValues items;

    public PendingItemsViewModel() {
        items = new SparseValues();
    }

    @Override
    public void onCleared() {
        int size = items.size;
        // A remaining entry cannot be released here and fails with a NullPointerException.
        if (size > 0) {
            a7.b_2.A(items.values[0]);
            throw null;
        }
        Object[] values = items.values;
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        // Size is reset so the store reads as empty after clearing.
        items.size = 0;
    }
}
