package com.netflix.nfgsdk.ui;

import androidx.annotation.NonNull;

/**
 * Whether any of the SDK's own screens is showing over the game, and who hears when that changes
 * (missing from the first commit; written from AppVisibilityTracker, which implements it).
 */
public interface SdkUiVisibilityTracker {
    void addSdkUiListener(@NonNull Listener listener);

    boolean isSdkUiVisible();

    /** Told when the first SDK screen shows and when the last one goes. */
    interface Listener {
        void onSdkUiVisible();

        void onSdkUiHidden();
    }
}
