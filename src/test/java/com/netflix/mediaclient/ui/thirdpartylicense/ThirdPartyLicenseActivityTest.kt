/*
 * Opens the licences screen from a plain host activity, builds the activity from the intent the
 * host started, and reads the texts from its Compose semantics tree. The check needs only the
 * title string resource and the name of the first entry in allLicenses among those texts.
 */
package com.netflix.mediaclient.ui.thirdpartylicense

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.nfgsdk.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The licences screen as the menu opens it: its title and the first licence show. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLicenseActivityTest {
    @Test
    fun showsTheTitleAndTheLicences() {
        val app = RuntimeEnvironment.getApplication()
        // The menu opens it from its own activity, in that activity's task.
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Under Robolectric this only records the intent on the host, and the next line takes it
        // back.
        ThirdPartyLicenseActivity.startActivity(menu, false, NetflixActivitySessionKeyGenerator.generate("thirdPartyLicenses"))
        val intent = shadowOf(menu).nextStartedActivity
        val activity = Robolectric.buildActivity(ThirdPartyLicenseActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Expects the content view's first child to be a ComposeView whose first child is the
        // Compose root; any other layout fails these casts.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val texts = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }
        assertTrue(texts.toString(), app.getString(R.string.open_source_licenses_title) in texts)
        assertTrue(texts.toString(), allLicenses.first().name in texts)
    }
}
