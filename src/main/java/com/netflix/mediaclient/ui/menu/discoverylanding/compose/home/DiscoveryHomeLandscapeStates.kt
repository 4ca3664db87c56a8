package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import com.netflix.mediaclient.service.user.UserType

/*
 * The user states the landscape home chooses its panes by (in no file; written where it names them), as the portrait
 * home chooses: the upsell for guests of either kind and a user not known (signed out), the offline hint or the error
 * for a member (a plan's holder).
 */

/** A guest, registered or not: no membership plan. */
fun UserType.Companion.isGuestState(userType: UserType?): Boolean =
    userType == UserType.GUEST || userType == UserType.REGISTERED_GUEST

/** No user known: signed out. */
fun UserType.Companion.isLogoutState(userType: UserType?): Boolean = userType == null

/** A member: the holder of a plan. */
fun UserType.Companion.isPlanState(userType: UserType?): Boolean = userType == UserType.MEMBER
