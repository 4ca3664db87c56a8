package com.netflix.nfgsdk.internal.graphql.data.fragment

import adapters.JsonAdapter
import adapters.NullableAnyAdapter
import adapters.missingField
import adapters.objectAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.BlockStatusAdapter
import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BlockFieldsAdapters {
  object BlockValueAdapter : JsonAdapter<BlockFields.Block> {
    /**
     * Each position in this list is the branch index matched in fromJson, so reordering it means
     * renumbering those branches.
     */
    val fieldNames: List<String> = listOf("status", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlockFields.Block {
      var status: BlockStatus? = null
      var createdAt: Any? = null
      while (true) {
        // Any result other than a listed index ends the loop.
        when (reader.selectName(fieldNames)) {
          0 -> status = BlockStatusAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField must not return, since only then can status smart-cast to the non-null type
      // the constructor needs. createdAt has no check because it is read as nullable.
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
      // Only name/value pairs are written here, with no enclosing object. Callers wrap them, as
      // BlockAdapter does through objectAdapter.
      writer.name("status")
      BlockStatusAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  object BlockAdapter : JsonAdapter<BlockFields> {
    val blockNames: List<String> = listOf("block")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockFields {
      var block: BlockFields.Block? = null
      while (true) {
        when (reader.selectName(blockNames)) {
          0 -> block = objectAdapter(BlockValueAdapter).fromJson(reader, customScalarAdapters)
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlockFields
    ) {
      writer.name("block")
      objectAdapter(BlockValueAdapter).toJson(writer, customScalarAdapters, value.block)
    }
  }
}
