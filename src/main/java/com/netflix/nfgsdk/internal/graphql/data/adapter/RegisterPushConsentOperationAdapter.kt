package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentOperation.ConsentInfos
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentOperation.PushConsentResult
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentOperation.RegisterPushConsent
import adapters.Adapters
import adapters.JsonAdapter
import adapters.JsonFieldUtils

/**
 * The consent response: registerPushConsent is required, its infos list is optional, and each
 * entry in that list may itself be null.
 */
object RegisterPushConsentOperationAdapter {
  object RegisterPushConsentAdapter : JsonAdapter<RegisterPushConsent> {
    val FIELDS = listOf(
        "registerPushConsent"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushConsent {
      var _registerPushConsent: ConsentInfos? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          0 
          -> _registerPushConsent = Adapters.obj(ConsentInfosAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RegisterPushConsent(
        registerPushConsent = _registerPushConsent ?: JsonFieldUtils.missingField(reader, "registerPushConsent")
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushConsent) {
      writer.name("registerPushConsent")
      
      Adapters.obj(ConsentInfosAdapter).toJson(writer, customScalarAdapters,
          value.registerPushConsent)
    }
  }

  object ConsentInfosAdapter : JsonAdapter<ConsentInfos> {
    val FIELDS = listOf(
        "infos"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentInfos {
      var _infos: List<PushConsentResult?>? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          0 
          -> _infos = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PushConsentResultAdapter)
              ))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsentInfos(
        infos = _infos
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentInfos) {
      writer.name("infos")
      
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PushConsentResultAdapter)
          ))).toJson(writer, customScalarAdapters, value.infos)
    }
  }

  object PushConsentResultAdapter : JsonAdapter<PushConsentResult> {
    val FIELDS = listOf(
        "success"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushConsentResult {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          0 
          -> _success = Adapters.boolean.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing success key leaves success null instead of failing, unlike the required fields
      // elsewhere.
      return PushConsentResult(
        success = _success
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushConsentResult) {
      writer.name("success")
      
      Adapters.boolean.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
