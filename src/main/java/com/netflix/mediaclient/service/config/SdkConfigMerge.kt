/*
 * Combines two fetched configs into one SdkConfigQuery.Config. Settings is merged field by field,
 * while every other top-level field is taken whole from one side.
 */
package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.SdkConfigQuery

/**
 * Merges two configs field by field, taking the value of [old] where it is set and the value
 * of [new] otherwise.
 */
internal fun mergeConfig(
    old: SdkConfigQuery.Config,
    new: SdkConfigQuery.Config
) = SdkConfigQuery.Config(
    old.settings?.let { oldSettings ->
        val newSettings = new.settings!!
        // This is reached only when old.settings is non-null, and new.settings must then be
        // non-null too or the !! above throws. For example, an old isActive of null and a new one
        // of true gives true, while an old count of 3 beats a new count of 5.
        SdkConfigQuery.Settings(
            oldSettings.isActive ?: newSettings.isActive,
            oldSettings.isShown ?: newSettings.isShown,
            oldSettings.isRequired ?: newSettings.isRequired,
            oldSettings.values ?: newSettings.values,
            oldSettings.isHidden ?: newSettings.isHidden,
            oldSettings.snapshot ?: newSettings.snapshot,
            oldSettings.count ?: newSettings.count,
            oldSettings.deepLinkInput ?: newSettings.deepLinkInput
        )
    } ?: new.settings,
    old.general ?: new.general,
    old.exceptionOccurred ?: new.exceptionOccurred,
    old.characteristics ?: new.characteristics,
    old.isEnabled ?: new.isEnabled,
    old.isValid ?: new.isValid,
    old.isVisible ?: new.isVisible,
    old.isLocked ?: new.isLocked,
    old.limits ?: new.limits,
    old.statEventStarted ?: new.statEventStarted,
    old.tracking ?: new.tracking,
    old.controls ?: new.controls,
    old.discreteEventTracked ?: new.discreteEventTracked,
)
