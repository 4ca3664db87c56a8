package com.netflix.nfgsdk.internal.graphql.data.fragment

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import adapter.Adapters
import adapter.JsonAdapter
import adapter.JsonFieldUtils

/**
 * Adapters for ServerError. The outer object has two optional keys, and each nested type carries a
 * __typename plus a fragment read from the same level.
 */
object ServerErrorAdapters {
    object ArtworkMetricsAdapter: JsonAdapter<ServerError.ArtworkMetrics> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.ArtworkMetrics = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.ArtworkMetrics { var __typename: String? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // After __typename, skipValue runs and the fragment adapter reads its fields. This
            // happens before the __typename check, so a missing __typename is only reported once
            // the fragment read has finished.
            reader.skipValue()
            val compositeMetricsCollectorBuilder = CompositeMetricsCollectorBuilder.ArtworkMetrics.read(reader, customScalarAdapters)
            if (__typename == null) {
                JsonFieldUtils.missingField(reader, "__typename");
            }
            return ServerError.ArtworkMetrics(__typename = __typename, compositeMetricsCollectorBuilder = compositeMetricsCollectorBuilder)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.ArtworkMetrics) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.ArtworkMetrics) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written inline after __typename, with no nested object,
            // mirroring how read takes them from the same level.
            CompositeMetricsCollectorBuilder.ArtworkMetrics.write(writer, customScalarAdapters, value.compositeMetricsCollectorBuilder)
        }
    }

    object UnifiedEntityAdapter: JsonAdapter<ServerError.UnifiedEntity> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.UnifiedEntity = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.UnifiedEntity { var __typename: String? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same order as ArtworkMetricsAdapter: the fragment is read first and __typename is
            // checked afterwards.
            reader.skipValue()
            val compositeMetricsCollectorBuilder = CpuMetricsCollectorInitializer.EntityFragmentAdapter.read(reader, customScalarAdapters)
            if (__typename == null) {
                JsonFieldUtils.missingField(reader, "__typename");
            }
            return ServerError.UnifiedEntity(__typename = __typename, compositeMetricsCollectorBuilder = compositeMetricsCollectorBuilder)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.UnifiedEntity) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.UnifiedEntity) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CpuMetricsCollectorInitializer.EntityFragmentAdapter.write(writer, customScalarAdapters, value.compositeMetricsCollectorBuilder)
        }
    }

    object VerticalArtworkAdapter: JsonAdapter<ServerError.VerticalArtwork> {
        val RESPONSE_NAMES: List<String> = listOf("verticalArtwork")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.VerticalArtwork = read(reader, customScalarAdapters)

        /**
         * verticalArtwork is optional. An absent key leaves artworkMetrics null, and no
         * missingField check follows.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.VerticalArtwork { var artworkMetrics: ServerError.ArtworkMetrics? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> artworkMetrics = Adapters.nullable(Adapters.obj(ArtworkMetricsAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ServerError.VerticalArtwork(artworkMetrics = artworkMetrics)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.VerticalArtwork) = write(writer, customScalarAdapters, value)

        /**
         * Read and write use the same nullable/obj wrapping for this key so that written output
         * parses back with this adapter. Change both together.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.VerticalArtwork) {
            writer.name("verticalArtwork")
            Adapters.nullable(Adapters.obj(ArtworkMetricsAdapter, true)).toJson(writer, customScalarAdapters, value.artworkMetrics)
        }
    }

    object ServerErrorAdapter: JsonAdapter<ServerError> {
        /**
         * Index 0 maps to unifiedEntity, and index 1 to contextualArtwork, which is stored as
         * contextualArtworkMetrics. The list order and the when branches must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("unifiedEntity", "contextualArtwork")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError { var unifiedEntity: ServerError.UnifiedEntity? = null
            var contextualArtworkMetrics: ServerError.VerticalArtwork? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> unifiedEntity = Adapters.nullable(Adapters.obj(UnifiedEntityAdapter, true)).fromJson(reader, customScalarAdapters)
                    // Unlike unifiedEntity, this nested adapter is passed to obj without the true
                    // argument. write uses the same wrapping.
                    1 -> contextualArtworkMetrics = Adapters.nullable(Adapters.obj(VerticalArtworkAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Neither key is required. Either field stays null when its key does not appear.
            return ServerError(unifiedEntity = unifiedEntity, contextualArtworkMetrics = contextualArtworkMetrics)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError) = write(writer, customScalarAdapters, value)

        /**
         * Both names are always written in RESPONSE_NAMES order, including when a value is null.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError) {
            writer.name("unifiedEntity")
            Adapters.nullable(Adapters.obj(UnifiedEntityAdapter, true)).toJson(writer, customScalarAdapters, value.unifiedEntity)

            writer.name("contextualArtwork")
            Adapters.nullable(Adapters.obj(VerticalArtworkAdapter)).toJson(writer, customScalarAdapters, value.contextualArtworkMetrics)
        }
    }
}
