package com.netflix.nfgsdk.internal.graphql.data.fragment

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import adapter.Adapters
import adapter.JsonAdapter
import adapter.JsonFieldUtils

/**
 * Adapters for ResourceLocation. Its only key, entity, holds an optional ResourceComposite made of
 * a __typename and a fragment read at the same level.
 */
object ResourceLocationAdapters {
    object ResourceCompositeAdapter: JsonAdapter<ResourceLocation.ResourceComposite> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocation.ResourceComposite = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocation.ResourceComposite { var __typename: String? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment is read before the __typename check, so a missing __typename surfaces
            // only after EventSenderAdapters.CompositeMetricsMemoryAdapter has read its fields.
            reader.skipValue()
            val compositeMetricsMemoryAdapter = EventSenderAdapters.CompositeMetricsMemoryAdapter.read(reader, customScalarAdapters)
            if (__typename == null) {
                JsonFieldUtils.missingField(reader, "__typename");
            }
            return ResourceLocation.ResourceComposite(__typename = __typename, compositeMetricsMemoryAdapter = compositeMetricsMemoryAdapter)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocation.ResourceComposite) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocation.ResourceComposite) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields go into the same object as __typename, matching read.
            EventSenderAdapters.CompositeMetricsMemoryAdapter.write(writer, customScalarAdapters, value.compositeMetricsMemoryAdapter)
        }
    }

    object ResourceLocationAdapter: JsonAdapter<ResourceLocation> {
        val RESPONSE_NAMES: List<String> = listOf("entity")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocation = read(reader, customScalarAdapters)

        /**
         * The JSON key entity maps to resourceEntity. An absent key leaves it null, with no
         * missingField check.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocation { var resourceEntity: ResourceLocation.ResourceComposite? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> resourceEntity = Adapters.nullable(Adapters.obj(ResourceCompositeAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResourceLocation(resourceEntity = resourceEntity)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocation) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocation) {
            // entity is always written, even when resourceEntity is null, using the same wrapping
            // as read.
            writer.name("entity")
            Adapters.nullable(Adapters.obj(ResourceCompositeAdapter, true)).toJson(writer, customScalarAdapters, value.resourceEntity)
        }
    }
}
