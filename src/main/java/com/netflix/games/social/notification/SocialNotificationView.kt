package com.netflix.games.social.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.netflix.games.view.ViewBinder
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/**
 * Notification view showing an avatar, a title and a body text.
 * @param context Android context
 * @param attrs Attribute set
 * @param defStyleAttr Default style id
 */
class SocialNotificationView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): NotificationsView(context, attrs, defStyleAttr) {
  // XML elements
  private val avatarView: NetflixImageView by ViewBinder.bindView(this, R.id.avatar)
  private val bodyView: NetflixTextView by ViewBinder.bindView(this, R.id.body)
  private val titleView: NetflixTextView by ViewBinder.bindView(this, R.id.title)

  /**
   * Avatar image URL
   */
  var avatarUrl: String? = null
    set(value) {
      field = value
      // A null URL leaves whatever image was shown before, because nothing clears avatarView.
      if (value != null) {
        avatarView.showImage(value)
      }
    }
  /**
   * Body text
   */
  var body: String? = null
    set(value) {
      field = value
      bodyView.text = value
      // A null body collapses the view with GONE, while an empty string keeps it visible.
      bodyView.visibility = if (value != null) View.VISIBLE else View.GONE
    }

  /**
   * Title text
   */
  var title: String? = null
    set(value) {
      field = value
      titleView.text = value
      // A null title collapses the view the same way as body.
      titleView.visibility = if (value != null) View.VISIBLE else View.GONE
    }

  /**
   * Inflation must happen before any setter runs, since the setters update views from this layout.
   */
  init {
    // Inflate XML
    LayoutInflater.from(context).inflate(R.layout.social_notification, this)
  }
}
