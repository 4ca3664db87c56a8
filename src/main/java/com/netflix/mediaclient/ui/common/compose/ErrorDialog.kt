/*
 * Shows a blocking error dialog whose wording is chosen from a numeric error code. ErrorDialog
 * maps the code to a title resource, a message resource and an optional error-code resource, and
 * resolves them to strings. It then passes them to ErrorDialogContent, which appends the code line
 * to the message and builds a Material 3 AlertDialog from the title, description and OK button
 * helpers. Tapping OK calls onDismiss, and hiding the dialog is left to the caller.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText as HawkinsColoredText
import com.netflix.hawkins.consumer.tokens.compose.hawkinsColor
import com.netflix.hawkins.consumer.tokens.Token.Color as ColorToken
import com.netflix.hawkins.consumer.tokens.Token.Typography as TypographyToken
import com.netflix.mediaclient.ui.common.compose.dialogWidth
import com.netflix.mediaclient.util.MESSAGE_SEPARATOR
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

@Composable
fun ErrorDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    errorCode: Int? = null,
) {
    // Codes -7 and -6111 to -6114 get their own wording with no code line. Any other code, and
    // null, fall back to the unknown-failure wording. For example, 42 gives the unknown title and
    // message plus R.string.error_code, while null gives the same title and message with no third
    // entry.
    val metric = when (errorCode) {
        -7 -> Triple(
            R.string.error_no_network_title,
            R.string.error_no_network_message,
            null,
        )

        -6112,
        -6114,
        -> Triple(
            R.string.social_friend_other_player_limit_reach_error_title,
            R.string.social_friend_other_player_limit_reach_error_description,
            null,
        )

        -6113,
        -6111,
        -> Triple(
            R.string.social_friend_limit_reached_error_title,
            R.string.social_friend_limit_reached_error_description,
            null,
        )

        else -> Triple(
            R.string.error_login_failure_unknown_title,
            R.string.error_login_failure_unknown_message,
            errorCode?.let { R.string.error_code },
        )
    }

    val title = stringResource(metric.first)
    val message = stringResource(metric.second)
    // The code line is formatted with the code as its argument, so 42 fills the error_code string
    // with 42. errorCode is checked again so a non-null Int can be passed, and the result stays
    // null whenever no code line applies.
    val errorCodeStr = metric.third?.let { resId ->
        errorCode?.let { stringResource(resId, it) }
    }

    return ErrorDialogContent(
        title = title,
        desc = message,
        extra = errorCodeStr,
        modifier = modifier,
        onOk = onDismiss,
    )
}

@Composable
private fun ErrorDialogContent(
    title: String,
    desc: String,
    extra: String?,
    modifier: Modifier = Modifier,
    onOk: () -> Unit,
) {
    // When a code line is present, it is appended to the description after MESSAGE_SEPARATOR, so
    // the body stays a single text block.
    val message = if (extra != null) "$desc$MESSAGE_SEPARATOR$extra" else desc
    val containerColor = hawkinsColor(ColorToken.DialogBackground)

    // onDismissRequest does nothing, and DialogProperties turns off dismissal by back press and by
    // tapping outside, so the OK button is the only way out.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            ErrorDialogOk(onOk)
        },
        modifier = modifier
            .dialogWidth()
            .wrapContentHeight(),
        title = {
            ErrorDialogTitle(title)
        },
        text = {
            ErrorDialogDesc(message)
        },
        containerColor = containerColor,
        properties = DialogProperties(false, false, false),
    )
}

/**
 * The title is centered across the full dialog width, uses the dialog title colour and typography
 * tokens, and carries a test tag.
 */
@Composable
private fun ErrorDialogTitle(title: String) {
    HawkinsColoredText(
        title,
        hawkinsColor(ColorToken.DialogTitleText),
        Modifier
            .fillMaxWidth()
            .withTestTag("test_tag_error_dialog_title"),
        TypographyToken.DialogTitle,
        textAlign = TextAlign.Center,
    )
}

/**
 * The body follows the title's layout but uses the body colour and typography tokens and its own
 * test tag.
 */
@Composable
private fun ErrorDialogDesc(message: String) {
    HawkinsColoredText(
        message,
        hawkinsColor(ColorToken.DialogBodyText),
        Modifier
            .fillMaxWidth()
            .withTestTag("test_tag_error_dialog_desc"),
        TypographyToken.DialogBody,
        textAlign = TextAlign.Center,
    )
}

/**
 * The brand-styled OK button spans the dialog width and calls onOk, which ErrorDialog wires to
 * onDismiss.
 */
@Composable
private fun ErrorDialogOk(onOk: () -> Unit) {
    HawkinsButton(
        HawkinsButtonType.Brand,
        stringResource(R.string.label_ok),
        onOk,
        Modifier
            .fillMaxWidth()
            .withTestTag("test_tag_error_dialog_ok"),
    )
}
