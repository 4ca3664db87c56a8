/*
 * Ends the render navigation-level session when the context is a NetflixActivity; any other
 * context is ignored.
 */
package com.netflix.nfgsdk.internal.qoe.api.navigation

import android.content.Context
import com.netflix.mediaclient.ui.NetflixActivity

fun endRender(
  context: Context,
  reason: RenderCompletionReason
) {
  if (context is NetflixActivity) {
    context.endRenderNavigationLevelSession(reason)
  }
}
