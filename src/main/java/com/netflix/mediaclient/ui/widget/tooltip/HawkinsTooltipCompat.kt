package com.netflix.mediaclient.ui.widget.tooltip

import android.graphics.Rect
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.PopupProperties

import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme as LocalHawkinsTokens

/**
 * An extension function on [ComposeViewOverlayManager] to show a tooltip.
 *
 * @param anchor The anchor [View] to which the tooltip is attached.
 * @param popupProperties [PopupProperties] that are forwarded to [HawkinsTooltipPopup]. These define how the
 *   tooltip interacts with the window.
 * @param style Defines the pop-up style. See the [HawkinsTooltipPopup] for more details.
 * @param onDismiss The callback that will be fired when the pop-up is dismissed:
 *   - Inside the pop-up: When [TooltipDismissListener.dismiss] is called (with `true`) or
 *       based on [popupProperties] (with `false`).
 *   - In place of the pop-up: When the overlay is force removed (with `false`).
 * @param dismissCurrentOverlay Determines whether the current overlay should be dismissed.
 * @param content The content composable that will placed on the pop-up.
 */
fun ComposeViewOverlayManager.showTooltip(
  anchor: View,
  modifier: Modifier = Modifier,
  style: HawkinsTooltip.Style? = null,
  popupProperties: PopupProperties = PopupProperties(focusable = true),
  dismissCurrentOverlay: Boolean = true,
  onDismiss: ((Boolean) -> Unit)? = null,
  content: @Composable BoxScope.(TooltipDismissListener) -> Unit,
) {
  val location = IntArray(2)
  val anchorRect = anchor.run {
    getLocationInWindow(location)
    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
      // In RTL the x becomes the distance from the screen's right edge, because Compose's offset
      // is mirrored in RTL layouts. For example, width 1080, left 100 and anchor width 200 give
      // 1080 - 100 - 200 = 780. Only x is mirrored.
      location[0] = resources.displayMetrics.widthPixels - location[0] - width
    }
    Rect(location[0], location[1], location[0] + width, location[1] + height)
  }

  // A forced removal of the overlay reports false, the same value as a dismissal through the popup
  // properties.
  show(dismissCurrentOverlay, { onDismiss?.invoke(false) }) {
    TooltipOverlay(
      manager = this,
      anchor = anchorRect,
      style = style,
      modifier = modifier,
      properties = popupProperties,
      onDismiss = onDismiss,
      content = content,
    )
  }
}

/**
 * An overlay composable that will draw the tooltip, removing the overlay once the tooltip
 * is no longer visible.
 *
 * @param manager The overlay manager hosting this overlay.
 * @param anchor The anchor rectangle of the tooltip.
 * @param style Defines the pop-up style. See the [HawkinsTooltipPopup] for more details.
 * @param onDismiss The callback that will be fired when the pop-up is dismissed:
 *   - When [TooltipDismissListener.dismiss] is called (with `true`).
 *   - Based on [properties] (with `false`).
 * @param properties [PopupProperties] that are forwarded to [HawkinsTooltipPopup]. These define how the
 *   tooltip interacts with the window.
 * @param content The content composable that will placed on the pop-up.
 */
@Composable
private fun TooltipOverlay(
  manager: ComposeViewOverlayManager,
  anchor: Rect,
  style: HawkinsTooltip.Style?,
  modifier: Modifier,
  properties: PopupProperties,
  onDismiss: ((Boolean) -> Unit)?,
  content: @Composable BoxScope.(TooltipDismissListener) -> Unit,
) {
  // This is remembered for the overlay's lifetime. Once it is false, nothing sets it back to true.
  var visible by remember {
    mutableStateOf(true)
  }

  if (visible) {
    AnchoredTooltip(
      anchor = anchor,
      content = {
        HawkinsTooltipPopup(
          visible,
          modifier,
          style ?: HawkinsTooltip.Style(LocalHawkinsTokens.current),
          properties,
          {
            // A dismissal through the popup properties reports false.
            val newVal = false
            visible = newVal
            onDismiss?.invoke(false)
          },
        ) {
          val listener = object : TooltipDismissListener {
            override fun dismiss() {
              // An explicit dismissal from the content reports true. Both paths clear visible
              // first, so the overlay is removed on recomposition.
              val newVal = false
              visible = newVal
              onDismiss?.invoke(true)
            }
          }
          content(listener)
        }
      },
    )
  } else {
    // Removal happens on the recomposition after either dismiss path clears visible, so the
    // overlay outlives the popup by one frame.
    manager.hide()
  }
}

/**
 * A wrapping box that will be drawn precisely over the anchor such that the pop-up
 * is rendered against it.
 */
@Composable
private fun AnchoredTooltip(anchor: Rect, content: @Composable BoxScope.() -> Unit) {
  // This starts at 0 until the first global positioning, so the first frame assumes the host
  // starts at the window's top.
  var parentOffset by remember {
    mutableStateOf(Dp(0f))
  }

  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(Color.Transparent),
    contentAlignment = Alignment.TopStart,
  ) {
    val density = LocalDensity.current
    // The position callback sits before the offset, so it reads the box's unshifted window
    // position and never its own offset.
    Box(
      modifier = Modifier
        .onGloballyPositioned { coordinates ->
          // The anchor is in window coordinates, so track this box's own vertical window offset.
          parentOffset = with(density) { coordinates.positionInWindow().y.toDp() }
        }
        .offset(
          x = with(density) { anchor.left.toDp() },
          y = with(density) { anchor.top.toDp() } - parentOffset,
        )
        .width(with(density) { anchor.width().toDp() })
        .height(with(density) { anchor.height().toDp() }),
      contentAlignment = Alignment.TopStart,
    ) {
      content()
    }
  }
}
