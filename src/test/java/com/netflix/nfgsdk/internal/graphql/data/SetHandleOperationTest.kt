package com.netflix.nfgsdk.internal.graphql.data

import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.parse
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The set-handle mutation that UserAgent.setHandle sends: its answer is read by the result's
 * __typename. The stand-in backend serves no handles, so the answers are given here in the
 * document's shape.
 */
class SetHandleOperationTest {
    @Test
    fun aNewHandleIsReadFromTheSuccessBranch() {
        assertEquals("""{"handle":"ana"}""", variables(UpiSetHandleMutation("ana")))
        val result = data(UpiSetHandleMutation("ana"), """{"data":{"upiSetHandle":{"__typename":"UPISetHandleSuccess",
            "handle":{"__typename":"UPIHandle","fullHandle":"ana#1234"}}}}""").upiSetHandle!!
        assertEquals("ana#1234", result.onUPISetHandleSuccess!!.handle!!.fullHandle)
        assertNull(result.onUPIHandleUnavailableError)
    }

    /** Another type fills no branch; an error's alert decodes its message field's name from a string this source hides. */
    @Test
    fun otherTypesFillNoBranchAndAnAlertCannotBeReadWhileItsNameIsHidden() {
        val other = data(UpiSetHandleMutation("ana"), """{"data":{"upiSetHandle":{"__typename":"UPIHandleOther"}}}""").upiSetHandle!!
        assertEquals("UPIHandleOther", other.typename)
        assertNull(other.onUPISetHandleSuccess)
        val error = parse(UpiSetHandleMutation("ana"), """{"data":{"upiSetHandle":{"__typename":"UPIHandleUnavailableError",
            "alert":{"__typename":"AlertDialog","title":null,"errorCode":"taken"}}}}""")
        assertNull(error.data)
    }

    /** The availability query that CheckHandleAvailabilityRequest sends: the available branch carries its description. */
    @Test
    fun anAvailableHandleIsReadWithItsDescription() {
        assertEquals("""{"handle":"ana"}""", variables(UpiHandleAvailabilityQuery("ana")))
        val result = data(UpiHandleAvailabilityQuery("ana"), """{"data":{"upiHandleAvailability":{"__typename":"UPIHandleAvailable",
            "localizedDescription":{"__typename":"LocalizedString","value":"Free"}}}}""").upiHandleAvailability!!
        assertEquals("Free", result.onUPIHandleAvailable!!.localizedDescription!!.localizedStringFields.value)
        assertNull(result.onUPIHandleUnavailableError)
    }
}
