package styleables;

import com.lannotra.daily.motivational.life.quotes.R;

public final class NativeAdStyles {
    /** CustomNativeAd's attributes; index 0 is adType (1 small, 2 medium, 3 new, 4 dialog). */
    public static final int[] attrs = R.styleable.CustomNativeAd;
}
