/*
 * Apollo adapters that parse the ngpAccountUpgrade result into NgpAccountUpgradeMutation models
 * and write them back. DataAdapter reads the top-level field and delegates its object to
 * UpgradeAdapter. UpgradeAdapter reads __typename, rewinds, and lets
 * SignupFlowStateAdapter.FlowAdapter read the same object as the signupFlowState fragment. The
 * rewind only works because DataAdapter wraps UpgradeAdapter with obj(true), which hands it a
 * buffered reader.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CpuMetricsCollector {
  object DataAdapter : JsonAdapter<NgpAccountUpgradeMutation.Data> {
    /**
     * The when branch index comes from this list, so 0 means ngpAccountUpgrade.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "ngpAccountUpgrade"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpAccountUpgradeMutation.Data {
      var upgrade: NgpAccountUpgradeMutation.NgpAccountUpgrade? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so UpgradeAdapter can rewind. If the field is
          // absent or JSON null, upgrade stays null.
          0 -> upgrade = UpgradeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpAccountUpgradeMutation.Data(
        ngpAccountUpgrade = upgrade
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpAccountUpgradeMutation.Data
    ) {
      writer.name("ngpAccountUpgrade")
      // A null ngpAccountUpgrade is written as a JSON null.
      UpgradeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpAccountUpgrade)
    }
  }

  object UpgradeAdapter : JsonAdapter<NgpAccountUpgradeMutation.NgpAccountUpgrade> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpAccountUpgradeMutation.NgpAccountUpgrade {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()
      // After the rewind, FlowAdapter sees every field of the object, including those the typename
      // loop passed over.
      val addedArg = SignupFlowStateAdapter.FlowAdapter.read(reader,
        customScalarAdapters)

      // The typename is checked only after the fragment read; missingField throws, so a missing
      // __typename still fails the parse.
      if (__typename == null) missingField(reader, "__typename")
      return NgpAccountUpgradeMutation.NgpAccountUpgrade(
        __typename = __typename,
        signupFlowState = addedArg
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpAccountUpgradeMutation.NgpAccountUpgrade
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, not nested,
      // matching how fromJson reads them.
      SignupFlowStateAdapter.FlowAdapter.write(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
