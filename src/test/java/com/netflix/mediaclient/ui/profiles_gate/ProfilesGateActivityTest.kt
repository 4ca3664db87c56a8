package com.netflix.mediaclient.ui.profiles_gate

import android.app.Application
import android.os.Looper
import android.view.View
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game's profile gate, as the client context hands it to the SDK's screens: the sign-in activity
 * opens the gate for its result with the gate's reason, and the gate shows its profiles list.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilesGateActivityTest {
    @Test
    fun showProfileGateOpensTheGateWithItsReason() {
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app: Application = RuntimeEnvironment.getApplication()
        val flow = CoroutineScope(Dispatchers.Main).launch {
            GameAppContext.getInstance(app).uiApi.completeShowProfileGateFlow(ProfileGateReason.values().first())
        }
        shadowOf(Looper.getMainLooper()).idle()

        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(auth).nextStartedActivityForResult
        assertEquals(ProfilesGateActivity::class.java.name, intent.intent.component!!.className)
        assertEquals(ProfilesGateActivity.REQUEST_CODE, intent.requestCode)
        assertEquals(ProfileGateReason.values().first().name, intent.intent.getStringExtra(ProfilesGateActivity.EXTRA_REASON))

        val gate = Robolectric.buildActivity(ProfilesGateActivity::class.java, intent.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(gate.supportFragmentManager.findFragmentByTag("ProfilesGateFragment_TAG") is ProfilesGateFragment)
        assertNotNull(gate.findViewById<View>(R.id.profilesFlow))
        assertFalse(flow.isCompleted)
    }
}
