/*
 * Checks the signup mutations at two points: the JSON each writes for its variables, and how a
 * canned response reads back through OperationJson.parse. Variables come out in declaration order.
 * A null locale is written as an explicit null rather than left out, and an Optional input field
 * appears only when Present. Reads cover two cases. A null root field decodes to null without
 * entering the flow-state fragment. A populated flow state ends with no data and an exception
 * whose cause is a LinkageError.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.parse
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Signup: the operations that start or move a signup flow and answer with its flow state. The stand-in
 * backend serves none of them, so the answers are given here in the documents' shape.
 */
class SignupOperationsTest {
    /**
     * Shared options value with only locale Present, so its adapter writes {"locale":"en-US"} and
     * the expected strings show no other option keys.
     */
    private val options = NGPSignupOptions(locale = Optional.present("en-US"))

    @Test
    fun eachOperationSendsItsVariablesAsDeclared() {
        // Both arguments are written, options as a nested object and locale as a plain string, in
        // the order the constructor takes them.
        assertEquals("""{"options":{"locale":"en-US"},"locale":"en"}""", variables(NgpRegistrationConfigurationMutation(options, "en")))
        // A null locale is still written, as "locale":null, so the argument key appears whether or
        // not it carries a value.
        assertEquals("""{"options":{"locale":"en-US"},"locale":null}""", variables(NgpAccountUpgradeMutation(options, null)))
        assertEquals("""{"flowKey":"FLOW-1","locale":"en"}""", variables(NgpSignupNavigateBackMutation("FLOW-1", "en")))
        assertEquals("""{"flowKey":"FLOW-1","fields":{"email":"a@b.c"},"locale":null}""",
            variables(NgpSignupGuest2RegisteredGuestMutation("FLOW-1", NGPSignupRegistrationInputFields(email = Optional.present("a@b.c")), null)))
        // This mutation takes only a locale, so its variables hold that single key.
        assertEquals("""{"locale":"en"}""", variables(NgpSignupRegisteredGuest2MemberMutation("en")))
        // The ProfileIconSize enum is written by its name, SQUARE_32.
        assertEquals("""{"profileIconSize":"SQUARE_32","locale":null}""", variables(NgpSignupCreateGuestAccountMutation(ProfileIconSize.SQUARE_32, null)))
        // Sysconf takes flowKey, fields, profileIconSize and locale, written in that order; a null
        // fields argument is sent as null rather than omitted.
        assertEquals("""{"flowKey":"FLOW-1","fields":null,"profileIconSize":"SQUARE_32","locale":"en"}""", variables(Sysconf("FLOW-1", null, ProfileIconSize.SQUARE_32, "en")))
        assertEquals("""{"flowKey":"FLOW-1","fields":{"email":"a@b.c"},"isTrialOnly":true,"locale":null}""",
            variables(NgpSignupRegistrationSubmitMutation("FLOW-1", NGPSignupRegistrationInputFields(email = Optional.present("a@b.c")), true, null)))
        // DeviceBatteryMetrics is built from a flow key and a locale and writes exactly those two
        // variables.
        assertEquals("""{"flowKey":"FLOW-1","locale":"en"}""", variables(DeviceBatteryMetrics("FLOW-1", "en")))
    }

    /** The signupFlowState fragment decodes its error field's name from a string this source hides, so a flow state fails to read. */
    @Test
    fun aFlowStateCannotBeReadWhileItsErrorNameIsHidden() {
        // Each of these roots is answered with null, so parsing never enters the flow-state
        // fragment and dataOrThrow returns data whose field is null.
        assertNull(parse(NgpRegistrationConfigurationMutation(options, null), """{"data":{"ngpSignupInit":null}}""").dataOrThrow().ngpSignupInit)
        assertNull(parse(NgpSignupNavigateBackMutation("FLOW-1", null), """{"data":{"ngpSignupNavigateBack":null}}""").dataOrThrow().ngpSignupNavigateBack)
        assertNull(parse(NgpSignupRegisteredGuest2MemberMutation(null), """{"data":{"ngpRegisteredGuestToCurrentMember":null}}""").dataOrThrow().ngpRegisteredGuestToCurrentMember)
        assertNull(parse(NgpSignupCreateGuestAccountMutation(ProfileIconSize.SQUARE_32, null), """{"data":{"ngpSignupGuestAccount":null}}""").dataOrThrow().ngpSignupGuestAccount)
        assertNull(parse(Sysconf("FLOW-1", null, ProfileIconSize.SQUARE_32, null), """{"data":{"ngpSignupAccountConfirm":null}}""").dataOrThrow().ngpSignupAccountConfirm)
        assertNull(parse(NgpSignupRegistrationSubmitMutation("FLOW-1", NGPSignupRegistrationInputFields(), false, null), """{"data":{"ngpSignupRegistrationSubmit":null}}""").dataOrThrow().ngpSignupRegistrationSubmit)
        assertNull(parse(DeviceBatteryMetrics("FLOW-1", null), """{"data":{"ngpSignupReturningAccountContinue":null}}""").dataOrThrow().ngpSignupReturningAccountContinue)
        // Only this answer carries a full flow state (typename, flowKey, mode, error), so only its
        // read goes through the signupFlowState fragment.
        val upgrade = parse(NgpAccountUpgradeMutation(options, null), """{"data":{"ngpAccountUpgrade":{"__typename":"NGPSignupFlowState",
            "flowKey":"upgrade","mode":{"__typename":"NGPSignupOrderConfirmMode","title":null},"error":null}}}""")
        // parse does not throw here: it returns a response with null data, and the !! on exception
        // requires one to be attached.
        assertNull(upgrade.data)
        // The exception's cause is checked to be a LinkageError, distinguishing this failure from
        // an ordinary parse error.
        assertTrue(upgrade.exception!!.cause is LinkageError)
    }
}
