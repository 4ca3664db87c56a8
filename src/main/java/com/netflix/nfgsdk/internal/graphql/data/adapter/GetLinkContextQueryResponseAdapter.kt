/*
 * Converts the get-link-context GraphQL response between JSON and typed objects, in both
 * directions, using Apollo Kotlin adapters. Reading starts at DataAdapter and goes down through
 * NgpLinksGetLinkContextAdapter. That adapter reads __typename, then rewinds and passes the same
 * object to the inline-fragment adapter that the type selects. The success branch continues
 * through LinkAdapter to PlayerAdapter, which rewinds again to read the player fragment. The two
 * objects that get rewound are read through obj(true), which buffers them so they can be replayed.
 * Writing follows the same path, and fragment adapters add their fields to the object they sit in
 * rather than opening a new one.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.data.NgpLinkSharingGetLinkContextQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object GetLinkContextQueryResponseAdapter {
    /**
     * Reads the top-level data object, whose only field is the nullable link-context result.
     */
    object DataAdapter: Adapter<NgpLinkSharingGetLinkContextQuery.Data> {
        /**
         * The position of each name is the index that selectName returns, and the when branches
         * below match on that index.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("ngpLinks_getLinkContext")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLinkSharingGetLinkContextQuery.Data {
            var ngpLinksGetLinkContext: NgpLinkSharingGetLinkContextQuery.NgpLinks_getLinkContext? = null
            while (true) {
                // selectName skips keys that are not listed and returns -1 once the object ends,
                // which breaks the loop; a key that never appears leaves its variable at its
                // initial value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers this object, because NgpLinksGetLinkContextAdapter reads
                    // __typename and then rewinds to read the same fields again for its fragments.
                    0 -> ngpLinksGetLinkContext = NgpLinksGetLinkContextAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as NgpLinkSharingGetLinkContextQuery.NgpLinks_getLinkContext?
                    else -> break
                }
            }
            // No missingField check is made here, so a response without the field, or with it set
            // to JSON null, gives a Data whose field is null.
            return NgpLinkSharingGetLinkContextQuery.Data(
                        ngpLinks_getLinkContext = ngpLinksGetLinkContext
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLinkSharingGetLinkContextQuery.Data) {
            writer.name("ngpLinks_getLinkContext")
            // The nullable() wrapper writes a JSON null when the field is null; otherwise obj
            // writes the enclosing braces around what the inner adapter emits.
            NgpLinksGetLinkContextAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLinks_getLinkContext)
        }
    }

    /**
     * Reads the link carried by the success branch; both of its fields may be absent or null
     * without raising an error.
     */
    object LinkAdapter: Adapter<NgpLinkSharingGetLinkContextQuery.Link> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("player", "payload")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLinkSharingGetLinkContextQuery.Link {
            var player: NgpLinkSharingGetLinkContextQuery.Player? = null
            var payload: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The player object is buffered because PlayerAdapter rewinds it to read the
                    // PlayerFields fragment after reading __typename.
                    0 -> player = PlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as NgpLinkSharingGetLinkContextQuery.Player?
                    1 -> payload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NgpLinkSharingGetLinkContextQuery.Link(
                        player = player,
                        payload = payload
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLinkSharingGetLinkContextQuery.Link) {
            writer.name("player")
            // The same wrapping as in fromJson is used, so a null player is written as JSON null
            // and a present one is written inside its own braces.
            PlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)

            writer.name("payload")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.payload)
        }
    }

    /**
     * Reads the union-like result: __typename comes first, and then up to three type-specific
     * branches are read from the same object.
     */
    object NgpLinksGetLinkContextAdapter: Adapter<NgpLinkSharingGetLinkContextQuery.NgpLinks_getLinkContext> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLinkSharingGetLinkContextQuery.NgpLinks_getLinkContext {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter does not accept null, so a JSON null __typename fails at this
                    // point rather than at the check below.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // check throws IllegalStateException when the key was never seen; for example, an
            // object like {"foo":1} ends the loop with __typename still null.
            check(__typename != null) {
                "__typename was not found"
            }

            var onGetLinkContextSuccess: NgpLinkSharingGetLinkContextQuery.OnNGPLinks_GetLinkContextSuccess? = null

            // Each of the three checks is made on its own rather than as an else-if chain. A
            // fragment whose check fails stays null; one whose check passes calls reader.rewind()
            // before its adapter reads the object.
            onGetLinkContextSuccess = if (possibleTypes("NGPLinks_GetLinkContextSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    // The loop above has consumed the object up to its end, so without this rewind
                    // the fragment adapter would see no fields; the buffering from obj(true) makes
                    // the rewind possible.
                    reader.rewind()
                    OnGetLinkContextSuccessAdapter.fromJson(reader, customScalarAdapters)

            } else {
                    null
            }

            var onLinkNotFoundError: NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkNotFoundError? = null

            // Each possibleTypes call lists a single name, so for a given __typename at most one
            // of the three branches matches; a "NGPLinks_LinkNotFoundError" value fills only this
            // one.
            onLinkNotFoundError = if (possibleTypes("NGPLinks_LinkNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    OnLinkNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)

            } else {
                    null
            }

            var onLinkError: NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkError? = null

            onLinkError = if (possibleTypes("NGPLinks_LinkError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    OnLinkErrorAdapter.fromJson(reader, customScalarAdapters)

            } else {
                    null
            }

            // An unlisted __typename, such as "Other", still yields a result, with all three
            // branch fields null.
            return NgpLinkSharingGetLinkContextQuery.NgpLinks_getLinkContext(
                        __typename = __typename,
                        onNGPLinks_GetLinkContextSuccess = onGetLinkContextSuccess, 
                        onNGPLinks_LinkNotFoundError = onLinkNotFoundError, 
                        onNGPLinks_LinkError = onLinkError, 
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLinkSharingGetLinkContextQuery.NgpLinks_getLinkContext) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment adapters write no braces of their own, so a set branch adds its keys to
            // this same object right after __typename.
            if (value.onNGPLinks_GetLinkContextSuccess != null) {
                OnGetLinkContextSuccessAdapter.toJson(writer, customScalarAdapters, value.onNGPLinks_GetLinkContextSuccess)
            }
            if (value.onNGPLinks_LinkNotFoundError != null) {
                OnLinkNotFoundErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPLinks_LinkNotFoundError)
            }
            if (value.onNGPLinks_LinkError != null) {
                OnLinkErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPLinks_LinkError)
            }
        }
    }

    /**
     * Reads the success branch, in which link is required.
     */
    object OnGetLinkContextSuccessAdapter: Adapter<NgpLinkSharingGetLinkContextQuery.OnNGPLinks_GetLinkContextSuccess> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("link")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLinkSharingGetLinkContextQuery.OnNGPLinks_GetLinkContextSuccess {
            var link: NgpLinkSharingGetLinkContextQuery.Link? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This is plain obj() with no buffering, because LinkAdapter never rewinds;
                    // its player child asks for buffering itself.
                    0 -> link = LinkAdapter.obj().fromJson(reader, customScalarAdapters) as NgpLinkSharingGetLinkContextQuery.Link?
                    else -> break
                }
            }

            if (link == null) {
                // missingField throws, so link is known to be non-null when it is passed to the
                // constructor below.
                missingField(reader, "link")
            }

            return NgpLinkSharingGetLinkContextQuery.OnNGPLinks_GetLinkContextSuccess(
                        link = link
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLinkSharingGetLinkContextQuery.OnNGPLinks_GetLinkContextSuccess) {
            writer.name("link")
            // The link is written as a nested object under the "link" key.
            LinkAdapter.obj().toJson(writer, customScalarAdapters, value.link)
        }
    }

    /**
     * Reads the generic link-error branch, in which only an optional developer message is
     * selected.
     */
    object OnLinkErrorAdapter: Adapter<NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkError> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("developerMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkError {
            var developerMessage: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null, and an absent key also leaves the
                    // message null.
                    0 -> developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkError(
                        developerMessage = developerMessage
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkError) {
            writer.name("developerMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
        }
    }

    /**
     * Has the same shape as OnLinkErrorAdapter but builds the not-found branch type.
     */
    object OnLinkNotFoundErrorAdapter: Adapter<NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkNotFoundError> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("developerMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkNotFoundError {
            var developerMessage: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkNotFoundError(
                        developerMessage = developerMessage
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkNotFoundError) {
            writer.name("developerMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
        }
    }

    /**
     * Reads a player as its __typename plus the PlayerFields fragment, which is parsed from the
     * same object.
     */
    object PlayerAdapter: Adapter<NgpLinkSharingGetLinkContextQuery.Player> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLinkSharingGetLinkContextQuery.Player {
            var __typename: String? = null
            // The fragment is always read here, with no type condition, and is never left null.
            var fragment: com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment is read from the start of the same object
            reader.rewind()

            // Whatever this fragment adapter selects, it reads from the object's first key,
            // because of the rewind above.
            fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter.PlayerProfileAdapter.fromJson(reader, customScalarAdapters)


            // The missing-typename error is raised only after the fragment has been read, so the
            // fragment adapter runs even when __typename is absent.
            if (__typename == null) {
                missingField(reader, "__typename")
            }


            return NgpLinkSharingGetLinkContextQuery.Player(
                        __typename = __typename, 
                        playerFields = fragment
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLinkSharingGetLinkContextQuery.Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields are written into the same object after __typename, matching
            // the single flat object that fromJson reads.
            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter.PlayerProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        }
    }  
}
