package com.netflix.games.social.ui.components.bottomsheet.actions

import com.netflix.hawkins.consumer.component.action.HawkinsPrimaryAction
import com.netflix.hawkins.consumer.component.action.HawkinsSecondaryAction

/**
 * What the sheet's action buttons show: each action, whether it can be pressed, whether it is
 * running or has succeeded, what follows its success, and whether the secondary one is shown.
 */
interface MetricsModel {
    fun primaryAction(): HawkinsPrimaryAction?

    fun isPrimaryValid(): Boolean

    fun primaryUpdateIsValid(): Boolean

    fun primaryOmitBackground(): Boolean

    fun primaryInvalidClick(): (() -> Unit)?

    fun secondaryAction(): HawkinsSecondaryAction?

    fun isSecondaryValid(): Boolean

    fun secondaryUpdateIsValid(): Boolean

    fun secondaryOmitBackground(): Boolean

    fun secondaryInvalidClick(): (() -> Unit)?

    fun isSecondaryVisible(): Boolean
}
