/*
 * Writes blobs through an NgpStoreApi built from the test client context and reads them back
 * through its callback reads. read turns one callback read into a blocking call. Its callback's
 * isResponseValid is the test's predicate, and onNgpStoreReadDone keeps the blob and opens the
 * latch. Each write is followed by settle before the next read.
 */
package com.netflix.nfgsdk.internal.storage

import com.netflix.nfgsdk.internal.TestPlatform
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** What one game writes to the shared store reads back through the games' content providers; an answer the reader finds invalid is not taken. */
@RunWith(RobolectricTestRunner::class)
class NgpStoreTest {
    private val clientContext = TestPlatform.clientContext()
    private val store = NgpStoreApi.create(clientContext, null)

    private fun <T> read(valid: (T?) -> Boolean, read: (NgpStoreApi.NgpStoreReadCallback<T?>) -> Unit): T? {
        val done = CountDownLatch(1)
        var result: T? = null
        read(object : NgpStoreApi.NgpStoreReadCallback<T?> {
            override fun onNgpStoreReadDone(blob: T?) {
                result = blob
                done.countDown()
            }

            override fun isResponseValid(blob: T?) = valid(blob)
        })
        // Waits in 10 ms slices and idles the main looper between them so work queued there can
        // run; there is no overall time limit.
        while (!done.await(10, TimeUnit.MILLISECONDS)) ShadowLooper.idleMainLooper()
        return result
    }

    /**
     * A fixed half second for a write to land, as the writes here take no callback.
     */
    private fun settle() = Thread.sleep(500)

    @Test
    fun writtenSsoTokenReadsBackAndAnInvalidAnswerIsNotTaken() {
        // Before any write, the SSO read answers null.
        assertNull(read<NgpStoreApi.NgpSsoStoreBlob>({ it?.ssoToken != null }) { store.readSsoStore(it) })

        store.writeSsoStore(NgpStoreApi.NgpSsoStoreBlob().apply { ssoToken = "sso-1"; creationTimeInMs = 42; writer = "com.example.game" })
        settle()

        val blob = read<NgpStoreApi.NgpSsoStoreBlob>({ it?.ssoToken != null }) { store.readSsoStore(it) }
        assertEquals("sso-1", blob!!.ssoToken)
        assertEquals(42L, blob.creationTimeInMs)
        assertEquals("com.example.game", blob.writer)
        // The stored blob fails this predicate, so the read reports null instead of it.
        assertNull(read<NgpStoreApi.NgpSsoStoreBlob>({ it?.ssoToken == "other" }) { store.readSsoStore(it) })
    }

    @Test
    fun storesAreKeptApartAndAnEmptyStoreAnswersNothing() {
        store.writeFeatureFlagsStore(NgpStoreApi.FeatureFlagsBlob().apply {
            flags = listOf(NgpStoreApi.ProfileFeatureFlags().apply { profileGuid = "P1"; autoHandleToolTipShown = true })
        })
        settle()

        val flags = read<NgpStoreApi.FeatureFlagsBlob>({ it != null }) { store.readFeatureFlagsStore(it) }
        assertEquals("P1", flags!!.flags!!.single().profileGuid)
        assertTrue(flags.flags!!.single().autoHandleToolTipShown)
        // Only the feature-flag store was written, so the device-id store and its mutex answer
        // null.
        assertNull(read<NgpStoreApi.NgpDeviceIdStoreBlob>({ it != null }) { store.readDeviceIdStore(it) })
        assertNull(read<Boolean>({ it == true }) { store.readDeviceIdMutex(it) })
    }
}
