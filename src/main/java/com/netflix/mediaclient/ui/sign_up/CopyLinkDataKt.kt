/*
 * Converts the nullable copy-link mode fragment into the parcelable CopyLinkData. Each text is
 * pulled out of its stringFields wrapper with safe calls, so a missing link anywhere in that chain
 * gives a null field rather than an error.
 */
@file:JvmName("CopyLinkDataKt")

package com.netflix.mediaclient.ui.sign_up

import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields

/**
 * Maps the copy-link mode to [CopyLinkData], or returns null when there is no mode.
 */
internal fun ModeFields.OnNGPSignupCopyLinkMode?.toData(): CopyLinkData? {
    return this?.let {
        CopyLinkData(
            title = it.title?.stringFields?.text,
            description = it.description?.stringFields?.text,
            signOut = it.signOut?.stringFields?.text,
            features =
                it.features?.map { feature ->
                    val icon = feature.icon
                    val label = feature.label?.stringFields?.text
                    // Pairs are kept even when icon or label is null, and a null features list
                    // becomes empty; filtering happens later in toUiModel.
                    icon to label
                } ?: emptyList(),
            doItLater = it.doItLater?.stringFields?.text,
            copyLink = it.copyLink?.stringFields?.text,
            copyLinkInstruction = it.copyLinkInstruction?.stringFields?.text,
        )
    }
}
