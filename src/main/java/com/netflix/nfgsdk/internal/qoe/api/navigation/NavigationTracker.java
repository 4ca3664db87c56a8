/*
 * Tracks navigation to an app view within an activity. startNavigation opens it, and
 * reportRenderCompletion closes it with a reason. The static helpers fill in default arguments.
 */
package com.netflix.nfgsdk.internal.qoe.api.navigation;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.mediaclient.ui.NetflixActivity;

import org.jetbrains.annotations.NotNull;

public interface NavigationTracker {
    // Uses the default value for each argument whose bit is set in the mask
    static void reportRenderCompletionDefault(NavigationTracker tracker, NetflixActivity netflixActivity, AppView appView, TrackingInfo trackingInfo, boolean report, RenderCompletionReason renderCompletionReason, boolean force, int mask, Object marker) {
        // Mask bit 8 forces report to true, 0x10 forces the reason to Canceled and 0x20 forces
        // force to false. For example, mask 0x18 keeps only the caller's force. The trackingInfo
        // argument is not used, and null is passed instead.
        tracker.reportRenderCompletion(netflixActivity, appView, null, (mask & 8) != 0 ? true : report,
                (mask & 0x10) != 0 ? RenderCompletionReason.Canceled : renderCompletionReason, (mask & 0x20) != 0 ? false : force);
    }

    static void startNavigationDefault(NavigationTracker tracker, NetflixActivity netflixActivity, AppView appView) {
        // Always passes null tracking info.
        tracker.startNavigation(netflixActivity, appView, null);
    }

    void startNavigation(@NotNull NetflixActivity netflixActivity, @NotNull AppView appView, TrackingInfo trackingInfo);

    void reportRenderCompletion(@NotNull NetflixActivity netflixActivity, @NotNull AppView appView, TrackingInfo trackingInfo, boolean report, @NotNull RenderCompletionReason renderCompletionReason, boolean force);
}
