package com.netflix.mediaclient.service.user.signup

import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation

/** The signup mutations' results under the names the signup requests read them by (missing from the first commit). */
internal val NgpSignupNavigateBackMutation.Data.navigateBack
    get() = ngpSignupNavigateBack

internal val NgpSignupRegisteredGuest2MemberMutation.Data.ngpSignupRegisteredGuest2Member
    get() = ngpRegisteredGuestToCurrentMember
