package com.netflix.mediaclient.ui.impl

import android.app.Application
import android.os.Looper
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.errors.SdkErrorFragment
import com.netflix.mediaclient.util.ErrorStatusResolver
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An error flow of the SDK's screens, as the client context hands them out: the error screen opens
 * with the status in its extras, shows it, and the flow waits until the screen ends it.
 */
@RunWith(RobolectricTestRunner::class)
class SdkUiImplTest {
    @Test
    fun errorFlowOpensTheErrorScreenWithItsStatusAndWaitsForIt() {
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app: Application = RuntimeEnvironment.getApplication()
        val uiApi = GameAppContext.getInstance(app).uiApi

        val flow = CoroutineScope(Dispatchers.Main).launch {
            uiApi.completeErrorActivityForStatusFlow(StatusConstants.NO_CONNECTIVITY)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SdkErrorActivity::class.java.name, intent.component!!.className)
        assertEquals(
            StatusCode.NO_CONNECTIVITY,
            ErrorStatusResolver.resolveStatus(intent, StatusCode.INTERNAL_ERROR.value).statusCode,
        )
        assertFalse(flow.isCompleted)

        val screen = Robolectric.buildActivity(SdkErrorActivity::class.java, intent).setup()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("SdkErrorFragment") is SdkErrorFragment)

        screen.get().finish()
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flow.isCompleted)
    }
}
