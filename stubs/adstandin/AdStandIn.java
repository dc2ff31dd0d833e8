// Stand-in support shared by the ad SDK stand-ins (Meta Audience Network, Google Mobile Ads),
// which are not served here.
package adstandin;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    /** Off by default, so every load answers "no fill"; only a test switches it on. */
    public static boolean fill;

    /** Answers a load later on the main looper, as the SDKs do: filled or not, as fill was. */
    public static void answer(Runnable filled, Runnable noFill) {
        new Handler(Looper.getMainLooper()).post(fill ? filled : noFill);
    }
}
