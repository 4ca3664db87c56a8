/*
 * Drives BlobStoreClientImpl end to end against a GraphQlRegistry that answers GraphQL calls from
 * one shared state. The AndroidKeyStore provider is reinstalled before each test, so every test
 * starts with no stored database keys. Each test builds clients through client(), and the
 * SdkComponent lambda reads the mutable online flag, so changing that flag between calls changes
 * what later client operations see. remoteSlots() and savedElsewhere() call the registry directly,
 * without the client, to look at or change what the server holds, as another device would.
 * TestPlatform.await turns each callback API into a returned result holding data or error.
 */
package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.games.ApplicationHolder
import com.netflix.games.core.SdkComponent
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.await
import com.netflix.nfgsdk.internal.cloud.database.TestAndroidKeyStore
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.GraphQlRegistry

/**
 * The game's blobs through the cloud save client as GamesSetup wires it, down to the stand-in
 * backend; the databases' keys are kept in the secure store as on a device (TestAndroidKeyStore).
 */
@RunWith(RobolectricTestRunner::class)
class BlobStoreClientTest {
    /**
     * The state is passed to every registry call made here, so these direct calls read and change
     * the same slots the tests check the client against.
     */
    private val test = TestPlatform()
    private val state = test.state
    private val registry = GraphQlRegistry()
    private val appContext = TestPlatform.clientContext()

    init {
        // This runs in the constructor, before any test body, so code that reaches
        // ApplicationHolder during client creation finds the Robolectric application.
        ApplicationHolder.setApplication(RuntimeEnvironment.getApplication())
    }

    /**
     * This runs before each test and drops keys left by an earlier test, so stored database keys
     * carry across clients only within one test.
     */
    @Before
    fun keyStore() = TestAndroidKeyStore.install()

    private var online = true

    /**
     * Each call makes a new client over the same context and platform. The lambda reads online
     * when it is invoked, not when the client is made.
     */
    private fun client() = BlobStoreClientImpl.create(appContext, test.platform, SdkComponent { online })

    /**
     * The request body is operationName plus variables, with no headers (the empty map). It is
     * answered from state, and the answer JSON is returned.
     */
    private fun call(name: String, variables: JSONObject) =
        registry.answer(JSONObject().put("operationName", name).put("variables", variables), emptyMap(), state)

    /**
     * The slot list is returned as raw JSON text, so tests check it by substring: a server with no
     * slots gives text that contains "[]".
     */
    private fun remoteSlots() = call("NgpProgressGetSlotIds", JSONObject()).toString()

    /** Another device of the same profile saves the slot over its current snapshot. */
    private fun savedElsewhere(slot: String, data: String) {
        val slots = remoteSlots()
        // The regex expects slotClientId immediately followed by currentSnapshot's id, and takes
        // that id. The !! fails the test if the slot is not in the list.
        val current = Regex("\"slotClientId\":\"$slot\",\"currentSnapshot\":\\{\"id\":\"([^\"]+)\"").find(slots)!!.groupValues[1]
        // Saving with the current snapshot id as its base makes this save succeed on the server.
        // The client's next write is then based on an older snapshot, so it conflicts.
        call("NgpProgressSaveSlot", JSONObject().put("slotName", slot).put("base64Data", data).put("snapShotId", current))
    }

    @Test
    fun aBlobIsWrittenReadListedAndDeleted() {
        val blobs = client()

        // A write with nothing in the way has a null conflict. The read returns the same base64
        // text, and the list shows the one slot name.
        assertNull(await<WritePlayerBlobResult> { blobs.writePlayerBlob("slot-1", Base64BlobContainer("c2F2ZWQ="), it) }.data!!.conflict)
        assertEquals("c2F2ZWQ=", await<ReadPlayerBlobResult> { blobs.readPlayerBlob("slot-1", it) }.data!!.container!!.blob)
        assertEquals(listOf("slot-1"), await<List<String>> { blobs.getPlayerBlobs(it) }.data)

        // After the delete the list is empty rather than null.
        assertNull(await<DeletePlayerBlobResult> { blobs.deletePlayerBlob("slot-1", it) }.data!!.conflict)
        assertEquals(emptyList<String>(), await<List<String>> { blobs.getPlayerBlobs(it) }.data)
    }

    /** The queue and the slots outlive the client only because their database keys are kept. */
    @Test
    fun aWriteMadeOfflineIsSentWhenTheNextClientStartsOnline() {
        // While online is false, the write does not reach the server, and the slot list stays
        // empty.
        online = false
        await<WritePlayerBlobResult> { client().writePlayerBlob("slot-1", Base64BlobContainer("b2ZmbGluZQ=="), it) }
        assertTrue(remoteSlots().contains("[]"))

        online = true
        // A second client, made while online, reads back the queued blob, and the server then
        // holds slot-1. This shows the write queued by the first client was sent after the new one
        // started.
        assertEquals("b2ZmbGluZQ==", await<ReadPlayerBlobResult> { client().readPlayerBlob("slot-1", it) }.data!!.container!!.blob)
        assertTrue(remoteSlots().contains("slot-1"))
    }

    @Test
    fun aConflictKeepsTheCopyTheGamePicks() {
        val blobs = client()
        // The same sequence runs twice on one client, first with KEEP_LOCAL and then with
        // KEEP_REMOTE, each paired with the copy it should keep. The second round starts from
        // whatever the first round left.
        for ((resolution, kept) in listOf(ConflictResolution.KEEP_LOCAL to "bG9jYWw=", ConflictResolution.KEEP_REMOTE to "cmVtb3Rl")) {
            await<WritePlayerBlobResult> { blobs.writePlayerBlob("slot-1", Base64BlobContainer("Zmlyc3Q="), it) }
            savedElsewhere("slot-1", "cmVtb3Rl")

            // This write is based on the snapshot the client last knew, which savedElsewhere has
            // replaced, so the result carries a conflict holding both the local and the remote
            // copy.
            val conflict = await<WritePlayerBlobResult> { blobs.writePlayerBlob("slot-1", Base64BlobContainer("bG9jYWw="), it) }.data!!.conflict!!
            assertEquals("bG9jYWw=" to "cmVtb3Rl", conflict.local.blob to conflict.remote.blob)

            // A null error means resolveConflict succeeded. The read afterwards must show the
            // picked copy and no pending conflict, and the resolution's name labels the assertion
            // so the two rounds can be told apart.
            assertNull(await<Unit> { blobs.resolveConflict("slot-1", resolution, it) }.error)
            val read = await<ReadPlayerBlobResult> { blobs.readPlayerBlob("slot-1", it) }.data!!
            assertEquals(resolution.name, kept to null, read.container!!.blob to read.conflict)
        }
    }

    /** A server that answers with errors and no data: the list's callback gets the error. */
    @Test
    fun aListAnsweredWithErrorsOnlyGetsTheError() {
        // This OperationJson client answers with the given body, which has errors and no data,
        // over the same state. The list's callback must get INTERNAL rather than an empty list.
        val client = OperationJson.client("""{"errors":[{"message":"unavailable"}]}""")
        val blobs = BlobStoreClientImpl.create(appContext, TestPlatform(state, client).platform, SdkComponent { online })

        assertEquals(ErrorCodes.Common.INTERNAL, await<List<String>> { blobs.getPlayerBlobs(it) }.error!!.code)
    }
}
