/*
 * Converts the response of the reset-preferred-language mutation between JSON and Kotlin objects.
 * DataAdapter passes the nullable result object to NgpPlayerAdapter, which reads __typename first.
 * It then rewinds the buffered object and, depending on that typename, fills the success branch,
 * the error branch or neither. PreferredLanguageAdapter reads the success field and
 * DescriptionAdapter reads the error field; on write, only the non-null branches emit their
 * fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.ResetPreferredLanguageMutation as ResetPreferredLanguageMutationMutation

object ResetPreferredLanguageAdapters {
    /**
     * An absent or null ngpPlayer_resetPreferredLanguage yields Data with a null result, since no
     * missingField check follows the loop.
     */
    object DataAdapter : Adapter<ResetPreferredLanguageMutationMutation.Data> {
        val NAMES : List<String> = listOf("ngpPlayer_resetPreferredLanguage")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPreferredLanguageMutationMutation.Data {
            var ngpPlayerResetPreferredLanguage : ResetPreferredLanguageMutationMutation.NgpPlayer_resetPreferredLanguage? = null

            while (true) {
                when (reader.selectName(NAMES)) {
                    // The buffered obj(true) form is what lets NgpPlayerAdapter call rewind on
                    // this object.
                    0 -> ngpPlayerResetPreferredLanguage = NgpPlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ResetPreferredLanguageMutationMutation.Data(
                ngpPlayer_resetPreferredLanguage = ngpPlayerResetPreferredLanguage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPreferredLanguageMutationMutation.Data) {
            writer.name("ngpPlayer_resetPreferredLanguage")
            NgpPlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayer_resetPreferredLanguage)
        }
    }
    object NgpPlayerAdapter : Adapter<ResetPreferredLanguageMutationMutation.NgpPlayer_resetPreferredLanguage> {
        val NAMES : List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPreferredLanguageMutationMutation.NgpPlayer_resetPreferredLanguage {
            var typename : String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The typename must be known before either branch can be chosen, so its absence fails
            // here with IllegalStateException rather than through missingField.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            var onNGPPlayer_ResetPreferredLanguageSuccess : ResetPreferredLanguageMutationMutation.OnNGPPlayer_ResetPreferredLanguageSuccess? = null
            // Tests the typename read above against this one type name: for
            // NGPPlayer_ResetPreferredLanguageSuccess this branch runs and the error branch does
            // not, and any unlisted typename leaves both null.
            if (possibleTypes("NGPPlayer_ResetPreferredLanguageSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Returns to the object start, because the typename loop has already moved past
                // the success fields.
                reader.rewind()
                onNGPPlayer_ResetPreferredLanguageSuccess = PreferredLanguageAdapter.fromJson(reader, customScalarAdapters)
            }
            var onNGPPlayer_ResetPreferredLanguageError : ResetPreferredLanguageMutationMutation.OnNGPPlayer_ResetPreferredLanguageError? = null
            if (possibleTypes("NGPPlayer_ResetPreferredLanguageError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // This rewind is needed whether or not the success branch ran, since either the
                // typename loop or PreferredLanguageAdapter has already consumed the object.
                reader.rewind()
                onNGPPlayer_ResetPreferredLanguageError = DescriptionAdapter.fromJson(reader, customScalarAdapters)
            }

            return ResetPreferredLanguageMutationMutation.NgpPlayer_resetPreferredLanguage(
                __typename = typename,
                onNGPPlayer_ResetPreferredLanguageSuccess = onNGPPlayer_ResetPreferredLanguageSuccess,
                onNGPPlayer_ResetPreferredLanguageError = onNGPPlayer_ResetPreferredLanguageError
            )
        }

        /**
         * Each non-null branch writes its fields into the same object after __typename; a value
         * with neither branch set writes only __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPreferredLanguageMutationMutation.NgpPlayer_resetPreferredLanguage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onNGPPlayer_ResetPreferredLanguageSuccess != null) {
                PreferredLanguageAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayer_ResetPreferredLanguageSuccess)
            }
            if (value.onNGPPlayer_ResetPreferredLanguageError != null) {
                DescriptionAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayer_ResetPreferredLanguageError)
            }
        }
    }
    /**
     * preferredLanguageForGame is required, so a success object without it fails through
     * missingField.
     */
    object PreferredLanguageAdapter : Adapter<ResetPreferredLanguageMutationMutation.OnNGPPlayer_ResetPreferredLanguageSuccess> {
        val NAMES : List<String> = listOf("preferredLanguageForGame")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPreferredLanguageMutationMutation.OnNGPPlayer_ResetPreferredLanguageSuccess {
            var preferredLanguageForGame : kotlin.String? = null

            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (preferredLanguageForGame == null) {
                missingField(reader, "preferredLanguageForGame")
            }

            return ResetPreferredLanguageMutationMutation.OnNGPPlayer_ResetPreferredLanguageSuccess(
                preferredLanguageForGame = preferredLanguageForGame
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPreferredLanguageMutationMutation.OnNGPPlayer_ResetPreferredLanguageSuccess) {
            writer.name("preferredLanguageForGame")
            StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
        }
    }
    /**
     * description is optional: it stays null when absent or JSON null, and nothing is thrown.
     */
    object DescriptionAdapter : Adapter<ResetPreferredLanguageMutationMutation.OnNGPPlayer_ResetPreferredLanguageError> {
        val NAMES : List<String> = listOf("description")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPreferredLanguageMutationMutation.OnNGPPlayer_ResetPreferredLanguageError {
            var description : kotlin.String? = null

            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ResetPreferredLanguageMutationMutation.OnNGPPlayer_ResetPreferredLanguageError(
                description = description
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPreferredLanguageMutationMutation.OnNGPPlayer_ResetPreferredLanguageError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
}
