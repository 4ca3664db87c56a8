package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.RevokePushConsentMutation
import y5.a_2
import y5.b_2
import y5.c_2

object RevokePushConsentMutationAdapters {
  /**
   * The mutation result is required, so a null "revokePushConsent" goes to c_2.a before Data is
   * built.
   */
  object RevokePushConsentAdapter : a_2<RevokePushConsentMutation.Data> {
    val names = listOf("revokePushConsent")

    val version: Int = 8

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): RevokePushConsentMutation.Data {
      var revokePushConsent: RevokePushConsentMutation.RevokePushConsent? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> revokePushConsent = b_2.d(InfosAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (revokePushConsent == null) {
          c_2.a(reader, "revokePushConsent")
      }

      return RevokePushConsentMutation.Data(
        revokePushConsent = revokePushConsent
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value:
        RevokePushConsentMutation.Data) {
      writer.name("revokePushConsent")

      b_2.d(InfosAdapter).toJson(writer, customScalarAdapters,
          value.revokePushConsent)
    }
  }

  /**
   * The declared type List<Info?>? allows both a null list and null elements, and no required
   * check follows the loop.
   */
  object InfosAdapter : a_2<RevokePushConsentMutation.RevokePushConsent> {
    val names = listOf("infos")

    val version: Int = 8

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): RevokePushConsentMutation.RevokePushConsent {
      var infos: List<RevokePushConsentMutation.Info?>? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> infos = b_2.b(b_2.a(b_2.b(b_2.d(SuccessAdapter)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RevokePushConsentMutation.RevokePushConsent(
        infos = infos
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value:
        RevokePushConsentMutation.RevokePushConsent) {
      writer.name("infos")

      b_2.b(b_2.a(b_2.b(b_2.d(SuccessAdapter)))).toJson(writer, customScalarAdapters, value.infos)
    }
  }

  object SuccessAdapter : a_2<RevokePushConsentMutation.Info> {
    val names = listOf("success")

    val version: Int = 8

    /**
     * success is never checked, so an absent field yields Info with success null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): RevokePushConsentMutation.Info {
      var success: Boolean? = null
      while (true) {
        when (reader.g0(names)) {
          0 -> success = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RevokePushConsentMutation.Info(
        success = success
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value:
        RevokePushConsentMutation.Info) {
      // This writes the single field that fromJson reads, under the same name.
      writer.name("success")

      b_2.l.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
