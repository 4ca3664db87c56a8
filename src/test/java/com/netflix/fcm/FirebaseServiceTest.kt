/*
 * Checks the push service's Firebase set-up. Before initialization a token fetch fails with the
 * initialization status, and null credentials are reported as not found. Full credentials enable
 * the service and give a stable token; a second initialization fails with no data. The token
 * helper runs the suspending fetch on its own thread while the test thread pumps the main looper.
 * The named Firebase app is deleted after each test so the next test can set it up again.
 */
package com.netflix.fcm

import com.google.firebase.FirebaseApp
import com.netflix.games.internal.NetflixStatusWithData
import com.netflix.mediaclient.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import kotlin.concurrent.thread

/** The game's Firebase app is set up once from the server's credentials and then gives the device's push token. */
@RunWith(RobolectricTestRunner::class)
class FirebaseServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val credentials = FirebaseCredentials("api-key", "1:1:android:app", "game-project", "100")

    @After
    fun deleteApp() {
        // runCatching because getInstance throws when no app of that name exists, as when a test
        // failed before initializing.
        runCatching { FirebaseApp.getInstance("NetflixGamesFirebase").delete() }
    }

    private fun token(service: FirebaseServiceImpl): NetflixStatusWithData<String> {
        // The token task's listener runs on the main looper, which this thread drives while it waits.
        var result: NetflixStatusWithData<String>? = null
        val fetch = thread { result = runBlocking { service.fetchToken() } }
        // Joining for only 10 ms at a time keeps the main looper idled; a plain join could wait
        // forever on a listener that needs it.
        while (fetch.isAlive) ShadowLooper.idleMainLooper().also { fetch.join(10) }
        return result!!
    }

    @Test
    fun tokenComesOnlyAfterSetUpAndStaysTheSame() {
        val service = FirebaseServiceImpl()
        assertEquals(StatusCode.NOTIFICATION_FIREBASE_INITIALIZATION_FAILED, token(service).status.statusCode)
        assertEquals(StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND, service.initialize(context, null).status.statusCode)
        assertFalse(service.isEnabled)

        assertEquals(StatusCode.OK, service.initialize(context, credentials).status.statusCode)
        assertTrue(service.isEnabled)
        val first = token(service)
        // The test expects the token to start with the credentials' project id followed by a
        // colon.
        assertTrue(first.data!!.startsWith("game-project:"))
        assertEquals(first.data, token(service).data)

        val again = service.initialize(context, credentials)
        assertEquals(StatusCode.NOTIFICATION_FIREBASE_INITIALIZATION_FAILED, again.status.statusCode)
        assertNull(again.data)
    }

    @Test
    fun theManifestsOneMessagingServiceIsTheSdks() {
        // Passes only if the manifest declares a single messaging service and it is the SDK's own.
        assertEquals(StatusCode.OK, FirebaseServiceImpl().verifySetup(context).status.statusCode)
    }
}
