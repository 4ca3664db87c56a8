/*
 * A notification view that inflates its layout into itself and exposes nullable title and body
 * text. Setting either value writes it to its bound text view and shows or hides that view.
 */
package com.netflix.nfgsdk.internal.achievements.notification.impl.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.netflix.games.view.ViewBinder.bindView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

internal class AchievementNotificationView
@JvmOverloads
	constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0,
	) : NotificationsView(context, attrs, defStyleAttr) {
		private val bodyView by bindView<NetflixTextView>(this, R.id.body)
		private val titleView by bindView<NetflixTextView>(this, R.id.title)

		var body: String? = null
			set(value) {
				field = value
				bodyView.text = value
				// GONE rather than INVISIBLE, so a missing body takes no space in the layout.
				bodyView.visibility = if (value != null) View.VISIBLE else View.GONE
			}

		var title: String? = null
			set(value) {
				field = value
				titleView.text = value
				// A null title collapses the heading. The batched case in NotificationStack relies
				// on this, since it never sets a title.
				titleView.visibility = if (value != null) View.VISIBLE else View.GONE
			}

		init {
			// Inflation puts the body and title ids into this view, which the bound views need
			// before any setter runs.
			LayoutInflater.from(context).inflate(R.layout.achievement_notifications, this)
		}
	}
