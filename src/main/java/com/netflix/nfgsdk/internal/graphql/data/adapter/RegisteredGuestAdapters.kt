package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.RegisteredGuestToCurrentMemberOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import y5.a_2
import y5.b_2
import y5.c_2

object RegisteredGuestAdapters {
  object RegisteredGuestAdapter : a_2<RegisteredGuestToCurrentMemberOperation.Data> {
    /**
     * Branch 0 maps to this single entry; any other result ends the read loop.
     */
    val RESPONSE_NAMES = listOf("ngpRegisteredGuestToCurrentMember")

    /**
     * fromJson and toJson only delegate, so read and write hold the logic and can be called
     * directly.
     */
    override fun fromJson(
      reader: f_2,
      customScalarAdapters: CustomScalarAdapters
    ): RegisteredGuestToCurrentMemberOperation.Data {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisteredGuestToCurrentMemberOperation.Data
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): RegisteredGuestToCurrentMemberOperation.Data {
      // Remains null if ngpRegisteredGuestToCurrentMember is absent, and Data takes that null as
      // is.
      var isInheritedCategory: RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> isInheritedCategory = b_2.b(b_2.c(NgpRegisteredGuestToCurrentMemberAdapter, true))
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegisteredGuestToCurrentMemberOperation.Data(
        ngpRegisteredGuestToCurrentMember = isInheritedCategory
      )
    }

    /**
     * The field name is always written, even when the value is null.
     */
    fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: RegisteredGuestToCurrentMemberOperation.Data) {
      writer.name("ngpRegisteredGuestToCurrentMember")
      b_2.b(b_2.c(NgpRegisteredGuestToCurrentMemberAdapter, true)).toJson(writer, customScalarAdapters, value.ngpRegisteredGuestToCurrentMember)
    }
  }

  object NgpRegisteredGuestToCurrentMemberAdapter : a_2<RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: CustomScalarAdapters
    ): RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember {
      var __typename: String? = null
      var signupFlowState: SignupFlowState? = null

      // Only __typename is matched here; the fragment's own fields are read in the pass after the
      // rewind.
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.c()

      signupFlowState = com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters.SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)

      // Checked after the fragment read, so a missing __typename is acted on only once
      // SignupFlowState has been parsed.
      if (__typename == null) {
        c_2.a(reader, "__typename")
      }

      return RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember(
        __typename = __typename,
        signupFlowState = signupFlowState
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: RegisteredGuestToCurrentMemberOperation.NgpRegisteredGuestToCurrentMember
    ) {
      // Fragment fields follow __typename directly in this object; there is no nested
      // signupFlowState key.
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters.SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
