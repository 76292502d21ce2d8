/*
 * A replacement of the library BadgeView (q.rorbin.badgeview), written for this project from its
 * callers; only what the project calls is here.
 */
package q.rorbin.badgeview;

import android.content.Context;

/** Unit conversion. */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /** dp to pixels on this screen, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
