package com.netflix.nfgsdk.internal.graphql.data.adapter

import y5.j_2

/**
 * Each adapter pairs RESPONSE_NAMES with fromJson: the index that reader.g0 returns selects the
 * `when` branch, so branch 0 handles the first listed name, branch 1 the second, and so on.
 * Reordering a list without reordering its branches assigns values to the wrong fields.
 */
object GetLinkContextQueryResponseAdapter {
    object DataAdapter: y5.a_2<com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Data> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("ngpLinks_getLinkContext")

        override fun fromJson(reader: c6.f_2, customScalarAdapters: com.apollographql.apollo.api.i_2): com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Data {
            var ngpLinksGetLinkContext: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.NgpLinksGetLinkContext? = null
            while (true) {
                // Any index not handled by a branch ends the loop, including the end of the
                // object. If the field never appears, ngpLinksGetLinkContext stays null and Data
                // is still built.
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> ngpLinksGetLinkContext = y5.b_2.b(y5.b_2.c(NgpLinksGetLinkContextAdapter, true)).fromJson(reader, customScalarAdapters) as com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.NgpLinksGetLinkContext?
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Data(
                        ngpLinksGetLinkContext = ngpLinksGetLinkContext
                    )
        }

        override fun toJson(writer: c6.g_2, customScalarAdapters: com.apollographql.apollo.api.i_2, value: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Data) {
            writer.name("ngpLinks_getLinkContext")
            y5.b_2.b(y5.b_2.c(NgpLinksGetLinkContextAdapter, true)).toJson(writer, customScalarAdapters, value.ngpLinksGetLinkContext)
        }
    }

    object LinkAdapter: y5.a_2<com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Link> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("player", "payload")

        override fun fromJson(reader: c6.f_2, customScalarAdapters: com.apollographql.apollo.api.i_2): com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Link {
            var player: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Player? = null
            var payload: String? = null
            // Neither player nor payload is checked after the loop, so either may reach Link as
            // null.
            while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> player = y5.b_2.b(y5.b_2.c(PlayerAdapter, true)).fromJson(reader, customScalarAdapters) as com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Player?
                    1 -> payload = y5.b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Link(
                        player = player,
                        payload = payload
                    )
        }

        override fun toJson(writer: c6.g_2, customScalarAdapters: com.apollographql.apollo.api.i_2, value: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Link) {
            writer.name("player")
            y5.b_2.b(y5.b_2.c(PlayerAdapter, true)).toJson(writer, customScalarAdapters, value.player)

            writer.name("payload")
            y5.b_2.i.toJson(writer, customScalarAdapters, value.payload)
        }
    }

    object NgpLinksGetLinkContextAdapter: y5.a_2<com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.NgpLinksGetLinkContext> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The object is read in two stages. This loop reads only __typename; the type checks below
         * then pick which inline fragments are read from the same object.
         */
        override fun fromJson(reader: c6.f_2, customScalarAdapters: com.apollographql.apollo.api.i_2): com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.NgpLinksGetLinkContext {
            var __typename: String? = null
            while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> __typename = y5.b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without __typename fails here with IllegalStateException ("__typename was
            // not found") before any fragment is read.
            check(__typename != null) {
                "__typename was not found"
            }

            var onGetLinkContextSuccess: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnGetLinkContextSuccess? = null

            // Each of the three checks is made on its own rather than as an else-if chain. A
            // fragment whose check fails stays null; one whose check passes calls reader.c()
            // before its adapter reads the object.
            onGetLinkContextSuccess = if (j_2.b(j_2.f("NGPLinks_GetLinkContextSuccess"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                    reader.c()
                    OnGetLinkContextSuccessAdapter.fromJson(reader, customScalarAdapters)

            } else {
                    null
            }

            var onLinkNotFoundError: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnLinkNotFoundError? = null

            onLinkNotFoundError = if (j_2.b(j_2.f("NGPLinks_LinkNotFoundError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                    reader.c()
                    OnLinkNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)

            } else {
                    null
            }

            var onLinkError: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnLinkError? = null

            onLinkError = if (j_2.b(j_2.f("NGPLinks_LinkError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                    reader.c()
                    OnLinkErrorAdapter.fromJson(reader, customScalarAdapters)

            } else {
                    null
            }

            return com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.NgpLinksGetLinkContext(
                        __typename = __typename,
                        onGetLinkContextSuccess = onGetLinkContextSuccess, 
                        onLinkNotFoundError = onLinkNotFoundError, 
                        onLinkError = onLinkError, 
                    )
        }

        /**
         * The fragment fields are written without a writer.name of their own, so they share one
         * object with __typename instead of nesting under it.
         */
        override fun toJson(writer: c6.g_2, customScalarAdapters: com.apollographql.apollo.api.i_2, value: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.NgpLinksGetLinkContext) {
            writer.name("__typename")
            y5.b_2.a.toJson(writer, customScalarAdapters, value.__typename)

            // Only non-null fragments are written. A value with all three null writes just
            // __typename.
            if (value.onGetLinkContextSuccess != null) {
                OnGetLinkContextSuccessAdapter.toJson(writer, customScalarAdapters, value.onGetLinkContextSuccess)
            }
            if (value.onLinkNotFoundError != null) {
                OnLinkNotFoundErrorAdapter.toJson(writer, customScalarAdapters, value.onLinkNotFoundError)
            }
            if (value.onLinkError != null) {
                OnLinkErrorAdapter.toJson(writer, customScalarAdapters, value.onLinkError)
            }
        }
    }

    object OnGetLinkContextSuccessAdapter: y5.a_2<com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnGetLinkContextSuccess> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("link")

        override fun fromJson(reader: c6.f_2, customScalarAdapters: com.apollographql.apollo.api.i_2): com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnGetLinkContextSuccess {
            var link: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Link? = null
            while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    // Link uses y5.b_2.d rather than the y5.b_2.b(y5.b_2.c(...)) wrapping used for
                    // the fields that may be null.
                    0 -> link = y5.b_2.d(LinkAdapter, false, 1, null).fromJson(reader, customScalarAdapters) as com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Link?
                    else -> break
                }
            }

            // link is the only field in this file checked after reading apart from the two
            // __typename fields. When it is absent, y5.c_2.a is called with the reader and the
            // field name "link".
            if (link == null) {
                y5.c_2.a(reader, "link")
            }

            return com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnGetLinkContextSuccess(
                        link = link
                    )
        }

        override fun toJson(writer: c6.g_2, customScalarAdapters: com.apollographql.apollo.api.i_2, value: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnGetLinkContextSuccess) {
            writer.name("link")
            y5.b_2.d(LinkAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.link)
        }
    }

    /**
     * OnLinkErrorAdapter and OnLinkNotFoundErrorAdapter have the same shape: one developerMessage
     * that may stay null if absent. A change to one usually needs the same change in the other.
     */
    object OnLinkErrorAdapter: y5.a_2<com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnLinkError> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("developerMessage")

        override fun fromJson(reader: c6.f_2, customScalarAdapters: com.apollographql.apollo.api.i_2): com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnLinkError {
            var developerMessage: String? = null
            while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> developerMessage = y5.b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnLinkError(
                        developerMessage = developerMessage
                    )
        }

        override fun toJson(writer: c6.g_2, customScalarAdapters: com.apollographql.apollo.api.i_2, value: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnLinkError) {
            writer.name("developerMessage")
            y5.b_2.i.toJson(writer, customScalarAdapters, value.developerMessage)
        }
    }

    object OnLinkNotFoundErrorAdapter: y5.a_2<com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnLinkNotFoundError> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("developerMessage")

        override fun fromJson(reader: c6.f_2, customScalarAdapters: com.apollographql.apollo.api.i_2): com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnLinkNotFoundError {
            var developerMessage: String? = null
            while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> developerMessage = y5.b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnLinkNotFoundError(
                        developerMessage = developerMessage
                    )
        }

        override fun toJson(writer: c6.g_2, customScalarAdapters: com.apollographql.apollo.api.i_2, value: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.OnLinkNotFoundError) {
            writer.name("developerMessage")
            y5.b_2.i.toJson(writer, customScalarAdapters, value.developerMessage)
        }
    }

    object PlayerAdapter: y5.a_2<com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Player> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: c6.f_2, customScalarAdapters: com.apollographql.apollo.api.i_2): com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Player {
            var __typename: String? = null
            var fragment: com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFragment? = null

            // The loop stops at the first name other than __typename. The fragment adapter below
            // covers the rest of the object.
            while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> __typename = y5.b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment is read from the start of the same object
            reader.c()

            fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFragmentResponseAdapter.PlayerFragmentAdapter.fromJson(reader, customScalarAdapters)


            // The __typename check comes after the fragment read. A missing __typename is
            // therefore reported only once PlayerFragmentAdapter has returned.
            if (__typename == null) {
                y5.c_2.a(reader, "__typename")
            }


            return com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Player(
                        __typename = __typename, 
                        playerFragment = fragment
                    )
        }

        override fun toJson(writer: c6.g_2, customScalarAdapters: com.apollographql.apollo.api.i_2, value: com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery.Player) {
            writer.name("__typename")
            y5.b_2.a.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment is written without its own writer.name. Its fields go into the same
            // object right after __typename, matching how fromJson reads them back.
            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFragmentResponseAdapter.PlayerFragmentAdapter.toJson(writer, customScalarAdapters, value.playerFragment)
        }
    }  
}
