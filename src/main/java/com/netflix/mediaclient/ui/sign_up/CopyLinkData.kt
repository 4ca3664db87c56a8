package com.netflix.mediaclient.ui.sign_up

import android.os.Parcelable
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureIcon
import kotlinx.parcelize.Parcelize

/**
 * Texts and features of the copy-link sign-up screen as delivered by the server. Any text may be missing.
 */
@Parcelize
data class CopyLinkData(
    val title: String?,
    val description: String?,
    val signOut: String?,
    val features: List<Pair<FeatureIcon?, String?>>,
    val doItLater: String?,
    val copyLink: String?,
    val copyLinkInstruction: String?,
) : Parcelable
