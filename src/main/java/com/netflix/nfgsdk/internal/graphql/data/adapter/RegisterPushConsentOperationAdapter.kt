/*
 * Converts the RegisterPushConsentMutation result between JSON and its data classes through three
 * nested adapters: the top-level data, the registerPushConsent object that holds an infos list,
 * and the success flag of each info. Reading loops over selectName against each FIELDS list and
 * stops at the first result that has no branch; writing emits the keys in the same order. Only the
 * top-level registerPushConsent object is required.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation.RegisterPushConsent as ConsentInfos
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation.Info as PushConsentResult
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation.Data as RegisterPushConsent

object RegisterPushConsentOperationAdapter {
  object RegisterPushConsentAdapter : Adapter<RegisterPushConsent> {
    val FIELDS = listOf(
        "registerPushConsent"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushConsent {
      var _registerPushConsent: ConsentInfos? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          // There is no nullable() wrapper here, so registerPushConsent must arrive as an object,
          // since the data class requires it.
          0 
          -> _registerPushConsent = ConsentInfosAdapter.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, missingField raises an error naming registerPushConsent.
      return RegisterPushConsent(
        registerPushConsent = _registerPushConsent ?: missingField(reader, "registerPushConsent")
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushConsent) {
      writer.name("registerPushConsent")
      
      ConsentInfosAdapter.obj().toJson(writer, customScalarAdapters,
          value.registerPushConsent)
    }
  }

  object ConsentInfosAdapter : Adapter<ConsentInfos> {
    val FIELDS = listOf(
        "infos"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentInfos {
      var _infos: List<PushConsentResult?>? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          // The adapters compose from the inside out: each element may be null, and so may the
          // list itself. So "infos": null gives a null list, while [null, {"success": true}] gives
          // a two-item list whose first entry is null.
          0 
          -> _infos = PushConsentResultAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsentInfos(
        infos = _infos
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentInfos) {
      writer.name("infos")
      
      PushConsentResultAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.infos)
    }
  }

  object PushConsentResultAdapter : Adapter<PushConsentResult> {
    val FIELDS = listOf(
        "success"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushConsentResult {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          // success is read with NullableBooleanAdapter, so both a JSON null and a missing key
          // leave it null.
          0 
          -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PushConsentResult(
        success = _success
            )
    }

    /**
     * success is written even when it is null, as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushConsentResult) {
      writer.name("success")
      
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
