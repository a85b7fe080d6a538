package reward;

import ad.manager.AdManager;

import com.game.fast.recycle.master.main.dialog.RepairDialog;

/** Names the RepairDialog whose speed-up a rewarded ad pays for (read by SpeedBoostTask). */
public final class RepairRewardListener implements AdManager.AdNotifier {
    /**
     * A strong reference: the dialog stays reachable as long as this listener is.
     */
    public final RepairDialog dialog;

    public RepairRewardListener(RepairDialog dialog) {
        this.dialog = dialog;
    }
}
