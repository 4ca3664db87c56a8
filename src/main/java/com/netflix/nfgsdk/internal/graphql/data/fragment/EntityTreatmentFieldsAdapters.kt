package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.a_2
import y5.b_2
import y5.j_2

object EntityTreatmentFieldsAdapters {
  /**
   * Builds EntityTreatmentFields from __typename plus every treatment whose type matches that
   * typename.
   */
  object EntityTreatmentFieldsAdapter : a_2<EntityTreatmentFields> {
    val selectionNames: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, scalarAdapters: i_2): EntityTreatmentFields {
      var __typename: String? = null
      // Only __typename is read here. Each treatment's own fields are read by that treatment's
      // adapter below.
      while (reader.g0(selectionNames) == 0) {
        __typename = b_2.a.fromJson(reader, scalarAdapters)
      }
      // No treatment can be picked without a typename, so a missing one fails here instead of
      // giving an empty result.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each treatment is read only when the typename matches its possible types.
      val appIconEntityTreatment = if (j_2.b(j_2.f("PinotAppIconEntityTreatment"), scalarAdapters.c, __typename, scalarAdapters.d, null)) {
        reader.c()
        AppIconEntityTreatmentAdapters.AppIconEntityTreatmentAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      // These checks are separate, not an else-if chain. Every matching treatment is filled, and
      // none is filled when __typename matches no listed type.
      val boxShotEntityTreatment = if (j_2.b(j_2.f("PinotBoxShotEntityTreatment"), scalarAdapters.c, __typename, scalarAdapters.d, null)) {
        reader.c()
        BoxShotEntityTreatmentAdapters.BoxShotEntityTreatmentAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      val standardBoxshotEntityTreatment = if (j_2.b(j_2.f("PinotStandardBoxshotEntityTreatment"), scalarAdapters.c, __typename, scalarAdapters.d, null)) {
        reader.c()
        StandardBoxshotEntityTreatmentAdapters.StandardBoxshotEntityTreatmentAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      val playGameBillboardEntityTreatment = if (j_2.b(j_2.f("PinotPlayGameBillboardEntityTreatment"), scalarAdapters.c, __typename, scalarAdapters.d, null)) {
        reader.c()
        PlayGameBillboardEntityTreatmentAdapters.PlayGameBillboardEntityTreatmentAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      return EntityTreatmentFields(
        __typename,
        appIconEntityTreatment,
        boxShotEntityTreatment,
        standardBoxshotEntityTreatment,
        playGameBillboardEntityTreatment
      )
    }

    override fun toJson(writer: g_2, scalarAdapters: i_2,
        value: EntityTreatmentFields) {
      writer.name("__typename")
      b_2.a.toJson(writer, scalarAdapters, value.typename)

      // No key is written before a treatment, so its fields sit beside __typename in the same
      // object. A null treatment writes nothing.
      if (value.appIconEntityTreatment != null) {
        AppIconEntityTreatmentAdapters.AppIconEntityTreatmentAdapter.toJson(writer, scalarAdapters, value.appIconEntityTreatment)
      }
      if (value.boxShotEntityTreatment != null) {
        BoxShotEntityTreatmentAdapters.BoxShotEntityTreatmentAdapter.toJson(writer, scalarAdapters, value.boxShotEntityTreatment)
      }
      if (value.standardBoxshotEntityTreatment != null) {
        StandardBoxshotEntityTreatmentAdapters.StandardBoxshotEntityTreatmentAdapter.toJson(writer, scalarAdapters, value.standardBoxshotEntityTreatment)
      }
      if (value.playGameBillboardEntityTreatment != null) {
        PlayGameBillboardEntityTreatmentAdapters.PlayGameBillboardEntityTreatmentAdapter.toJson(writer, scalarAdapters, value.playGameBillboardEntityTreatment)
      }
    }
  }
}
