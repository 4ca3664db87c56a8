/*
 * Callback contract receiving non-null Achievement lists through two separate notifications, one
 * for loads and one for updates.
 */
package com.netflix.nfgsdk.internal.progression.achievements.ui;

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AchievementListener {
    void onAchievementsLoaded(@NotNull List<Achievement> achievements);
    void onAchievementsUpdated(@NotNull List<Achievement> achievements);
}
