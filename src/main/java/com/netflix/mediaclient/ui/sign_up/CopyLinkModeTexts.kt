package com.netflix.mediaclient.ui.sign_up

import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields

/*
 * The copy-link mode's fields under the names CopyLinkDataKt reads them by (written where they are
 * named): the features are the mode's plan features, each labelled by its description, "do it
 * later" is the deferred copy link, and each text's string fields are its localized value.
 */
internal val ModeFields.OnNGPSignupCopyLinkMode.features get() = planFeatures
internal val ModeFields.OnNGPSignupCopyLinkMode.doItLater get() = deferCopyLink
internal val ModeFields.PlanFeature.label get() = description
internal val ModeFields.CopyLinkTitle.stringFields get() = locValue
internal val ModeFields.CopyLinkDescription.stringFields get() = locValue
internal val ModeFields.SignOut.stringFields get() = locValue
internal val ModeFields.PlanFeatureDescription.stringFields get() = locValue
internal val ModeFields.DeferCopyLink.stringFields get() = locValue
internal val ModeFields.CopyLink.stringFields get() = locValue
internal val ModeFields.CopyLinkInstruction.stringFields get() = locValue
internal val LocValue.text get() = value
