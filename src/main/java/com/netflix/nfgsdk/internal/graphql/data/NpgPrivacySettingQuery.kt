/*
 * Describes a GraphQL query with no variables that reads the current player's privacy settings,
 * each one an id and a scope. An Apollo client sends it via id(), name() and document(), writes no
 * variables, and decodes the JSON through adapter() into the nested Data classes, whose shape
 * follows the document's selection. rootField() takes its selections from PlayerSettingsFields
 * under the query root type. equals() and hashCode() treat all instances as equal because the
 * class holds no state.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.CurrentPlayerPrivacySettingsResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PlayerSettingsFields
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart as PrivacySettingScope

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

class NpgPrivacySettingQuery : Query<NpgPrivacySettingQuery.Data> {

    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?
    ) : Query.Data

    /**
     * privacySettings is non-null, but the enclosing ngpCurrentPlayer may be null and must be
     * checked first.
     */
    data class NgpCurrentPlayer(
        val privacySettings: PrivacySettings
    )

    /**
     * Both the list and its entries are nullable, so readers must skip null entries and tell a
     * missing list apart from an empty one.
     */
    data class PrivacySettings(
        val settings: List<Setting?>?
    )

    /**
     * Both id and scope are non-null, so each present entry carries both values.
     */
    data class Setting(
        val id: String,
        val scope: PrivacySettingScope
    )

    override fun id(): String {
        return "3ce76884-0a54-4b37-9314-b12c5479619c"
    }

    override fun name(): String {
        return "NpgPrivacySetting"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryArguments.query)
            .selections(PlayerSettingsFields.getFields())
            .build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // NOOP because there are no variables
    }

    override fun adapter(): Adapter<Data> {
        return CurrentPlayerPrivacySettingsResponseAdapter.CurrentPlayerAdapter.obj()
    }

    /**
     * Any two instances compare equal, since there are no properties to distinguish them.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && javaClass == other::class.java
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query NpgPrivacySetting { ngpCurrentPlayer { privacySettings { settings { id scope } } } }"
    }
}
