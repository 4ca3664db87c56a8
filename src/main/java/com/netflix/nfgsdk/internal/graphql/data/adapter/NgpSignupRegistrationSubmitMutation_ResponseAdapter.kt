/*
 * Converts the response of a signup registration submit mutation between JSON and its model
 * classes. DataAdapter reads the top-level ngpSignupRegistrationSubmit field, which may be absent
 * or null, and passes a non-null object to FragmentAdapter. FragmentAdapter reads __typename and
 * then rewinds. It always delegates the rest of the object to SignupFlowStateAdapter.FlowAdapter.
 * That rewind relies on the obj(true) wrapper buffering the object. Writing emits __typename and
 * then the fragment's fields into the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegistrationSubmitMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NgpSignupRegistrationSubmitMutation_ResponseAdapter {
    object DataAdapter : Adapter<NgpSignupRegistrationSubmitMutation.Data> {
        val RESPONSE_NAMES = listOf("ngpSignupRegistrationSubmit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupRegistrationSubmitMutation.Data {
            return readData(reader, customScalarAdapters)
        }

        fun readData(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupRegistrationSubmitMutation.Data {
            var ngpSignupRegistrationSubmit: NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns JSON null into a null value without calling
                    // FragmentAdapter. obj(true) buffers the object so that readFragment can
                    // rewind.
                    0 -> ngpSignupRegistrationSubmit = FragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If the field never appears, ngpSignupRegistrationSubmit stays null and Data is still
            // built, with no missingField error.
            return NgpSignupRegistrationSubmitMutation.Data(
                    ngpSignupRegistrationSubmit
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSignupRegistrationSubmitMutation.Data) {
            writeData(writer, customScalarAdapters, value)
        }

        fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSignupRegistrationSubmitMutation.Data) {
            writer.name("ngpSignupRegistrationSubmit")
            FragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupRegistrationSubmit)
        }
    }

    object FragmentAdapter : Adapter<NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit {
            return readFragment(reader, customScalarAdapters)
        }

        fun readFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment's fields are read again from the start of the object.
            reader.rewind()
            // Unlike a per-type match, this fragment is read for every typename, including an
            // unknown one.
            val signupFlowState = SignupFlowStateAdapter.FlowAdapter.read(reader, customScalarAdapters)
            // A missing __typename is reported through missingField only after the fragment has
            // been read. missingField throws, so no NgpSignupRegistrationSubmit is returned in
            // that case.
            return NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit(
                    typename ?: missingField(reader, "__typename"),
                    signupFlowState
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit) {
            writeFragment(writer, customScalarAdapters, value)
        }

        /**
         * Writes __typename and then lets FlowAdapter add the fragment's fields to the same open
         * object. This matches the flat layout that readFragment expects.
         */
        fun writeFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSignupRegistrationSubmitMutation.NgpSignupRegistrationSubmit) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SignupFlowStateAdapter.FlowAdapter.write(writer, customScalarAdapters, value.signupFlowState)
        }
    }
}
