/*
 * Runs PushRegistrar and PushRevoker against an in-memory BackendState through an OperationJson
 * client, then reads the registered devices back from the state's messaging domain. The outcome
 * helper turns either callback style into a blocking call. It returns null on success or the
 * failure Status. The signed-out test skips signIn and expects registration to fail and leave no
 * device.
 */
package com.netflix.mediaclient.service.push

import com.netflix.games.ApplicationHolder
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.notifications.NotificationManagerImpl
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendState
import standin.backend.MessagingHandlers

/** A push token registers with the backend for the signed-in profile, with what notifications may do, and a revoke removes it. */
@RunWith(RobolectricTestRunner::class)
class PushConsentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val state = BackendState()
    private val client = OperationJson.client(state)
    private val settings = NotificationManagerImpl(context, Logger { _, _ -> })

    init {
        ApplicationHolder.setApplication(context)
    }

    /**
     * Waits up to 10 seconds on a latch that both callbacks count down. A timeout fails the
     * assertion, and onSuccess leaves failure null.
     */
    private fun outcome(call: (PushRegistrar.Callback) -> Unit): Status? {
        val done = CountDownLatch(1)
        var failure: Status? = null
        call(object : PushRegistrar.Callback {
            override fun onSuccess() = done.countDown()
            override fun onFailure(status: Status) {
                failure = status
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return failure
    }

    private fun register(token: String) = outcome { PushRegistrar(token, context, client, settings, it).registerPushConsent() }

    /**
     * PushRevoker has its own Callback type, so its two methods are forwarded to the
     * PushRegistrar.Callback that outcome expects.
     */
    private fun revoke(token: String) = outcome { callback ->
        PushRevoker(token, client, object : PushRevoker.Callback {
            override fun onSuccess() = callback.onSuccess()
            override fun onFailure(status: Status) = callback.onFailure(status)
        }).revokePushConsent()
    }

    /**
     * Reads pushDevices from the state's MessagingState domain, passing a builder for a new
     * MessagingState.
     */
    private fun devices() = state.domain(MessagingHandlers.MessagingState::class) { MessagingHandlers.MessagingState() }.pushDevices

    @Test
    fun registeredTokenIsKeptForTheProfileUntilRevoked() {
        state.signIn(state.accounts.first())

        assertEquals(null, register("TOKEN-A"))
        val device = devices().getValue("TOKEN-A")
        assertEquals("PROFILE1", device.profileGuid)
        // isAlertEnabled must match what the notification settings report on this device.
        // isEasyModeEnabled is expected to be false.
        assertEquals(settings.areNotificationsEnabled(), device.settings["isAlertEnabled"])
        assertEquals(false, device.settings["isEasyModeEnabled"])

        assertEquals(null, revoke("TOKEN-A"))
        assertTrue(devices().isEmpty())
        // Revoking the same token a second time, after it has been removed, fails with
        // PUSH_FAILED_TO_REVOKE_TOKEN.
        assertEquals(StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN, revoke("TOKEN-A")!!.statusCode)
    }

    @Test
    fun signedOutRegistrationFails() {
        assertEquals(StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN, register("TOKEN-B")!!.statusCode)
        assertTrue(devices().isEmpty())
    }
}
