package app.ad;

import app.toast.ToastUtils;

import pub.hanks.beetodo.WidgetConfigActivity;

/**
 * Kind 2: the end of the rewarded video offered for a custom widget look; a reward saves the look,
 * anything else says why not.
 */
public final class RewardCallback {
    /**
     * Kept but never read by complete.
     */
    public final WidgetConfigActivity activity;
    public final int kind;

    public RewardCallback(WidgetConfigActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * With a reward, message is not shown; the look saved is whatever widgetConfig holds at that
     * moment.
     */
    public void complete(Boolean rewarded, String message) {
        if (rewarded) {
            activity.saveConfig(activity.widgetConfig);
        } else {
            ToastUtils.showSafely(message);
        }
    }
}
