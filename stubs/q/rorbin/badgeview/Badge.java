// Stand-in for QBadgeView 1.1.3 (q.rorbin.badgeview, not served), with only the members the app calls.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge bindTarget(View view);
}
