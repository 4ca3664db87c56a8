/*
 * Converts the JSON result of the auto-login-token mutation to and from its Data class. Reading
 * walks the object's fields and requires the token string. Writing emits that single field back.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.CreateAutoLoginTokenMutation

object AutoLoginAdapters {
  object AutoLoginTokenAdapter : Adapter<CreateAutoLoginTokenMutation.Data> {
    val names: List<kotlin.String> = listOf("createAutoLoginToken")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutoLoginTokenMutation.Data {
      // Stays null until the field is read. A repeated field overwrites the earlier value.
      var autoLoginToken: kotlin.String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> autoLoginToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without createAutoLoginToken makes missingField throw instead of building a
      // Data with no token.
      return CreateAutoLoginTokenMutation.Data(
        createAutoLoginToken = autoLoginToken ?: missingField(reader, "createAutoLoginToken")
      )
    }

    /**
     * Writes only the field name and its value. The braces of the enclosing object come from the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAutoLoginTokenMutation.Data) {
      writer.name("createAutoLoginToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.createAutoLoginToken)
    }
  }
}
