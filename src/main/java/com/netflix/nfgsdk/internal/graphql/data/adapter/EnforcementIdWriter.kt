/*
 * Writes the mutation's enforcementId variable as one name/value pair through the non-null string
 * adapter, into a JSON object that the caller has already begun and must close.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerAcknowledgeEnforcementMutation as EnforcementIdOperation

object EnforcementIdWriter {
  @JvmStatic
  fun write(writer: JsonWriter, value: EnforcementIdOperation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("enforcementId")
    StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
  }
}
