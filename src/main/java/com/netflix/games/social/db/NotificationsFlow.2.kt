package com.netflix.games.social.db

import com.netflix.games.social.notifications.SocialNotification

import kotlinx.coroutines.flow.Flow

/**
 * Defers the query: the returned step reads [appId] notifications from whichever dao runs it.
 */
internal fun notificationsFlow(appId: String): suspend (SocialDao) -> Flow<List<SocialNotification>> =
  { dao -> dao.getNotificationsFlow(appId) }
