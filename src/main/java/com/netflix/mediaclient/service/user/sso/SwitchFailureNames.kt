package com.netflix.mediaclient.service.user.sso

import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation

/** A profile switch failure's message, as StatusMapper reads it: its localized text. */
internal fun ProfileSwitchMutation.OnNGPProfileSwitchFailure.message(): String? = localizedString?.value
