/*
 * Follows activity lifecycle callbacks to keep three pieces of state: the last resumed activity
 * (held weakly), the set of started activities, and a count of started SdkBaseActivity screens.
 * The started set drives the foreground listeners: onForeground when the set goes from empty to
 * one entry, and onBackground when it empties again. The SDK count drives the SDK UI listeners the
 * same way: whenever it rises from zero or below, and whenever it drops to zero or below. Each
 * resume records the activity and passes it to the registered activity listeners. The add and
 * remove methods only edit the three listener collections that the callbacks walk.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.ui.SdkBaseActivity;
import com.netflix.nfgsdk.lifecycle.LifecycleCallbacks;
import com.netflix.nfgsdk.ui.SdkUiVisibilityTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppVisibilityTracker extends ActivityLifecycleAdapter implements AppLifecycle, SdkUiVisibilityTracker, LifecycleCallbacks, ActivityProvider {
    /**
     * Held weakly, so keeping the last resumed activity does not keep it alive after it is
     * destroyed; readers must handle get() returning null.
     */
    private WeakReference<Activity> currentActivityRef;
    /**
     * Starts at 1, not 0. Each resume adds one and each pause takes one away, so after one resume
     * and one pause it reads 1 again, and after a lone resume it reads 2.
     */
    private final AtomicInteger resumedCount = new AtomicInteger(1);
    // Hash codes of the activities that are currently started
    private final Set<Integer> startedActivityIds = new HashSet<>();
    /**
     * Counts started SdkBaseActivity instances. Only a rise from zero or below, or a fall to zero
     * or below, reaches the SDK UI listeners.
     */
    private final AtomicInteger sdkVisibleCount = new AtomicInteger();
    /**
     * These collections are wrapped by Collections.synchronizedList or synchronizedSet. Iterating
     * such a wrapper needs a lock on the wrapper itself, which is why the callbacks below
     * synchronize on foregroundListeners and activityListeners.
     */
    private final List<ActivityStateTracker.ForegroundListener> foregroundListeners = Collections.synchronizedList(new ArrayList<>());
    private final Set<ActivityStateTracker.ActivityListener> activityListeners = Collections.synchronizedSet(new HashSet<>());
    private final List<SdkUiVisibilityTracker.Listener> sdkUiListeners = Collections.synchronizedList(new ArrayList<>());

    /**
     * Only logs. The started set begins empty, so isBackground is true until the first
     * onActivityStarted.
     */
    public AppVisibilityTracker() {
        Log.debug("nf_appVisible", "AppStateChanged:: Changing app state from none to foreground");
    }

    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker
    public final void removeActivityListener(ActivityStateTracker.ActivityListener activityListener) {
        this.activityListeners.remove(activityListener);
    }

    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker
    public final boolean isForeground() {
        return !this.startedActivityIds.isEmpty();
    }

    @Override // com.netflix.mediaclient.android.app.ActivityLifecycleAdapter
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        Log.verbose("nf_appVisible", "onActivityPaused " + activity.getClass().getCanonicalName());
        this.resumedCount.decrementAndGet();
    }

    @Override // com.netflix.mediaclient.android.app.ActivityLifecycleAdapter
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        this.resumedCount.incrementAndGet();
        // The activity is recorded before any listener is notified, so a listener that calls
        // getCurrentActivity from onActivity gets this same activity.
        this.currentActivityRef = new WeakReference<>(activity);
        Log.debug("nf_appVisible", "send onActivity:: activityAvailabilityListeners ");
        // Listeners run while this thread holds the set's lock. An activity listener that adds or
        // removes activity listeners from inside onActivity makes the HashSet iterator throw
        // ConcurrentModificationException.
        synchronized (this.activityListeners) {
            for (ActivityStateTracker.ActivityListener activityListener : this.activityListeners) {
                WeakReference<Activity> weakReference = this.currentActivityRef;
                Activity currentActivity = null;
                if (weakReference != null) {
                    currentActivity = weakReference.get();
                }
                if (currentActivity != null) {
                    activityListener.onActivity(currentActivity);
                }
            }
        }
        Log.verbose("nf_appVisible", "onActivityResumed " + activity.getClass().getCanonicalName());
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Log.debugFormat("nf_appVisible", "onActivityStarted %s", activity.getClass().getCanonicalName());
        // Activities are keyed by hashCode. A second onActivityStarted for an instance already in
        // the set returns here, before it touches the SDK count, the listeners or
        // NetflixActivityStateManager.
        if (this.startedActivityIds.contains(activity.hashCode())) {
            Log.debugFormat("nf_appVisible", "onActivityStarted %s alreadyDone", activity.getClass().getCanonicalName());
            return;
        }
        if (activity instanceof SdkBaseActivity) {
            Log.debug("nf_appVisible", "visible mSdkActivitiesVisibleCount = " + this.sdkVisibleCount.get());
            // Example: with two SdkBaseActivity screens started, the first call sees 0, increments
            // to 1 and fires onSdkUiVisible. The second sees 1, increments to 2 and only logs.
            boolean wasVisible = this.sdkVisibleCount.get() > 0;
            this.sdkVisibleCount.incrementAndGet();
            if (!wasVisible) {
                Log.debug("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from hidden to visible");
                Iterator<SdkUiVisibilityTracker.Listener> iterator = this.sdkUiListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onSdkUiVisible();
                }
            } else {
                Log.debug("nf_appVisible", "sendNetflixUiChange: SDK UI from visible to visible");
            }
        }
        // Emptiness is read before the add, so the foreground event fires only on the move from no
        // started activities to one. A second activity started on top of the first sends nothing.
        boolean isEmpty = this.startedActivityIds.isEmpty();
        this.startedActivityIds.add(activity.hashCode());
        if (isEmpty) {
            Log.debug("nf_appVisible", "Application was in background, send AppInForegroundEvent");
            if (!this.startedActivityIds.isEmpty()) {
                synchronized (this.foregroundListeners) {
                    Iterator<ActivityStateTracker.ForegroundListener> listenerIterator = this.foregroundListeners.iterator();
                    while (listenerIterator.hasNext()) {
                        listenerIterator.next().onForeground(this);
                    }
                }
            }
        } else {
            Log.debug("nf_appVisible", "Application was already in foreground, do NOT send event");
        }
        // Runs for every start not rejected above as a repeat, whether or not the app was already
        // in the foreground.
        NetflixActivityStateManager.INSTANCE.onAnyActivityStart(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Log.debugFormat("nf_appVisible", "onActivityStopped %s", activity.getClass().getCanonicalName());
        // Unlike the start path, there is no repeat check here: every stop of an SdkBaseActivity
        // takes one off the count. With 2 started, one stop leaves 1 and logs a warning, and the
        // next leaves 0 and fires onSdkUiHidden.
        if (activity instanceof SdkBaseActivity) {
            Log.debug("nf_appVisible", "hidden mSdkActivitiesVisibleCount = " + this.sdkVisibleCount.get());
            this.sdkVisibleCount.decrementAndGet();
            if (this.sdkVisibleCount.get() <= 0) {
                Log.debug("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from visible to hidden, report");
                Iterator<SdkUiVisibilityTracker.Listener> iterator = this.sdkUiListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onSdkUiHidden();
                }
            } else {
                Log.warn("nf_appVisible", "sendNetflixUiChange: SDK UI from hidden to hidden?");
            }
        }
        // Example: with A and B started, stopping A leaves {B} and sends nothing, while stopping B
        // empties the set and calls onBackground on each foreground listener. Stopping an activity
        // that was never recorded leaves the set unchanged.
        boolean isEmpty = this.startedActivityIds.isEmpty();
        this.startedActivityIds.remove(activity.hashCode());
        if (!isEmpty) {
            Log.debug("nf_appVisible", "Application was in foreground, send AppInBackgroundEvent");
            if (this.startedActivityIds.isEmpty()) {
                synchronized (this.foregroundListeners) {
                    Iterator<ActivityStateTracker.ForegroundListener> listenerIterator = this.foregroundListeners.iterator();
                    while (listenerIterator.hasNext()) {
                        listenerIterator.next().onBackground(this);
                    }
                }
                return;
            }
            return;
        }
        Log.debug("nf_appVisible", "Application was already in background, do NOT send event");
    }

    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker
    public final void removeForegroundListener(ActivityStateTracker.ForegroundListener foregroundListener) {
        this.foregroundListeners.remove(foregroundListener);
    }

    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker
    public final Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = this.currentActivityRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker
    public final boolean isBackground() {
        return this.startedActivityIds.isEmpty();
    }

    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker
    public final void addActivityListener(ActivityStateTracker.ActivityListener activityListener) {
        this.activityListeners.add(activityListener);
    }

    @Override // com.netflix.nfgsdk.ui.SdkUiVisibilityTracker
    public final void addSdkUiListener(@NonNull SdkUiVisibilityTracker.Listener sdkUiListener) {
        // The contains check means a listener registered twice is still told only once per change.
        // Activity listeners live in a Set and get the same effect from it.
        if (!this.sdkUiListeners.contains(sdkUiListener)) {
            this.sdkUiListeners.add(sdkUiListener);
        }
    }

    @Override // com.netflix.mediaclient.android.app.ActivityStateTracker
    public final void addForegroundListener(ActivityStateTracker.ForegroundListener foregroundListener) {
        if (!this.foregroundListeners.contains(foregroundListener)) {
            this.foregroundListeners.add(foregroundListener);
        }
    }

    @Override // com.netflix.nfgsdk.ui.SdkUiVisibilityTracker
    public final boolean isSdkUiVisible() {
        return this.sdkVisibleCount.get() > 0;
    }

    @Override // com.netflix.mediaclient.android.app.ActivityProvider
    public final Activity currentActivity() {
        return getCurrentActivity();
    }
}
