/*
 * Checks that the position provider keeps a top tooltip inside the window when its anchor is too
 * near the top for the popup to fit above it.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.netflix.hawkins.consumer.tokens.Theme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Where the tooltip popup goes beside its anchor. */
@RunWith(RobolectricTestRunner::class)
class HawkinsTooltipPopupPositionProviderTest {
    @Test
    fun aTopTooltipOverAnAnchorNearTheWindowsTopIsPlacedWithinTheWindow() {
        val provider = HawkinsTooltipPopupPositionProvider(
            Density(1f), LayoutDirection.Ltr, HawkinsTooltip.Style(Theme.Dark, position = HawkinsTooltip.Position.Top), {},
        )
        // The anchor spans y 20 to 60 and the popup is 40 tall, so above the anchor it would start
        // at y 0. The check allows x from 8 to 272 (400 − 120 − 8) and y from 0 up to the anchor's
        // top.
        val place = provider.calculatePosition(IntRect(100, 20, 200, 60), IntSize(400, 800), LayoutDirection.Ltr, IntSize(120, 40))
        assertTrue("$place", place.x in 8..272 && place.y in 0..20)
    }
}
