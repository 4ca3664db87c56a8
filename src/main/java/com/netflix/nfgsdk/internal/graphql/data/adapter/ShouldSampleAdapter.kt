/*
 * Reads and writes the response data of the aliased guest-registration mutation.
 * GuestUpgradeAdapter maps the top-level Data, whose one nullable field is decoded by
 * TypenameStateAdapter inside a buffered obj(true) wrapper. TypenameStateAdapter takes __typename,
 * rewinds to the start of the same object and lets SignupFlowStateAdapter.FlowAdapter read the
 * fragment from it. On output it writes __typename, and the fragment writer then adds its fields
 * to that object. The rewind depends on the buffering, so the two adapters are meant to be used
 * together as shown.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation as RegisterGuestOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ShouldSampleAdapter {
    object GuestUpgradeAdapter : Adapter<RegisterGuestOperation.Data> {
        val names = listOf(
            "ngpNonRegisteredGuestToRegisteredGuest",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterGuestOperation.Data {
            var ngpNonRegisteredGuestToRegisteredGuest: RegisterGuestOperation.NgpNonRegisteredGuestToRegisteredGuest? = null

            // The loop runs until selectName reports no further recognised key, and unknown keys
            // are skipped along the way.
            while (true) {
                when (reader.selectName(names)) {
                    // A JSON null or an absent key both leave this field null, through nullable()
                    // or through the initial value.
                    0 -> ngpNonRegisteredGuestToRegisteredGuest = TypenameStateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return RegisterGuestOperation.Data(
                ngpNonRegisteredGuestToRegisteredGuest = ngpNonRegisteredGuestToRegisteredGuest
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterGuestOperation.Data) {
            writer.name("ngpNonRegisteredGuestToRegisteredGuest")
            TypenameStateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpNonRegisteredGuestToRegisteredGuest)
        }
    }

    object TypenameStateAdapter : Adapter<RegisterGuestOperation.NgpNonRegisteredGuestToRegisteredGuest> {
        val names = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterGuestOperation.NgpNonRegisteredGuestToRegisteredGuest {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) // kotlin.String
                    else -> break
                }
            }

            // Restarts the buffered object so that FlowAdapter sees every key from the beginning,
            // __typename included.
            reader.rewind()

            val signupFlowState = SignupFlowStateAdapter.FlowAdapter.read(reader, customScalarAdapters)
            // missingField throws when __typename was absent, but only after the fragment has
            // already been read.
            if(__typename == null) {
                missingField(reader, "__typename")
            }

            return RegisterGuestOperation.NgpNonRegisteredGuestToRegisteredGuest(
                __typename = __typename!!,
                signupFlowState = signupFlowState
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterGuestOperation.NgpNonRegisteredGuestToRegisteredGuest) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields are written into the current object right after __typename,
            // with no name of their own.
            SignupFlowStateAdapter.FlowAdapter.write(writer, customScalarAdapters, value.signupFlowState)
        }
    }
}
