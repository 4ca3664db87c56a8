/*
 * A popup window whose content is a NotificationStack's container. Showing achievements first
 * shows the popup, then suspends while the stack animates the batch. Dismissing clears the stack's
 * views.
 */
package com.netflix.nfgsdk.internal.achievements.notification.impl.view

import android.app.Activity
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.common.NetflixPopupWindow

internal class NotificationPopup(context: Context) : NetflixPopupWindow(context) {
	private val stack = NotificationStack(ClippingFrameLayout(context))

	override fun dismiss() {
		super.dismiss()
		stack.clear()
	}

	suspend fun showAchievements(
		activity: Activity,
		list: List<Achievement>,
		onClick: (List<Achievement>) -> Unit,
		onShow: (List<Achievement>) -> Unit,
	) {
		show(activity)
		stack.show(list, onClick, onShow)
	}

	override fun updateContentView(context: Context) {
		// Content is set only once, so repeated updates keep the same container and the views
		// inside it.
		if (contentView == null) {
			setContentView(stack.container)
		}
	}
}
