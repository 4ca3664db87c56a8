package com.netflix.mediaclient.ui.sign_up

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-up info screen as the sign-in flow opens it: it shows, and leaving it with back answers
 * OK, as its button does.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpInfoActivityTest {
    @Test
    fun backLeavesTheScreenWithOk() {
        val intent = SignUpInfoActivity.startActivityIntent(
            RuntimeEnvironment.getApplication(),
            netflixActivitySessionKey = "authSignUp",
        )
        val activity = Robolectric.buildActivity(SignUpInfoActivity::class.java, intent).setup().get()
        assertTrue(activity.window.decorView.isShown)

        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
