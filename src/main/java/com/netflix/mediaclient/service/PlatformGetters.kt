package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput

/*
 * The platform's, the user agent's and the profile manager's values in the Java getter form the
 * screens call them by (the menu's repository, the sign-in, sign-up and profile screens): each is the
 * property or member of that name.
 */

/** The registry the menu's repository looks the config agent up in. */
fun NetflixPlatform.getServiceRegistry(): AgentRegistry = agentRegistry

fun GameUserManager.getCurrentProfile(): UserProfile? = currentProfile

fun GameUserManager.getProfiles(): Array<UserProfile>? = profiles

suspend fun GameUserManager.fetchAccountUpgradeConfig(): AccountUpgradeConfigResult = accountUpgradeConfig()

fun UserAgent.SelectProfileResult.getStatus(): Status = status

fun UserAgent.getUserType(): UserType? = userType

/** How the sign-up screen hands on its link (copy it, or open it in a web view): the config's sign-up copy action. */
fun SdkConfigAgent.getCopyUrlToClipboardGuide(): DeepLinkInput = deepLinkInput
