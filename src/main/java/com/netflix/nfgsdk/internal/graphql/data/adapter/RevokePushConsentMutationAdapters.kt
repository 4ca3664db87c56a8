/*
 * Converts the response of the push-consent revocation mutation to and from its model. The
 * revokePushConsent object is required, its infos array is optional, and each entry's success flag
 * is optional. RevokePushConsentAdapter hands the object to InfosAdapter, which hands each array
 * element to SuccessAdapter. toJson follows the same chain and writes every field name even when
 * its value is null.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpRevokePushConsentMutation as RevokePushConsentMutation

object RevokePushConsentMutationAdapters {
  object RevokePushConsentAdapter : Adapter<RevokePushConsentMutation.Data> {
    val names = listOf("revokePushConsent")

    val version: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokePushConsentMutation.Data {
      var revokePushConsent: RevokePushConsentMutation.RevokePushConsent? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> revokePushConsent = InfosAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only this level is required: a missing revokePushConsent key leaves the local null, and
      // missingField rejects the response.
      if (revokePushConsent == null) {
          missingField(reader, "revokePushConsent")
      }

      return RevokePushConsentMutation.Data(
        revokePushConsent = revokePushConsent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RevokePushConsentMutation.Data) {
      writer.name("revokePushConsent")

      InfosAdapter.obj().toJson(writer, customScalarAdapters,
          value.revokePushConsent)
    }
  }

  object InfosAdapter : Adapter<RevokePushConsentMutation.RevokePushConsent> {
    val names = listOf("infos")

    val version: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokePushConsentMutation.RevokePushConsent {
      var infos: List<RevokePushConsentMutation.Info?>? = null
      while (true) {
        when (reader.selectName(names)) {
          // The wrappers apply from the inside out: obj reads each element object, the inner
          // nullable allows null elements, list reads the array, and the outer nullable allows the
          // whole array to be null. For example, [{"success":true},null] gives a list of one Info
          // and one null.
          0 -> infos = SuccessAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check here, so an absent infos key yields infos = null.
      return RevokePushConsentMutation.RevokePushConsent(
        infos = infos
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RevokePushConsentMutation.RevokePushConsent) {
      writer.name("infos")

      SuccessAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.infos)
    }
  }

  object SuccessAdapter : Adapter<RevokePushConsentMutation.Info> {
    val names = listOf("success")

    val version: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokePushConsentMutation.Info {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(names)) {
          // NullableBooleanAdapter accepts a JSON null, and an absent key also leaves success null
          // because there is no check below.
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RevokePushConsentMutation.Info(
        success = success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RevokePushConsentMutation.Info) {
      writer.name("success")

      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
