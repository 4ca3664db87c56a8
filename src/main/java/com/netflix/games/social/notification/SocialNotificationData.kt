package com.netflix.games.social.notification

import com.netflix.games.social.ui.models.SocialPlayer

/**
 * Data class holding information for showing social notifications
 * 
 * @property socialPlayer Social player whose information is to be shown
 * @property notificationType Type of notification to be shown
 */
data class SocialNotificationData(val socialPlayer: SocialPlayer, val notificationType: SocialNotificationType)
