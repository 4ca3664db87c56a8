/*
 * Shows an achievement batch as one notification view added to a container. Each view slides in
 * from above the screen, holds, then slides back out. The suspending call returns only after the
 * slide-out ends, and cancellation stops the running animation. onShow fires once per displayed
 * batch. onClick fires at most once per notification, and never after the slide-out starts.
 */
package com.netflix.nfgsdk.internal.achievements.notification.impl.view

import android.view.View
import android.view.ViewGroup
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal class NotificationStack(
	val container: ViewGroup,
) {
	fun clear() {
		container.removeAllViews()
	}

	suspend fun show(
		list: List<Achievement>,
		onClick: (List<Achievement>) -> Unit,
		onShow: (List<Achievement>) -> Unit,
	) {
		// An empty list adds no view and fires neither callback.
		if (list.isEmpty()) return
		val context = container.context
		val notificationsView = AchievementNotificationView(context)
		// One achievement shows its title as the body under a fixed heading. For example, three
		// achievements show only the batched text, and the title stays null and hidden.
		if (list.size == 1) {
			notificationsView.body = list[0].localizedTitle
			notificationsView.title = container.resources.getString(R.string.achievement_notification_single_title)
		} else {
			notificationsView.body = container.resources.getString(R.string.achievement_notification_batched_title)
		}
		notificationsView.setOnClickListener { handleClick(notificationsView, onClick, list, it) }
		container.addView(notificationsView)

		// The callback receives a copy of the list.
		onShow(ArrayList(list))

		showAndHide(notificationsView)
	}

	// Slides the view in from above the container, keeps it visible for a while, then slides it back out.
	private suspend fun showAndHide(notificationsView: NotificationsView) {
		val offset =
			suspendCancellableCoroutine<Int> { continuation ->
				continuation.invokeOnCancellation { notificationsView.animate().cancel() }

				fun animate() {
					// The offset puts the view fully above the screen. Example: a container at
					// screen y 100 with height 200 gives -300. That same value is reused as the
					// slide-out end.
					val offset = -(screenY() + container.height)
					notificationsView.animationIn(300, startY = offset) {
						continuation.resume(offset)
					}
				}

				// Before layout, the height and screen position are not final, so the animation
				// waits for one layout pass. The listener removes itself so the animation starts
				// only once.
				if (notificationsView.isLaidOut && !notificationsView.isLayoutRequested) {
					animate()
				} else {
					notificationsView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
						override fun onLayoutChange(
							v: View,
							left: Int,
							top: Int,
							right: Int,
							bottom: Int,
							oldLeft: Int,
							oldTop: Int,
							oldRight: Int,
							oldBottom: Int,
						) {
							v.removeOnLayoutChangeListener(this)
							animate()
						}
					})
				}
			}

		// The view stays fully visible for 2400 ms after the 300 ms slide-in.
		delay(2400)

		suspendCancellableCoroutine { continuation ->
			continuation.invokeOnCancellation { notificationsView.animate().cancel() }
			// Clicks are disabled once the view starts leaving.
			notificationsView.setOnClickListener(null)
			notificationsView.animationOut(300, endY = offset) { continuation.resume(Unit) }
		}
	}

	companion object {
		private fun handleClick(
			notificationsView: AchievementNotificationView,
			onClick: (List<Achievement>) -> Unit,
			list: List<Achievement>,
			view: View,
		) {
			// Dropping the listener first keeps repeated taps from calling onClick more than once.
			notificationsView.setOnClickListener(null)
			onClick(list)
		}

		/**
		 * Index 1 of the location array is the container's top edge in screen coordinates.
		 */
		private fun NotificationStack.screenY(): Int = IntArray(2).also { container.getLocationOnScreen(it) }[1]
	}
}
