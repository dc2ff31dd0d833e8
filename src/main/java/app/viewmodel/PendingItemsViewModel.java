package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.work.Logger;

import p.l_2;

public final class PendingItemsViewModel extends ViewModel {

    public static final Logger LOGGER = new Logger.LogcatLogger(1);

    public final l_2 items;

    public PendingItemsViewModel() {
        items = new l_2();
    }

    /**
     * Completes only when items holds no entries, and then resets the count to zero.
     */
    @Override
    public void onCleared() {
        l_2 items = this.items;
        int size = items.i;
        // A remaining entry cannot be released here and fails with a NullPointerException.
        if (size > 0) {
            a7.b_2.A(items.h[0]);
            throw null;
        }
        Object[] values = items.h;
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        items.i = 0;
    }
}
