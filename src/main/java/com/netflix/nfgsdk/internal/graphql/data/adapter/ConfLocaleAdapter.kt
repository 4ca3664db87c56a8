/*
 * Writes the locale variable of the operation imported as LocaleOperation under the name "locale",
 * as a string or JSON null; the caller must have opened the enclosing JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation as LocaleOperation
import com.apollographql.apollo.api.NullableStringAdapter

object ConfLocaleAdapter {
  @JvmStatic
  fun writeValue(
    writer: JsonWriter,
    `value`: LocaleOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
