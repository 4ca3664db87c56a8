package com.netflix.mediaclient.service.user.graphql

import com.netflix.nfgsdk.internal.graphql.data.NgpCreateSSOTokenMutation

/** The created SSO token under the name SsoTokenRepository reads it by (missing from the first commit). */
internal val NgpCreateSSOTokenMutation.Data.ssoToken
    get() = createSSOToken
