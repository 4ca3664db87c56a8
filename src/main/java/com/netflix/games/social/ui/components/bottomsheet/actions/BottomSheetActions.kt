/*
 * Carries the state of a bottom sheet's two action buttons. Each button has a Hawkins action with
 * enabled, in-progress and success flags and an optional callback, and the secondary button also
 * has a visibility flag. Each MetricsModel override returns one constructor field unchanged. The
 * defaults leave an action absent, enabled, idle and not succeeded, and the secondary one visible.
 */
package com.netflix.games.social.ui.components.bottomsheet.actions

import com.netflix.hawkins.consumer.component.action.HawkinsPrimaryAction as PrimaryAction
import com.netflix.hawkins.consumer.component.action.HawkinsSecondaryAction as SecondaryAction

data class BottomSheetActions(
    // Primary action
    val primaryAction: PrimaryAction? = null,
    val primaryActionEnabled: Boolean = true,
    val primaryActionInProgress: Boolean = false,
    val primaryActionSuccess: Boolean = false,
    val primaryActionActionAfterSuccess: (() -> Unit)? = null,

    // Secondary action
    val secondaryAction: SecondaryAction? = null,
    val secondaryActionEnabled: Boolean = true,
    val secondaryActionInProgress: Boolean = false,
    val secondaryActionSuccess: Boolean = false,
    val secondaryActionActionAfterSuccess: (() -> Unit)? = null,
    val secondaryActionVisible: Boolean = true
) : MetricsModel {
    override fun primaryAction() = primaryAction

    /**
     * The validity check reports the enabled flag, and the override below reports the in-progress
     * flag.
     */
    override fun isPrimaryValid() = primaryActionEnabled

    override fun primaryUpdateIsValid() = primaryActionInProgress

    override fun primaryOmitBackground() = primaryActionSuccess

    /**
     * Returns the after-success callback, which is null unless one was given.
     */
    override fun primaryInvalidClick() = primaryActionActionAfterSuccess

    override fun secondaryAction() = secondaryAction

    override fun isSecondaryValid() = secondaryActionEnabled

    override fun secondaryUpdateIsValid() = secondaryActionInProgress

    override fun secondaryOmitBackground() = secondaryActionSuccess

    override fun secondaryInvalidClick() = secondaryActionActionAfterSuccess

    override fun isSecondaryVisible() = secondaryActionVisible
}
