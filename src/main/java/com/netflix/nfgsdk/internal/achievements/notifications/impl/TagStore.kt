package com.netflix.nfgsdk.internal.achievements.notifications.impl

import com.netflix.nfgsdk.internal.achievements.notification.impl.AchievementNotifier

/**
 * The notification events' logger (AchievementNotifier, tagging them with the set name it is
 * given) under the name the achievement notifications give it.
 */
internal typealias TagStore = AchievementNotifier
