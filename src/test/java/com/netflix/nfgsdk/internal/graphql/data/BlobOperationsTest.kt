/*
 * Checks three blob operations: a read, a write that carries an expected etag, and a path list.
 * Each sends variables() and reads literal answers through data(). The read and write results are
 * unions whose __typename decides which of node and errors is filled. A type that matches neither
 * branch, such as BlobNotFoundError, still reads, with only its __typename set.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The blob operations, written from the fields their callers read (no document held them): variables
 * as the documents declare them, and each result branch read by __typename. The stand-in backend
 * serves no blob store, so the answers are given here in the documents' shape.
 */
class BlobOperationsTest {
    @Test
    fun aBlobReadReturnsItsFieldsOrTheInvalidNameMessage() {
        val query = GetBlobQuery("save-1")
        assertEquals("""{"name":"save-1"}""", variables(query))

        val found = data(query, """{"data":{"blob":{"__typename":"BlobGetSuccess","item":{"__typename":"Blob",
            "name":"save-1","meta":{"etag":"E1"},"value":"AAEC"}}}}""").blob!!
        // The success item's fields are read through blobFragment.
        val blob = found.node!!.item!!.blobFragment
        assertEquals("E1", blob.meta!!.etag)
        assertEquals("AAEC", blob.value)
        assertNull(found.errors)

        // An invalid name fills errors with its message and leaves node null.
        val invalid = data(query, """{"data":{"blob":{"__typename":"BlobNameInvalidError","message":"bad name"}}}""").blob!!
        assertEquals("bad name", invalid.errors!!.message)
        assertNull(invalid.node)
        // BlobNotFoundError fills neither branch, so only its __typename is checked.
        assertEquals("BlobNotFoundError", data(query, """{"data":{"blob":{"__typename":"BlobNotFoundError"}}}""").blob!!.__typename)
    }

    @Test
    fun aBlobWriteSendsItsExpectedVersionAndReadsAConflict() {
        // The null etag is sent as an explicit null.
        val write = PutBlobMutation("save-1", null, "ACCOUNT", "OP-1")
        assertEquals("""{"name":"save-1","etag":null,"accountId":"ACCOUNT","opId":"OP-1"}""", variables(write))

        // The conflict carries the server's current copy under info.detail, here with etag E2, and
        // node stays null.
        val conflict = data(write, """{"data":{"blob":{"__typename":"BlobConflictError","info":{"detail":{"name":"save-1",
            "meta":{"etag":"E2"},"value":"AQ=="}}}}}""").blob!!
        assertEquals("E2", conflict.errors!!.info!!.detail!!.meta!!.etag)
        assertNull(conflict.node)

        // On success, the stored value is read through the nested fragment.details path of the
        // item.
        val stored = data(write, """{"data":{"blob":{"__typename":"BlobPutSuccess","item":{"fragment":{"details":{"name":"save-1","value":"AQ=="}}}}}}""")
        assertEquals("AQ==", stored.blob!!.node!!.item!!.fragment!!.details!!.value)
    }

    @Test
    fun pathsAreListedInOrder() {
        assertEquals("{}", variables(PathListQuery()))
        // The entries keep the order of the answer.
        val entries = data(PathListQuery(), """{"data":{"entries":[{"path":"a/1"},{"path":"a/2"}]}}""").entries
        assertEquals(listOf("a/1", "a/2"), entries.map { it.path })
    }
}
