/*
 * Draws a filled badge showing the number of pending invites, kept circular for one digit and
 * stretched into a pill for larger counts. InviteCountBadge stacks minimum-size, measuring and
 * drawing modifiers on a Box around the count text. A formatted label built from a string resource
 * supplies the accessibility description. measureBadge decides the final width, and drawBehind
 * then paints a rounded rectangle over that size.
 */
package com.netflix.mediaclient.ui.common.compose

import android.icu.text.MessageFormat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.compose.hawkinsColor
import com.netflix.hawkins.consumer.tokens.Token.Color as ColorToken
import com.netflix.hawkins.consumer.tokens.Token.Typography as TypographyToken
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

@Composable
fun InviteCountBadge(
    inviteCount: Int,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The label resource is formatted with a named numInvites argument, and the result is cached
    // until inviteCount changes.
    val badgeText = remember(inviteCount) {
        MessageFormat.format(
            context.getString(R.string.menu_screen_friend_invites_label),
            mapOf("numInvites" to inviteCount),
        )
    }
    val badgeColor = hawkinsColor(ColorToken.BadgeBackground)

    // The 19dp minimums come before measureBadge, so the constraints it receives already enforce
    // them.
    Box(
        modifier = modifier
            .heightIn(min = 19.dp)
            .widthIn(min = 19.dp)
            .measureBadge(inviteCount)
            .drawBehind {
                // The corner radius is half the width, so a 19dp-square badge gets 9.5dp corners
                // and becomes a full circle.
                val radius = size.width / 2
                drawRoundRect(
                    color = badgeColor,
                    size = size,
                    cornerRadius = CornerRadius(radius, radius),
                )
            },
    ) {
        // The badge shows the bare number, while the semantics node gives screen readers the
        // formatted label instead.
        HawkinsText(
            inviteCount.toString(),
            Modifier
                .padding(horizontal = 2.dp)
                .align(Alignment.Center)
                .withTestTag("test_tag_incoming_invite_count")
                .semantics { contentDescription = badgeText },
            style = TypographyToken.BadgeLabel,
        )
    }
}

/**
 * The content is measured once to read the text size, then measured again with minWidth raised to
 * the larger of text width and height. Counts of 10 or more add one further text height. With text
 * 8px wide and 19px high, a count of 5 gets minWidth 19; with text 14px wide, a count of 12 gets
 * 19 + 19 = 38.
 */
private fun Modifier.measureBadge(inviteCount: Int) = this
    .then(
        Modifier.layout { measurable, constraints ->
            // Measure text
            val textPlaceable = measurable.measure(constraints)

            // Extra padding if text is 2 digits to prevent from merging with the circle border
            val textExtraPadding = if (inviteCount < 10) 0 else textPlaceable.height

            // Dynamically measure a circle with the text inside
            val circlePlaceable = measurable.measure(
                constraints.copy(
                    minWidth = textPlaceable.measuredWidth.coerceAtLeast(textPlaceable.height) + textExtraPadding,
                ),
            )

            // Layout the box with respect to the circle's size
            layout(
                circlePlaceable.width,
                circlePlaceable.height,
            ) {
                // The layout's size equals the second measurement, so placing it at the origin
                // needs no offset.
                circlePlaceable.place(0, 0)
            }
        },
    )
