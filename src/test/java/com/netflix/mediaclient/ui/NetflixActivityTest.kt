package com.netflix.mediaclient.ui

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.player.access.MembershipStatus
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.TestPlatform
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The SDK's screens' error dialog (displayServiceAgentDialog), as the sign-in activity shows it for a failed sign-up.
 * The SDK is made (a platform with no agents), so the activity stays.
 */
@RunWith(RobolectricTestRunner::class)
class NetflixActivityTest {
    private val registry = AgentRepository(TestPlatform.clientContext(), emptyList())

    @After
    fun noPlatform() {
        TestPlatform.providePlatform(null)
        registry.handlerThread.quitSafely()
    }

    @Test
    fun aSignUpFailureShowsTheErrorDialog() {
        TestPlatform.providePlatform(registry)
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        GameAppContext.getInstance(app).uiApi.showUpgradeMembership(MembershipStatus.GUEST)
        val activity = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java].handleSignUpFailure(activity, null)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("the error dialog shows", dialog is AlertDialog && dialog.isShowing)
    }
}
