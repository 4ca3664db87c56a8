/*
 * Tracks which activities are started and resumed so that listeners learn when the app moves
 * between foreground and background and when SDK screens appear or disappear. Started activities
 * are kept as hash codes in a set. The first start into an empty set fires the foreground
 * callback, and the stop that empties it fires the background callback. A separate counter of
 * started SdkBaseActivity instances drives the SDK visibility callbacks on its 0-to-1 and 1-to-0
 * transitions. Each resume stores the activity weakly and passes it to the activity listeners, and
 * getters expose the current activity and the foreground, background and SDK-visible states.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.ui.SdkBaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompositeMetrics extends getMetrics
    implements diff, com.netflix.nfgsdk.b.CompositeMetrics {
    /**
     * Held weakly so this tracker does not keep a finished activity from being garbage collected;
     * set() returns null once the reference is cleared.
     */
    private WeakReference<android.app.Activity> currentActivityRef;
    /**
     * Raised on each resume and lowered on each pause; because it starts at 1, it reads 2 while a
     * single activity is resumed.
     */
    private final AtomicInteger resumedCount = new AtomicInteger(1);
    /**
     * Started activities are identified by hashCode. Two activities sharing a hash code count as
     * one: the second start is ignored, and the first stop removes the shared entry.
     */
    private final Set<Integer> activityHashes = new HashSet();
    /**
     * Number of started SdkBaseActivity instances; zero means no SDK screen is visible.
     */
    private final AtomicInteger sdkVisibleCount = new AtomicInteger();
    /**
     * Synchronized wrapper, but iteration must still hold the list's lock, which the notify loops
     * take explicitly.
     */
    private final List<diff.getMetric> foregroundListeners = Collections.synchronizedList(new ArrayList());
    private final Set<diff.putMetric> activityListeners = Collections.synchronizedSet(new HashSet());
    private final List<com.netflix.nfgsdk.b.CompositeMetrics.putMetric> sdkListeners = Collections
            .synchronizedList(new ArrayList());

    public CompositeMetrics() {
        Log.getMetric("nf_appVisible", "AppStateChanged:: Changing app state from none to foreground");
    }

    /**
     * Returns the last resumed activity, or null if no activity has resumed yet or it has already
     * been collected.
     */
    @Override
    public final Activity set() {
        Reference activityRef = currentActivityRef;
        if (activityRef != null) {
            return (Activity) activityRef.get();
        }
        return null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        resumedCount.incrementAndGet();
        // Stored before notifying, so each listener receives this activity through the weak
        // reference.
        currentActivityRef = new WeakReference(activity);
        String TAG2 = "nf_appVisible";
        Log.getMetric(TAG2, "send onActivity:: activityAvailabilityListeners ");
        // Iterating a synchronized collection requires locking it by hand; otherwise a concurrent
        // add or remove could throw ConcurrentModificationException.
        synchronized (activityListeners) {
            Iterator<diff.putMetric> i = activityListeners.iterator();

            while (true) {
                if (i.hasNext()) {
                    diff.putMetric listener = i.next();

                    // The reference is re-read for each listener, and a listener is skipped if the
                    // activity has already been collected.
                    Activity activity2 = null;
                    Reference activityRef = currentActivityRef;
                    if (activityRef != null) {
                        activity2 = (Activity) activityRef.get();
                    }
                    if (activity2 != null) {
                        listener.onActivity(activity2);
                    }
                } else {
                    break;
                }
            }
        }
        String TAG = "nf_appVisible";
        Log.set(TAG, new StringBuilder("onActivityResumed ").append(
                activity.getClass().getCanonicalName()).toString());
    }
    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        String TAG2 = "nf_appVisible";
        Log.set(TAG2, new StringBuilder("onActivityPaused ").append(
                activity.getClass().getCanonicalName()).toString());
        resumedCount.decrementAndGet();
    }

    @Override
    public final void onActivityStarted(android.app.Activity activity) {
        String TAG2 = "nf_appVisible";
        Log.putMetric(TAG2, "onActivityStarted %s", activity.getClass().getCanonicalName());
        // A start for an activity whose hash is already tracked is only logged, so a repeated
        // start neither double-counts the SDK counter nor re-fires events.
        if (activityHashes.contains(activity.hashCode())) {
            String TAG = "nf_appVisible";
            Log.putMetric(TAG, "onActivityStarted %s alreadyDone", activity.getClass().getCanonicalName());
        } else {
            if (activity instanceof com.netflix.mediaclient.ui.SdkBaseActivity) {
                String TAG6 = "nf_appVisible";
                Log.getMetric(TAG6, new StringBuilder("visible mSdkActivitiesVisibleCount = ").append(
                        sdkVisibleCount.get()).toString());
                // Visibility is sampled before incrementing, so only the 0-to-1 transition
                // notifies SDK listeners. For example, 0 to 1 calls putMetric() on each listener,
                // while 1 to 2 only logs.
                boolean wasVisible = sdkVisibleCount.get() > 0;
                sdkVisibleCount.incrementAndGet();
                if (!wasVisible) {
                    String TAG5 = "nf_appVisible";
                    Log.getMetric(TAG5, "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from hidden to visible");
                    for (com.netflix.nfgsdk.b.CompositeMetrics.putMetric listener : sdkListeners) {
                        listener.putMetric();
                    }
                } else {
                    String TAG3 = "nf_appVisible";
                    Log.getMetric(TAG3, "sendNetflixUiChange: SDK UI from visible to visible");
                }
            }

            // Emptiness is checked before the add. Starting A with an empty set calls set(this) on
            // each foreground listener; starting B afterwards, with {A} tracked, sends nothing.
            boolean isBg = activityHashes.isEmpty();
            int hashCode = activity.hashCode();
            activityHashes.add(hashCode);
            if (isBg) {
                String TAG4 = "nf_appVisible";
                Log.getMetric(TAG4, "Application was in background, send AppInForegroundEvent");
                if (!activityHashes.isEmpty()) {
                    synchronized (foregroundListeners) {
                        Iterator i = foregroundListeners.iterator();

                        while (true) {
                            if (i.hasNext()) {
                                ((diff.getMetric) i.next()).set(this);
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                String TAG = "nf_appVisible";
                Log.getMetric(TAG, "Application was already in foreground, do NOT send event");
            }

            // Reported for every newly tracked start, SDK or not, after the listeners have run.
            NetflixActivityStateManager.INSTANCE.onAnyActivityStart(activity);
        }
    }

    @Override
    public final void onActivityStopped(android.app.Activity activity) {
        String TAG2 = "nf_appVisible";
        Log.putMetric(TAG2, "onActivityStopped %s", activity.getClass().getCanonicalName());
        // The SDK counter is lowered on every SdkBaseActivity stop, without consulting the hash
        // set. Reaching zero or below notifies SDK listeners with diff(); for example, 2 to 1 only
        // logs, while 1 to 0 reports hidden.
        if (activity instanceof com.netflix.mediaclient.ui.SdkBaseActivity) {
            String TAG6 = "nf_appVisible";
            Log.getMetric(TAG6, new StringBuilder("hidden mSdkActivitiesVisibleCount = ").append(
                    sdkVisibleCount.get()).toString());
            sdkVisibleCount.decrementAndGet();
            boolean isVisible = sdkVisibleCount.get() > 0;
            if (!isVisible) {
                String TAG5 = "nf_appVisible";
                Log.getMetric(TAG5, "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from visible to hidden, report");
                for (com.netflix.nfgsdk.b.CompositeMetrics.putMetric listener : sdkListeners) {
                    listener.diff();
                }
            } else {
                String TAG3 = "nf_appVisible";
                Log.diff(TAG3, "sendNetflixUiChange: SDK UI from hidden to hidden?");
            }
        }

        // Captured before the removal. With {A,B} tracked, stopping A leaves {B} and sends
        // nothing, and stopping B empties the set. Removing an untracked hash leaves the set
        // unchanged.
        boolean wasFg = !activityHashes.isEmpty();
        int hashCode = activity.hashCode();
        activityHashes.remove(hashCode);
        if (wasFg) {
            String TAG4 = "nf_appVisible";
            Log.getMetric(TAG4, "Application was in foreground, send AppInBackgroundEvent");
            // The double negation reduces to isEmpty(), so putMetric(this) reaches the foreground
            // listeners only once no started activity remains.
            if (!!activityHashes.isEmpty()) {
                synchronized (foregroundListeners) {

                    Iterator i = foregroundListeners.iterator();

                    while (true) {
                        if (i.hasNext()) {
                            ((diff.getMetric) i.next()).putMetric(this);
                        } else {
                            break;
                        }
                    }
                }
            }
        } else {
            String TAG = "nf_appVisible";
            Log.getMetric(TAG, "Application was already in background, do NOT send event");
        }
    }

    /**
     * Foreground means at least one started activity is tracked.
     */
    @Override
    public final boolean getMetric() {
        return !activityHashes.isEmpty();
    }

    /**
     * A listener already in the list is not added again, so it is notified once per transition.
     */
    @Override
    public final void set(diff.getMetric listener) {
        if (!foregroundListeners.contains(listener)) {
            foregroundListeners.add(listener);
        }
    }

    /**
     * Set semantics drop a repeat registration of an equal listener.
     */
    @Override
    public final void getMetric(diff.putMetric listener) {
        activityListeners.add(listener);
    }

    @Override
    public final void putMetric(diff.getMetric listener) {
        foregroundListeners.remove(listener);
    }

    @Override
    public final void diff(diff.putMetric listener) {
        activityListeners.remove(listener);
    }

    /**
     * Same duplicate guard as the foreground listener list.
     */
    @Override
    public final void putMetric(com.netflix.nfgsdk.b.CompositeMetrics.putMetric listener) {
        if (!sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    /**
     * True while at least one SdkBaseActivity is started.
     */
    @Override
    public final boolean putMetric() {
        return sdkVisibleCount.get() > 0;
    }

    /**
     * Exact opposite of getMetric(): true when no started activity is tracked.
     */
    @Override
    public final boolean diff() {
        return !!activityHashes.isEmpty();
    }
}
