package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegistrationSubmitMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateResponseAdapter
import y5.a_2
import y5.b_2
import y5.c_2

/**
 * Adapter for the signup registration submit response. The payload is one flat object holding
 * __typename and the signup flow state fields, with no nested key between them.
 */
object NgpSignupRegistrationSubmitMutation_ResponseAdapter {
    object DataAdapter : a_2<NgpSignupRegistrationSubmitMutation.Data> {
        val RESPONSE_NAMES = listOf("ngpSignupRegistrationSubmit")

        override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpSignupRegistrationSubmitMutation.Data {
            return readData(reader, customScalarAdapters)
        }

        /**
         * Only index 0 is acted on, and any other result ends the loop. If index 0 never comes,
         * Data is built with a null payload instead of failing. A repeated key replaces the
         * earlier value.
         */
        fun readData(reader: f_2, customScalarAdapters: i_2): NgpSignupRegistrationSubmitMutation.Data {
            var ngpSignupRegistrationSubmit: NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> ngpSignupRegistrationSubmit = b_2.b(b_2.c(FragmentAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpSignupRegistrationSubmitMutation.Data(
                    ngpSignupRegistrationSubmit
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpSignupRegistrationSubmitMutation.Data) {
            writeData(writer, customScalarAdapters, value)
        }

        fun writeData(writer: g_2, customScalarAdapters: i_2, value: NgpSignupRegistrationSubmitMutation.Data) {
            // The key is written on every call, even when value.ngpSignupRegistrationSubmit is
            // null.
            writer.name("ngpSignupRegistrationSubmit")
            b_2.b(b_2.c(FragmentAdapter, true)).toJson(writer, customScalarAdapters, value.ngpSignupRegistrationSubmit)
        }
    }

    object FragmentAdapter : a_2<NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit {
            return readFragment(reader, customScalarAdapters)
        }

        fun readFragment(reader: f_2, customScalarAdapters: i_2): NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit {
            var typename: String? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment's fields are read again from the start of the object.
            reader.c()
            // This runs only after the __typename loop has ended, so both reads take their fields
            // from the same object.
            val signupFlowState = SignupFlowStateResponseAdapter.SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename is handed to c_2.a with its field name instead of being stored
            // as null.
            return NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit(
                    typename ?: c_2.a(reader, "__typename"),
                    signupFlowState
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit) {
            writeFragment(writer, customScalarAdapters, value)
        }

        /**
         * Fields are written flat, in the order readFragment reads them: __typename first, then
         * the flow state fields in the same object.
         */
        fun writeFragment(writer: g_2, customScalarAdapters: i_2, value: NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SignupFlowStateResponseAdapter.SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.signupFlowState)
        }
    }
}
