package com.netflix.nfgsdk.internal.achievements.notifications.api

import com.netflix.nfgsdk.internal.achievements.notification.api.AchievementNotificationListener

/**
 * AchievementNotificationListener under the name the achievement notifications give it.
 */
typealias MetricsStore = AchievementNotificationListener
