package com.netflix.nfgsdk.internal.progression.achievements.ui;

import android.app.Activity;

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Suspending contract seen from Java: the Continuation comes last, and the Object result may be
 * the coroutine suspension marker rather than a finished value.
 */
public interface AchievementUpdater {

    /**
     * Updates the qualified achievements for the running game activity.
     *
     * @param activity      The running game activity
     * @param achievements  The current list of qualified achievements (could be empty)
     * @param synchronizer  A suspending function to run along with the update
     */
    Object updateAchievements(@NotNull WeakReference<Activity> activity,
                              @NotNull List<Achievement> achievements,
                              @NotNull Function1<? super Continuation<? super Unit>, ?> synchronizer,
                              @NotNull Continuation<? super Unit> continuation);

    void reset();
}
