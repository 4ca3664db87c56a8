package com.netflix.games.social.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.netflix.games.view.ViewBinder
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/**
 * A view for displaying batched notifications
 * 
 * This view shows a simplified notification layout with a single body text
 * area, designed for batched notifications.
 * 
 * @param context Android context
 * @param attrs Attribute set from XML
 * @param defStyleAttr Default style attribute
 */
class BatchedNotificationView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NotificationsView(context, attrs, defStyleAttr) {
  
  // XML elements
  private val bodyView: NetflixTextView by ViewBinder.bindView(this, R.id.body)
  
  /**
   * Body text for the notification
   */
  var body: String? = null
    set(value) {
      field = value
      bodyView.text = value
      // A null body hides the view with GONE so it takes no layout space, while any non-null
      // string, even empty, keeps it visible.
      bodyView.visibility = if (value != null) VISIBLE else GONE
    }
  
  /**
   * The layout must be inflated before body is set, because the setter updates the R.id.body view
   * from this layout.
   */
  init {
    // Inflate the batched notification layout
    LayoutInflater.from(context).inflate(R.layout.social_notification_batched, this)
  }
}
