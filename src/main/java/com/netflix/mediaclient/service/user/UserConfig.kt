package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/**
 * What the SDK config says of the signed-in user (missing from the first commit): the game trial's
 * status, UNKNOWN__ until a config says.
 */
data class UserConfig(val gameTrialStatus: NGP_GameTrialStatus = NGP_GameTrialStatus.UNKNOWN__)
