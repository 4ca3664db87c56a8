/*
 * Converts BlockFields to and from Apollo JSON. BlockAdapter reads the outer object and passes the
 * nested block to BlockValueAdapter through obj(), which reads and writes that inner object's
 * braces. BlockValueAdapter reads status through BlockStatusAdapter and reads createdAt as any
 * JSON value, null included. Each reader stores a field by its index in its name list and stops
 * once selectName yields no listed index. It then checks the required fields before building the
 * data class.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceStart as BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SocialGetPresenceStartAdapter as BlockStatusAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BlockFieldsAdapters {
  object BlockValueAdapter : Adapter<BlockFields.Block> {
    /**
     * Order matters: selectName returns the position in this list, so index 0 must stay status and
     * 1 must stay createdAt to match the branches in fromJson.
     */
    val fieldNames: List<String> = listOf("status", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlockFields.Block {
      var status: BlockStatus? = null
      var createdAt: Any? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> status = BlockStatusAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws and never returns, which is what lets status be passed as non-null
      // below; createdAt has no such check and may stay null.
      if (status == null) {
        missingField(reader, "status")
      }
      return BlockFields.Block(
        status = status,
        createdAt = createdAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlockFields.Block
    ) {
      writer.name("status")
      BlockStatusAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  object BlockAdapter : Adapter<BlockFields> {
    val blockNames: List<String> = listOf("block")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockFields {
      var block: BlockFields.Block? = null
      while (true) {
        when (reader.selectName(blockNames)) {
          0 -> block = BlockValueAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (block == null) {
        missingField(reader, "block")
      }
      return BlockFields(
        block = block
      )
    }

    /**
     * Writes only the field names and values; the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlockFields
    ) {
      writer.name("block")
      BlockValueAdapter.obj().toJson(writer, customScalarAdapters, value.block)
    }
  }
}
