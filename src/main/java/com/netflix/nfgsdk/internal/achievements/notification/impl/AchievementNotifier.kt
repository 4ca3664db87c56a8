/*
 * Turns achievement notification callbacks into analytics events logged through Logger, one when a
 * batch is shown and one when it is selected. Both events carry the batch's achievement ids,
 * metadata built from the same list, the set name given at construction and the platform's game
 * SDK type. The selection event differs only by adding the select command.
 */
package com.netflix.nfgsdk.internal.achievements.notification.impl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationSelected
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationShown
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.achievements.notification.api.AchievementNotificationListener

internal class AchievementNotifier(private val setName: String?) : AchievementNotificationListener {
	override fun onShown(list: List<Achievement>) {
		Logger.logEvent(
			AchievementNotificationShown(
				AppView.achievementUnlockedNotification,
				list.map { it.achievementId }.toTypedArray(),
				buildMetadata(list),
				setName,
				NetflixPlatformProvider.gameSdkType,
				null,
			),
		)
	}

	override fun onSelected(list: List<Achievement>) {
		Logger.logEvent(
			AchievementNotificationSelected(
				AppView.achievementUnlockedNotification,
				list.map { it.achievementId }.toTypedArray(),
				buildMetadata(list),
				CommandValue.SelectCommand,
				setName,
				NetflixPlatformProvider.gameSdkType,
				null,
			),
		)
	}

	private companion object {
		/**
		 * Returns null for a null or empty list. Otherwise it holds the ids of earned
		 * achievements, the names of every achievement, and the ids of locked ones.
		 * Achievements with any other status add only their names.
		 */
		fun buildMetadata(list: List<Achievement>?): AchievementMetadata? =
			list?.let {
				if (it.isNotEmpty()) {
					val earned = it.filter { it.status is AchievementStatus.Unlocked }
					val inProgress = it.filter { it.status is AchievementStatus.Locked }
					// Example: for A (Unlocked), B (Locked) and C (any other status), this yields
					// earned ids [A], titles [A, B, C] and locked ids [B].
					AchievementMetadata(
						earned.map { it.achievementId }.toTypedArray(),
						it.map { it.localizedTitle }.toTypedArray(),
						inProgress.map { it.achievementId }.toTypedArray(),
					)
				} else {
					null
				}
			}
	}
}
