/*
 * Converts the JSON result of the SSO token mutation into its Data object and back, handling one
 * required string field, createSSOToken. fromJson reads fields by name until the selected index is
 * not 0, then rejects a response that lacked the field.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.NgpCreateSSOTokenMutation

object NgpCreateSSOTokenMutationResponseAdapter {
  object CreateSSOTokenAdapter : Adapter<NgpCreateSSOTokenMutation.Data> {
    /**
     * selectName returns the index of the matched name in this list, so 0 means createSSOToken.
     */
    val NAMES: List<String> = listOf("createSSOToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpCreateSSOTokenMutation.Data {
      var createSSOToken: String? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> createSSOToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so Data below is only built after the token was read.
      if (createSSOToken == null) {
        missingField(reader, "createSSOToken")
      }
      return NgpCreateSSOTokenMutation.Data(createSSOToken)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpCreateSSOTokenMutation.Data,
    ) {
      // Writes only the name and value; the enclosing object is opened and closed by the caller.
      writer.name("createSSOToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.createSSOToken)
    }
  }
}
