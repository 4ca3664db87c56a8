/*
 * Maps the ngpSignupInit mutation response to NgpRegistrationConfigurationMutation models and
 * back. DataAdapter reads the root key and passes its value to SignupInitAdapter through a
 * buffered, nullable wrapper. SignupInitAdapter rebuilds NgpSignupInit from __typename plus the
 * SignupFlowState fragment read out of the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SignupInitAdapters {
  object DataAdapter : Adapter<NgpRegistrationConfigurationMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "ngpSignupInit"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): NgpRegistrationConfigurationMutation.Data {
      // Left null when ngpSignupInit is missing or JSON null, and Data accepts either.
      var ngpSignupInit: NgpRegistrationConfigurationMutation.NgpSignupInit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Buffering through obj(true) is required because SignupInitAdapter rewinds the reader
            // after taking __typename.
            ngpSignupInit = SignupInitAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      return NgpRegistrationConfigurationMutation.Data(
        ngpSignupInit = ngpSignupInit,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpRegistrationConfigurationMutation.Data
    ) {
      writer.name("ngpSignupInit")
      // A null ngpSignupInit is written as JSON null by the nullable wrapper.
      SignupInitAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupInit)
    }
  }

  object SignupInitAdapter : Adapter<NgpRegistrationConfigurationMutation.NgpSignupInit> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): NgpRegistrationConfigurationMutation.NgpSignupInit {
      var __typename: String? = null
      var signupFlowState: SignupFlowState? = null

      // Only __typename is collected here, and every other field of the object is left to the
      // fragment read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()

      signupFlowState = com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter.FlowAdapter.read(reader, customScalarAdapters)

      // __typename is required, so if it never appeared, missingField throws instead of the model
      // being built.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return NgpRegistrationConfigurationMutation.NgpSignupInit(
        __typename = __typename,
        signupFlowState = signupFlowState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpRegistrationConfigurationMutation.NgpSignupInit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Written without a name of its own, so the fragment's fields land in the object already
      // opened for __typename.
      com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter.FlowAdapter.write(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
