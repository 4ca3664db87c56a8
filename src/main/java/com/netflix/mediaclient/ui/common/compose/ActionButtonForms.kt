package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType

/*
 * ActionButton and the width check under the parameter forms the account transfer's and the guest
 * welcome's screens call (in no file): each hands its values on to the form that stands in
 * ActionButton.kt.
 */

/** The confirmation dialog's form: its animation's end is the dialog's dismissal. */
@Composable
fun ActionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: HawkinsButtonType? = HawkinsButtonType.Primary,
    isEnabled: Boolean = true,
    isConfirmed: Boolean = false,
    isInProgress: Boolean = false,
    properties: ActionButtonProperties = ActionButtonProperties(),
    dismissDialog: () -> Unit,
    testTag: String? = null,
) = ActionButton(
    text = label,
    onClick = onClick,
    modifier = modifier,
    type = type,
    enabled = isEnabled,
    showSuccess = isConfirmed,
    showLoading = isInProgress,
    properties = properties,
    testTag = testTag,
    onAnimationEnd = dismissDialog,
)

/** The merge screen's form. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonType: HawkinsButtonType? = HawkinsButtonType.Primary,
    enabled: Boolean = true,
    isInProgress: Boolean = false,
    isSuccess: Boolean = false,
    actionButtonProperties: ActionButtonProperties = ActionButtonProperties(),
    modifierTag: String? = null,
    onBottomSheetFocusRequested: () -> Unit,
) = ActionButton(
    text = text,
    onClick = onClick,
    modifier = modifier,
    type = buttonType,
    enabled = enabled,
    showSuccess = isSuccess,
    showLoading = isInProgress,
    properties = actionButtonProperties,
    testTag = modifierTag,
    onAnimationEnd = onBottomSheetFocusRequested,
)

/** The guest welcome's form: in progress is the loading state (no success state shown). */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    buttonType: HawkinsButtonType?,
    modifier: Modifier = Modifier,
    inProgress: Boolean,
    actionProperties: ActionButtonProperties = ActionButtonProperties(),
    testTag: String? = null,
) = ActionButton(
    text = text,
    onClick = onClick,
    modifier = modifier,
    type = buttonType,
    showLoading = inProgress,
    properties = actionProperties,
    testTag = testTag,
)

/** The screen's primary action keeps the properties' defaults: shown, with its text, in every state. */
@Suppress("UNUSED_PARAMETER")
fun ActionButtonProperties(isPrimaryAction: Boolean): ActionButtonProperties = ActionButtonProperties()

/** A button that stays shown and keeps its text: the properties' defaults. */
fun ActionButtonProperties(isEnabled: Boolean, isVisible: Boolean): ActionButtonProperties =
    ActionButtonProperties(invisibleWhenShowingSuccess = !isVisible, invisibleWhenShowingLoading = !isVisible)

@Composable
internal fun overWidthThreshold(scope: BoxWithConstraintsScope): Boolean = scope.overWidthThreshold()
