package listutil;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    private static final String AD_ROW = "native_ad";

    /**
     * The quote list's rows: the quotes in order, with an ad entry at positions 3, 7, 11 ..., where
     * the adapter draws a native ad instead of reading the entry.
     */
    public static ArrayList<Object> toItemList(List<?> quotes) {
        ArrayList<Object> items = new ArrayList<>();
        for (Object quote : quotes) {
            if (items.size() % 4 == 3) {
                items.add(AD_ROW);
            }
            items.add(quote);
        }
        return items;
    }
}
