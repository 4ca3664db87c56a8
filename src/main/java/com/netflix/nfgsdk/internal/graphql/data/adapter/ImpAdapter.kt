/*
 * Converts the response data of the aliased section-edge-by-id query between JSON and model
 * objects. CompositeMetricsAdapter maps the top-level Data and reads its single field through
 * TypenameDiffAdapter, wrapped in obj(true) and nullable(). TypenameDiffAdapter first takes
 * __typename, then rewinds that buffered object and hands it to
 * SectionAdapters.SectionEdgeAdapter, so the fragment reads the whole object from its start.
 * Writing follows the same path: __typename is written first, and the fragment adapter then adds
 * its fields to the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery as PinotSectionEdgeOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ImpAdapter {
    object CompositeMetricsAdapter : Adapter<PinotSectionEdgeOperation.Data> {
        val names = listOf(
            "pinotSectionEdgeById",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeOperation.Data {
            var pinotSectionEdgeById: PinotSectionEdgeOperation.PinotSectionEdgeById? = null

            // selectName returns the index in names of the next recognised key and skips keys it
            // does not recognise. Any other result, such as the end of the object, stops the loop.
            // A missing key leaves the field null.
            while (true) {
                when (reader.selectName(names)) {
                    // obj(true) buffers the nested object, and that buffer is what lets
                    // TypenameDiffAdapter rewind it.
                    0 -> pinotSectionEdgeById = TypenameDiffAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PinotSectionEdgeOperation.Data(
                pinotSectionEdgeById = pinotSectionEdgeById
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeOperation.Data) {
            writer.name("pinotSectionEdgeById")
            TypenameDiffAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotSectionEdgeById)
        }
    }

    object TypenameDiffAdapter : Adapter<PinotSectionEdgeOperation.PinotSectionEdgeById> {
        val names = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeOperation.PinotSectionEdgeById {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) // kotlin.String
                    else -> break
                }
            }

            // Without this rewind the fragment would start after the keys this loop has already
            // consumed.
            reader.rewind()

            val pinotSectionEdgeFragment = SectionAdapters.SectionEdgeAdapter.fromJson(reader, customScalarAdapters)

            // This check runs only after the fragment has been read. An object with no __typename
            // therefore still throws here, before the non-null assertion below.
            if(__typename == null) {
                missingField(reader, "__typename")
            }

            return PinotSectionEdgeOperation.PinotSectionEdgeById(
                __typename = __typename!!,
                pinotSectionEdgeFragment = pinotSectionEdgeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeOperation.PinotSectionEdgeById) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No field name comes first, because the fragment's fields go straight into the object
            // that already holds __typename.
            SectionAdapters.SectionEdgeAdapter.toJson(writer, customScalarAdapters, value.pinotSectionEdgeFragment)
        }
    }
}
