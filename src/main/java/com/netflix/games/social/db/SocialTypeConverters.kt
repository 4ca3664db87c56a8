/*
 * Converts the social enums to their Int codes and evidence lists to JSON text, and back again,
 * using the shared Gson instance from GsonUtils.
 */
package com.netflix.games.social.db

import com.google.gson.reflect.TypeToken
import com.netflix.mediaclient.util.GsonUtils

import java.lang.reflect.Type

internal class SocialTypeConverters {
    fun fromSocialPlayerState(state: SocialRelationship) =
        state.value

    /**
     * An unknown code yields null; for example, 7 matches no SocialRelationship.
     */
    fun toSocialPlayerState(value: Int) =
        SocialRelationship.valueTypeMap[value]

    fun fromSocialNotificationState(value: SocialNotificationState) =
        value.value

    /**
     * Unlike relationships, an unknown code falls back to NONE instead of null.
     */
    fun toSocialNotificationState(value: Int): SocialNotificationState {
        return SocialNotificationState.entries
            .firstOrNull { it.value == value }
            ?: SocialNotificationState.NONE
    }

    fun toSocialEvidenceList(list: List<SocialEvidence>): String =
        GsonUtils.getGson().toJson(list)

    fun fromSocialEvidenceList(value: String): List<SocialEvidence> {
        // The TypeToken keeps the element type that erasure would drop, so Gson builds
        // SocialEvidence objects rather than generic maps.
        val listType: Type = object : TypeToken<ArrayList<SocialEvidence>>() {}.type
        return GsonUtils.getGson().fromJson(value, listType)
    }
}
