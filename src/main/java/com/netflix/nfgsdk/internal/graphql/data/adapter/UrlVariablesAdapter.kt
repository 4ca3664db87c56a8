/*
 * Writes the link-context query's variables: the url name followed by its string value through
 * StringAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpLinkSharingGetLinkContextQuery as UrlOperation
import com.apollographql.apollo.api.StringAdapter

object UrlVariablesAdapter {
  @JvmStatic
  fun writeUrl(writer: JsonWriter,
    instance: UrlOperation,
    customScalarAdapters: CustomScalarAdapters) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, instance.url)
  }
}
