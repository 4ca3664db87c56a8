/*
 * Converts the JSON response of the registered-guest-to-member signup mutation into its Data model
 * and back. RegisteredGuestAdapter handles the root object and hands its one field to
 * NgpRegisteredGuestToCurrentMemberAdapter through a buffered, nullable wrapper. The inner adapter
 * reads __typename, rewinds, and lets the SignupFlowState fragment adapter read the same object,
 * so both share one JSON object rather than a nested one. Writing mirrors this, putting __typename
 * and the fragment's fields into one flat object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation as RegisteredGuestToCurrentMemberOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RegisteredGuestAdapters {
  object RegisteredGuestAdapter : Adapter<RegisteredGuestToCurrentMemberOperation.Data> {
    /**
     * Index 0 is what selectName returns for the ngpRegisteredGuestToCurrentMember key, and any
     * other result ends the read loop.
     */
    val RESPONSE_NAMES = listOf("ngpRegisteredGuestToCurrentMember")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RegisteredGuestToCurrentMemberOperation.Data {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisteredGuestToCurrentMemberOperation.Data
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredGuestToCurrentMemberOperation.Data {
      // Stays null when the key is absent or the response holds JSON null, and Data is built with
      // null in both cases.
      var isInheritedCategory: RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the inner adapter can rewind it; without
          // buffering that rewind would have nothing to return to.
          0 -> isInheritedCategory = NgpRegisteredGuestToCurrentMemberAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegisteredGuestToCurrentMemberOperation.Data(
        ngpRegisteredGuestToCurrentMember = isInheritedCategory
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredGuestToCurrentMemberOperation.Data) {
      writer.name("ngpRegisteredGuestToCurrentMember")
      NgpRegisteredGuestToCurrentMemberAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpRegisteredGuestToCurrentMember)
    }
  }

  object NgpRegisteredGuestToCurrentMemberAdapter : Adapter<RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember {
      var __typename: String? = null
      var signupFlowState: SignupFlowState? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()

      // SignupFlowState is parsed from the whole object, so it sees __typename and its own fields
      // alike.
      signupFlowState = com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter.FlowAdapter.read(reader, customScalarAdapters)

      // This check runs only after the fragment has read the object, so a response missing
      // __typename still goes through fragment parsing before missingField throws.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember(
        __typename = __typename,
        signupFlowState = signupFlowState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same open object right after __typename, giving the
      // flat shape that fromJson reads back.
      com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter.FlowAdapter.write(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
