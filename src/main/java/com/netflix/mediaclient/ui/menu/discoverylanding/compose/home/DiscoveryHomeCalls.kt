package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import com.netflix.mediaclient.service.user.UserType

/** A registered guest: an account with no membership, which the home shows the membership upsell (written where named). */
fun UserType.Companion.isNonMember(userType: UserType?): Boolean = userType == UserType.REGISTERED_GUEST
