package com.netflix.nfgsdk.internal.cloudsave

import android.content.Context
import android.os.Looper
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.google.gson.Gson
import com.netflix.games.ApplicationHolder
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.core.SdkComponent
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.cloud.database.TestAndroidKeyStore
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendState
import standin.backend.GraphQlRegistry

/**
 * The game's blobs through the cloud save client as GamesSetup wires it, down to the stand-in
 * backend; the databases' keys are kept in the secure store as on a device (TestAndroidKeyStore).
 */
@RunWith(RobolectricTestRunner::class)
class BlobStoreClientTest {
    private val state = BackendState().apply { signIn(accounts.first()) }
    private val registry = GraphQlRegistry()
    private val client = OperationJson.client(state)

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val userAgent: UserAgent = proxy { name ->
        when (name) {
            "graphQLClient" -> client
            "getCurrentProfileGuid" -> state.profile!!.guid
            else -> null
        }
    }
    private val agents: AgentRegistry = proxy { name -> if (name == "getAgent") userAgent else null }
    private val platform: NetflixPlatform = proxy { name ->
        when (name) {
            "getAgentRegistry" -> agents
            "awaitInit" -> CommonStatus.OK
            else -> null
        }
    }

    private val appContext = object : PlatformClientContext {
        override fun getGson() = Gson()
        override fun getOverrideId(): Int? = null
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getUiApi(): SdkUiApi = throw UnsupportedOperationException()
        override fun getPackageName(): String = getContext().packageName
        override fun getStartTime() = 0L
    }

    init {
        ApplicationHolder.setApplication(RuntimeEnvironment.getApplication())
    }

    private fun <T> await(call: (Callback<T>) -> Unit): NetflixResult<T> {
        val done = CountDownLatch(1)
        var result: NetflixResult<T>? = null
        call(Callback {
            result = it
            done.countDown()
        })
        val deadline = System.currentTimeMillis() + 20_000
        while (!done.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertTrue("no answer", done.count == 0L)
        return result!!
    }

    @Before
    fun keyStore() = TestAndroidKeyStore.install()

    private var online = true

    private fun client() = BlobStoreClientImpl.create(appContext, platform, SdkComponent { online })

    private fun call(name: String, variables: JSONObject) =
        registry.answer(JSONObject().put("operationName", name).put("variables", variables), emptyMap(), state)

    private fun remoteSlots() = call("NgpProgressGetSlotIds", JSONObject()).toString()

    /** Another device of the same profile saves the slot over its current snapshot. */
    private fun savedElsewhere(slot: String, data: String) {
        val slots = remoteSlots()
        val current = Regex("\"slotClientId\":\"$slot\",\"currentSnapshot\":\\{\"id\":\"([^\"]+)\"").find(slots)!!.groupValues[1]
        call("NgpProgressSaveSlot", JSONObject().put("slotName", slot).put("base64Data", data).put("snapShotId", current))
    }

    @Test
    fun aBlobIsWrittenReadListedAndDeleted() {
        val blobs = client()

        assertNull(await<WritePlayerBlobResult> { blobs.writePlayerBlob("slot-1", Base64BlobContainer("c2F2ZWQ="), it) }.data!!.conflict)
        assertEquals("c2F2ZWQ=", await<ReadPlayerBlobResult> { blobs.readPlayerBlob("slot-1", it) }.data!!.container!!.blob)
        assertEquals(listOf("slot-1"), await<List<String>> { blobs.getPlayerBlobs(it) }.data)

        assertNull(await<DeletePlayerBlobResult> { blobs.deletePlayerBlob("slot-1", it) }.data!!.conflict)
        assertEquals(emptyList<String>(), await<List<String>> { blobs.getPlayerBlobs(it) }.data)
    }

    /** The queue and the slots outlive the client only because their database keys are kept. */
    @Test
    fun aWriteMadeOfflineIsSentWhenTheNextClientStartsOnline() {
        online = false
        await<WritePlayerBlobResult> { client().writePlayerBlob("slot-1", Base64BlobContainer("b2ZmbGluZQ=="), it) }
        assertTrue(remoteSlots().contains("[]"))

        online = true
        assertEquals("b2ZmbGluZQ==", await<ReadPlayerBlobResult> { client().readPlayerBlob("slot-1", it) }.data!!.container!!.blob)
        assertTrue(remoteSlots().contains("slot-1"))
    }

    @Test
    fun aConflictKeepsTheCopyTheGamePicks() {
        val blobs = client()
        for ((resolution, kept) in listOf(ConflictResolution.KEEP_LOCAL to "bG9jYWw=", ConflictResolution.KEEP_REMOTE to "cmVtb3Rl")) {
            await<WritePlayerBlobResult> { blobs.writePlayerBlob("slot-1", Base64BlobContainer("Zmlyc3Q="), it) }
            savedElsewhere("slot-1", "cmVtb3Rl")

            val conflict = await<WritePlayerBlobResult> { blobs.writePlayerBlob("slot-1", Base64BlobContainer("bG9jYWw="), it) }.data!!.conflict!!
            assertEquals("bG9jYWw=" to "cmVtb3Rl", conflict.local.blob to conflict.remote.blob)

            assertNull(await<Unit> { blobs.resolveConflict("slot-1", resolution, it) }.error)
            val read = await<ReadPlayerBlobResult> { blobs.readPlayerBlob("slot-1", it) }.data!!
            assertEquals(resolution.name, kept to null, read.container!!.blob to read.conflict)
        }
    }
}
