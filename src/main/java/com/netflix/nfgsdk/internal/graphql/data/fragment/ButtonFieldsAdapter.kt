/*
 * Converts a button fragment between JSON and the ButtonFields model, with OnPress's adapter
 * nested inside Root for the onPress object. Root reads fields by name in whatever order they
 * arrive. It keeps displayString nullable and requires __typename and onPress. OnPress reads only
 * __typename itself, then rewinds and lets the action fragment adapter read the same object again.
 * That replay works because Root wraps OnPress in obj(true), which buffers the object. Writing
 * follows the same nesting: Root writes its three names, and OnPress writes __typename and then
 * the action fragment's fields into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotHawkinsButton as ButtonFields
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ButtonFieldsAdapter {
    object Root : Adapter<ButtonFields> {
        /**
         * A name's position in this list is the index selectName returns, so the when branches 0,
         * 1 and 2 depend on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "displayString", "onPress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonFields {
            var __typename: String? = null
            var displayString: String? = null
            var onPress: ButtonFields.OnPress? = null

            // Each pass consumes one known field, and any index the when does not handle ends the
            // loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so the rewind inside OnPress.fromJson
                    // can read it a second time.
                    2 -> onPress = OnPress.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename or onPress fails through missingField instead of building a
            // partial model, while a missing displayString just stays null.
            return ButtonFields(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    displayString = displayString,
                    onPress = onPress ?: missingField(reader, "onPress")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonFields) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("displayString")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
            writer.name("onPress")
            OnPress.obj(true).toJson(writer, customScalarAdapters, value.onPress)
        }
    }

    object OnPress : Adapter<ButtonFields.OnPress> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonFields.OnPress {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val actionFields = CompositeMetricsCollector.ActionAdapter.fromJson(reader, customScalarAdapters)
            return ButtonFields.OnPress(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    anyAction = actionFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonFields.OnPress) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CompositeMetricsCollector.ActionAdapter.toJson(writer, customScalarAdapters, value.actionFields)
        }
    }
}

// The button's action under the name this adapter writes it by.
private val ButtonFields.OnPress.actionFields get() = anyAction
