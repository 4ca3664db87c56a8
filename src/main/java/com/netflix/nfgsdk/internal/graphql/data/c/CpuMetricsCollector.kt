package com.netflix.nfgsdk.internal.graphql.data.c

import api.Adapters
import api.JsonAdapter
import api.JsonFieldUtils
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter
import json.JsonReader
import json.JsonWriter

/**
 * Adapters for the account-upgrade mutation response. Each fromJson reads only its listed keys and
 * stops at the first selectName result that is not a listed index.
 */
object CpuMetricsCollector {
  object DataAdapter : JsonAdapter<NgpAccountUpgradeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ngpAccountUpgrade"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpAccountUpgradeMutation.Data {
      var upgrade: NgpAccountUpgradeMutation.NgpAccountUpgrade? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nullable wrapper: a JSON null or a missing "ngpAccountUpgrade" key gives Data with
          // upgrade set to null.
          0 -> upgrade = Adapters.nullable(Adapters.obj(UpgradeAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpAccountUpgradeMutation.Data(
        upgrade = upgrade
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpAccountUpgradeMutation.Data
    ) {
      writer.name("ngpAccountUpgrade")
      Adapters.nullable(Adapters.obj(UpgradeAdapter, true)).toJson(writer, customScalarAdapters,
        value.upgrade)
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
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()
      // The scan for "__typename" has already consumed this object. Without the rewind,
      // SignupFlowStateAdapter would start at its end and find no fields.
      val addedArg = SignupFlowStateAdapter.FragmentAdapter.fromJson(reader,
        customScalarAdapters)

      // Checked only after the fragment is parsed, so a fragment error surfaces before a missing
      // "__typename".
      if (__typename == null) JsonFieldUtils.missingField(reader, "__typename")
      return NgpAccountUpgradeMutation.NgpAccountUpgrade(
        typename = __typename,
        state = addedArg
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpAccountUpgradeMutation.NgpAccountUpgrade
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // The signup-state fields are written inline after "__typename", in the same object.
      SignupFlowStateAdapter.FragmentAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
