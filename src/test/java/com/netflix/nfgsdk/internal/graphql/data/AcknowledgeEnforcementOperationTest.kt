package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.parse
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mutation that acknowledges an enforcement: its answer is read by the result's __typename. The
 * stand-in backend serves no enforcements, so the answers are given here in the document's shape.
 */
@RunWith(RobolectricTestRunner::class)
class AcknowledgeEnforcementOperationTest {
    /** The error branch decodes its message field's name from a string this source hides, so it fails. */
    @Test
    fun anAcknowledgedEnforcementReadsItsIdButNotItsErrorWhileItsNameIsHidden() {
        val acknowledge = NgpPlayerAcknowledgeEnforcementMutation("enf-1")
        assertEquals("""{"enforcementId":"enf-1"}""", variables(acknowledge))
        val result = data(acknowledge, """{"data":{"ngpPlayer_acknowledgeEnforcement":{"__typename":"NGPPlayer_AcknowledgeEnforcementSuccess",""" +
            """"acknowledgedEnforcement":{"enforcementId":"enf-1"}}}}""").ngpPlayerAcknowledgeEnforcement
        assertEquals("enf-1", result.onSuccess!!.acknowledgedEnforcement!!.enforcementId)
        assertNull(result.onError)

        val error = parse(acknowledge, """{"data":{"ngpPlayer_acknowledgeEnforcement":{"__typename":"NGPPlayer_AcknowledgeEnforcementError","message":"Unknown"}}}""")
        assertNull(error.data)
        assertTrue(error.exception!!.cause is ExceptionInInitializerError)
    }
}
