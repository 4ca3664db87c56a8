/*
 * Converts the JSON response of the games home page query into its Kotlin data classes and back,
 * with one adapter object per nesting level. DataAdapter is the entry point: it passes the page
 * object to PinotGamesSdkHomePageAdapter and each global asset to GlobalAssetAdapter, which passes
 * its artwork to ArtworkAdapter. Each fromJson matches the current object's keys against its
 * RESPONSE_NAMES with selectName, fills local variables, and builds the result when the loop ends.
 * Each toJson writes the same keys in the same order. The page object is buffered with obj(true)
 * so that its adapter can rewind it for a second pass.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery as GamesSdkHomePageOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ParseError
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object GamesSdkHomePageResponseAdapter {
    object ArtworkAdapter : a_2<GamesSdkHomePageOperation.Artwork> {
        /**
         * The index that selectName returns is a position in this list, so branch 0 below means
         * url.
         */
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): GamesSdkHomePageOperation.Artwork {
            var url: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and an absent url key both leave url null; neither is an error.
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GamesSdkHomePageOperation.Artwork(
                url = url
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: GamesSdkHomePageOperation.Artwork) {
            // The url key is always written, as an explicit JSON null when value.url is null.
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object DataAdapter : a_2<GamesSdkHomePageOperation.Data> {
        /**
         * Index 0 maps to pinotGamesSdkHomePage and index 1 to globalAssets in the when below, so
         * reordering this list without the branches would swap the two fields.
         */
        val RESPONSE_NAMES = listOf("pinotGamesSdkHomePage", "globalAssets")

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): GamesSdkHomePageOperation.Data {
            var pinotGamesSdkHomePage: GamesSdkHomePageOperation.PinotGamesSdkHomePage? = null
            var globalAssets: List<GamesSdkHomePageOperation.GlobalAsset?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole page object so that PinotGamesSdkHomePageAdapter
                    // can rewind it. nullable() returns null for a JSON null without calling the
                    // adapter.
                    0 -> pinotGamesSdkHomePage = PinotGamesSdkHomePageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // For example, [null, {...}] yields a two-element list whose first entry is
                    // null, and a JSON null for the whole field yields null. Assets are not
                    // buffered because GlobalAssetAdapter never rewinds.
                    1 -> globalAssets = GlobalAssetAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GamesSdkHomePageOperation.Data(
                pinotGamesSdkHomePage = pinotGamesSdkHomePage,
                globalAssets = globalAssets
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: GamesSdkHomePageOperation.Data) {
            writer.name("pinotGamesSdkHomePage")
            // This must use the same obj(true).nullable() wrapping as fromJson, so a null page is
            // written as JSON null and a present one inside its own object.
            PinotGamesSdkHomePageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotGamesSdkHomePage)
            writer.name("globalAssets")
            GlobalAssetAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.globalAssets)
        }
    }

    object GlobalAssetAdapter : a_2<GamesSdkHomePageOperation.GlobalAsset> {
        val RESPONSE_NAMES = listOf(
            "unifiedEntityId", "artwork"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): GamesSdkHomePageOperation.GlobalAsset {
            var unifiedEntityId: String? = null
            var artwork: GamesSdkHomePageOperation.Artwork? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> artwork = ArtworkAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // unifiedEntityId is required: if its key never appeared, missingField throws, whereas
            // a missing artwork simply stays null.
            return GamesSdkHomePageOperation.GlobalAsset(
                unifiedEntityId = unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
                artwork = artwork
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: GamesSdkHomePageOperation.GlobalAsset) {
            writer.name("unifiedEntityId")
            StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
            writer.name("artwork")
            ArtworkAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.artwork)
        }
    }

    object PinotGamesSdkHomePageAdapter : a_2<GamesSdkHomePageOperation.PinotGamesSdkHomePage> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): GamesSdkHomePageOperation.PinotGamesSdkHomePage {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing __typename throws here, before any fragment is read, because the type
            // check below depends on it.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // On a matching page type the fragment adapter reads the same object again from its start
            val pinotPageFragment = if (possibleTypes("AB71816_PinotDefaultDetailsPage", "CREX_PinotConversationalQuerySearchPage", "PinotDefaultBrowsePage", "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage", "PinotDefaultGamesSdkPage", "PinotDefaultHomePage", "PinotDefaultKidsHubHomePage", "PinotDefaultMobileFeedsPage", "PinotDefaultPostPlayPage", "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage", "PinotDetDefaultPreAppPage", "PinotMessagingDefaultPage", "PinotPausedPlaybackAdPage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding depends on the buffering requested by obj(true) in DataAdapter.
                reader.rewind()
                ParseError.NetworkErrorAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            return GamesSdkHomePageOperation.PinotGamesSdkHomePage(
                __typename = __typename,
                pinotPageFragment = pinotPageFragment
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: GamesSdkHomePageOperation.PinotGamesSdkHomePage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object right after __typename, with
            // no key of their own. When pinotPageFragment is null, only __typename is written.
            if (value.pinotPageFragment != null) {
                ParseError.NetworkErrorAdapter.toJson(writer, customScalarAdapters, value.pinotPageFragment)
            }
        }
    }
}
