/*
 * Lays out a Primary HawkinsButton labelled "Play" inside a 300 dp Box and checks that the button
 * measures narrower than its parent rather than filling it.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.PageHost
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Hawkins button as the screens lay it out. */
@RunWith(RobolectricTestRunner::class)
class HawkinsButtonTest {
    @get:Rule
    val host = PageHost()

    @Test
    fun aLabelledButtonWrapsItsLabelInAWiderParent() {
        val shown = host.show {
            Box(Modifier.width(300.dp)) { HawkinsButton(HawkinsButtonType.Primary, "Play", {}, Modifier.testTag("button")) }
        }
        // Finds the button by its test tag among the semantics nodes under the shown window's
        // decor view. first throws if no node has the tag.
        val button = host.nodes(shown.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "button" }
        // The assertion message carries the measured size, so a failure shows the actual width.
        assertTrue("${button.size}", button.size.width < 300)
    }
}
