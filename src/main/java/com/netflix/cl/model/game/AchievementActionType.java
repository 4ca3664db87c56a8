/*
 * The kinds of achievement actions, as lowercase constant names.
 */
package com.netflix.cl.model.game;

public enum AchievementActionType {
    achievementReadReceipt,
    achievementUnlock,
    listAchievements,
    showAchievementNotification,
    showAchievementsPanel;
}
