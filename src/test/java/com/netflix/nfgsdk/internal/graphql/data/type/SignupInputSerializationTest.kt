/*
 * Checks the JSON that the sign-up input adapters write for registration fields and
 * account-confirm fields, each through OperationJson.json with the named adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.json
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FieldsInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPSignupAccountConfirmInputFieldsJsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

/** Sign-up inputs: an Absent field is left out, a Present null is sent as null, consents go as objects. */
class SignupInputSerializationTest {
    @Test
    fun registrationFieldsLeaveOutAbsentAndSendConsents() {
        // password is Present(null), so it must appear as null, while the fields left unset stay
        // out of the output.
        val fields = NGPSignupRegistrationInputFields(
            email = Optional.present("player@example.com"),
            password = Optional.present(null),
            consents = Optional.present(listOf(AcquisitionConsentAcceptance("terms", true))),
        )
        assertEquals("""{"email":"player@example.com","password":null,"consents":[{"consentKey":"terms","accepted":true}]}""",
            json(FieldsInputAdapter, fields))
        // With nothing Present, the registration fields write an empty object.
        assertEquals("{}", json(FieldsInputAdapter, NGPSignupRegistrationInputFields()))
    }

    @Test
    fun accountConfirmFieldsSendDeclinedConsent() {
        // A declined consent keeps "accepted":false in the output rather than being dropped.
        val fields = NGPSignupAccountConfirmInputFields(consents = Optional.present(listOf(AcquisitionConsentAcceptance("marketing", false))))
        assertEquals("""{"consents":[{"consentKey":"marketing","accepted":false}]}""",
            json(NGPSignupAccountConfirmInputFieldsJsonAdapter, fields))
    }
}
