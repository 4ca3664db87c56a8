package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SocialPresentActionSheetEnd {
    companion object {
        private val updatePrivacySettingError: n_2 = n_2
            .a_2("NGPPlayerPrivacy_UpdatePrivacySettingError")
            .a()

        val type: n_2
            get() = updatePrivacySettingError
    }
}
