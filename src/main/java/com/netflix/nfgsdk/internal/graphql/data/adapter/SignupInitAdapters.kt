package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import y5.a_2
import y5.b_2
import y5.c_2

object SignupInitAdapters {
  object DataAdapter : a_2<NgpRegistrationConfigurationMutation.Data> {
    /**
     * Branch numbers in fromJson follow this list's order, so branch 0 is ngpSignupInit.
     */
    val RESPONSE_NAMES = listOf(
      "ngpSignupInit"
    )

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: CustomScalarAdapters
    ): NgpRegistrationConfigurationMutation.Data {
      // Stays null when the key never appears, and Data is then built with a null ngpSignupInit.
      var ngpSignupInit: NgpRegistrationConfigurationMutation.NgpSignupInit? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> {
            ngpSignupInit = b_2.b(b_2.c(SignupInitAdapter, true)).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      return NgpRegistrationConfigurationMutation.Data(
        ngpSignupInit = ngpSignupInit,
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpRegistrationConfigurationMutation.Data
    ) {
      writer.name("ngpSignupInit")
      b_2.b(b_2.c(SignupInitAdapter, true)).toJson(writer, customScalarAdapters, value.ngpSignupInit)
    }
  }

  object SignupInitAdapter : a_2<NgpRegistrationConfigurationMutation.NgpSignupInit> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: CustomScalarAdapters
    ): NgpRegistrationConfigurationMutation.NgpSignupInit {
      // __typename is read before the rewind, so its value survives the fragment's second pass
      // over the same object.
      var __typename: String? = null
      var signupFlowState: SignupFlowState? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.c()

      signupFlowState = com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters.SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)

      // This check runs only after the fragment has read the object, so a missing __typename is
      // caught late.
      if (__typename == null) {
        c_2.a(reader, "__typename")
      }

      return NgpRegistrationConfigurationMutation.NgpSignupInit(
        __typename = __typename,
        signupFlowState = signupFlowState
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpRegistrationConfigurationMutation.NgpSignupInit
    ) {
      // Fragment fields go into this same object right after __typename, with no key of their own.
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters.SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
