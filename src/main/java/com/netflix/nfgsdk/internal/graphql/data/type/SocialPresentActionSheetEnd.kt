/*
 * Holds the Apollo ObjectType named NGPPlayerPrivacy_UpdatePrivacySettingError, built once by the
 * companion and returned by type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPresentActionSheetEnd {
    companion object {
        private val updatePrivacySettingError: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingError")
            .build()

        val type: ObjectType
            get() = updatePrivacySettingError
    }
}
