package com.netflix.nfgsdk.internal.graphql.data.fragment

import adapter.Adapter
import adapter.Adapters
import adapter.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object ButtonFieldsAdapter {
    object Root : Adapter<ButtonFields> {
        /**
         * The order of these names sets the branch indices below, so reordering them means editing
         * the when.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "displayString", "onPress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonFields {
            var __typename: String? = null
            var displayString: String? = null
            var onPress: ButtonFields.OnPress? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> displayString = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered because OnPress rewinds the reader; there is no nullable wrapper,
                    // so a JSON null here is not accepted.
                    2 -> onPress = Adapters.obj(OnPress, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename or onPress throws through missingField, but a missing
            // displayString stays null.
            return ButtonFields(
                    __typename = __typename ?: Assertions.missingField(reader, "__typename"),
                    displayString = displayString,
                    onPress = onPress ?: Assertions.missingField(reader, "onPress")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonFields) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("displayString")
            // A null displayString is written as an explicit JSON null, not left out.
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
            writer.name("onPress")
            // onPress is never null in ButtonFields, so this needs no nullable wrapper.
            Adapters.obj(OnPress, true).toJson(writer, customScalarAdapters, value.onPress)
        }
    }

    object OnPress : Adapter<ButtonFields.OnPress> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonFields.OnPress {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the same object again from its start
            reader.rewind()
            // ActionFieldsAdapter reads the whole onPress object again from its first key.
            val actionFields = ActionFieldsAdapter.Root.fromJson(reader, customScalarAdapters)
            return ButtonFields.OnPress(
                    __typename = __typename ?: Assertions.missingField(reader, "__typename"),
                    actionFields = actionFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonFields.OnPress) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The action fields are written into the onPress object after its __typename, with no
            // key of their own.
            ActionFieldsAdapter.Root.toJson(writer, customScalarAdapters, value.actionFields)
        }
    }
}
