/*
 * Converts the ServerError GraphQL result between JSON and its model, with one nested adapter for
 * each selection set. ServerErrorAdapter reads "unifiedEntity" and "contextualArtwork". The first
 * goes to UnifiedEntityAdapter, which reads __typename and then rewinds for the VideoNodeAdapter
 * fragment. The second goes to VerticalArtworkAdapter, which hands its "verticalArtwork" field to
 * ArtworkMetricsAdapter and that adapter's KeyedUrlAdapter fragment. Each adapter that rewinds is
 * reached through obj(true), so its object is buffered, while VerticalArtworkAdapter does not
 * rewind and gets a plain obj(); writing walks the same tree in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.missingField

object ServerErrorAdapters {
    object ArtworkMetricsAdapter: JsonAdapter<ServerError.ArtworkMetrics> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.ArtworkMetrics = read(reader, customScalarAdapters)

        /**
         * Reads __typename, then rewinds and reads the same object again through the
         * KeyedUrlAdapter fragment, and stores that second result as basicImage.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.ArtworkMetrics { var __typename: String? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding relies on the buffering that obj(true) in VerticalArtworkAdapter gives
            // this object. Without it, the fragment adapter would find the entries already used
            // up.
            reader.rewind()
            val compositeMetricsCollectorBuilder = CompositeMetricsCollectorBuilder.KeyedUrlAdapter.fromJson(reader, customScalarAdapters)
            // missingField throws, so the constructor below always gets a non-null __typename.
            // Note that this check runs only after the fragment read.
            if (__typename == null) {
                missingField(reader, "__typename");
            }
            return ServerError.ArtworkMetrics(__typename = __typename, basicImage = compositeMetricsCollectorBuilder)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.ArtworkMetrics) = write(writer, customScalarAdapters, value)

        /**
         * Emits fields only, because the surrounding obj wrapper opens and closes the object. The
         * fragment's fields follow __typename inside that object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.ArtworkMetrics) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CompositeMetricsCollectorBuilder.KeyedUrlAdapter.toJson(writer, customScalarAdapters, value.compositeMetricsCollectorBuilder)
        }
    }

    object UnifiedEntityAdapter: JsonAdapter<ServerError.UnifiedEntity> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.UnifiedEntity = read(reader, customScalarAdapters)

        /**
         * Uses the same two-pass read as ArtworkMetricsAdapter, but the second pass goes through
         * VideoNodeAdapter and fills movieOrShowEntity.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.UnifiedEntity { var __typename: String? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This object is buffered by the obj(true) on the unifiedEntity field in
            // ServerErrorAdapter, which is what makes the rewind possible.
            reader.rewind()
            val compositeMetricsCollectorBuilder = CpuMetricsCollectorInitializer.VideoNodeAdapter.fromJson(reader, customScalarAdapters)
            if (__typename == null) {
                missingField(reader, "__typename");
            }
            return ServerError.UnifiedEntity(__typename = __typename, movieOrShowEntity = compositeMetricsCollectorBuilder)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.UnifiedEntity) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.UnifiedEntity) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CpuMetricsCollectorInitializer.VideoNodeAdapter.toJson(writer, customScalarAdapters, value.compositeMetricsCollectorBuilder)
        }
    }

    object VerticalArtworkAdapter: JsonAdapter<ServerError.ContextualArtwork> {
        val RESPONSE_NAMES: List<String> = listOf("verticalArtwork")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.ContextualArtwork = read(reader, customScalarAdapters)

        /**
         * Reads a single optional field. If "verticalArtwork" is absent or null, the result holds
         * null and no error is raised.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError.ContextualArtwork { var artworkMetrics: ServerError.ArtworkMetrics? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    // Buffered because ArtworkMetricsAdapter rewinds within this nested object.
                    0 -> artworkMetrics = ArtworkMetricsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ServerError.ContextualArtwork(verticalArtwork = artworkMetrics)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.ContextualArtwork) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError.ContextualArtwork) {
            writer.name("verticalArtwork")
            ArtworkMetricsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.artworkMetrics)
        }
    }

    object ServerErrorAdapter: JsonAdapter<ServerError> {
        val RESPONSE_NAMES: List<String> = listOf("unifiedEntity", "contextualArtwork")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError = read(reader, customScalarAdapters)

        /**
         * Both fields are optional. Each starts as null and stays null if its name does not
         * appear, and neither is checked as required.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError { var unifiedEntity: ServerError.UnifiedEntity? = null
            var contextualArtworkMetrics: ServerError.ContextualArtwork? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> unifiedEntity = UnifiedEntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // No buffering is requested here because VerticalArtworkAdapter walks its
                    // fields only once. The object beneath it is buffered at its own level through
                    // obj(true).
                    1 -> contextualArtworkMetrics = VerticalArtworkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ServerError(unifiedEntity = unifiedEntity, contextualArtwork = contextualArtworkMetrics)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError) = write(writer, customScalarAdapters, value)

        /**
         * Always writes both names and emits JSON null for a null part, so reading this output
         * back gives the same nulls.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError) {
            writer.name("unifiedEntity")
            UnifiedEntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)

            writer.name("contextualArtwork")
            // The unbuffered wrapper matches the one read uses for this field, so both directions
            // treat contextualArtwork alike.
            VerticalArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualArtworkMetrics)
        }
    }
}

// The standard box-shot treatment's parts under the names this adapter writes them by.
private val ServerError.ArtworkMetrics.compositeMetricsCollectorBuilder get() = basicImage
private val ServerError.UnifiedEntity.compositeMetricsCollectorBuilder get() = movieOrShowEntity
private val ServerError.ContextualArtwork.artworkMetrics get() = verticalArtwork
private val ServerError.contextualArtworkMetrics get() = contextualArtwork
