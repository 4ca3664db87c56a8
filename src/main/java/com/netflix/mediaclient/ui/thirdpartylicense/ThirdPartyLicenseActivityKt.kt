/*
 * Draws one license entry as a full-width column: the entry's name as a heading, then two tappable
 * rows. One row pairs the artifact id with the source URL, the other pairs the license name with
 * the license URL. Each row reads the URI handler from the composition and opens its URL on tap,
 * with an external-link icon at the end. Colors and text styles come from design tokens, and
 * JvmName fixes the JVM class name that holds these top-level functions.
 */
@file:JvmName("ThirdPartyLicenseActivityKt")

package com.netflix.mediaclient.ui.thirdpartylicense

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

@Composable
internal fun LicenseItem(
    license: License,
) {
    // The spacing puts 8dp between the heading and each link row.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The 12dp padding lines the heading up with the rows' outer 12dp margin. Row text gets a
        // further 12dp inside its surface, so it starts 24dp in.
        Text(
            text = license.name,
            modifier = Modifier
                .padding(horizontal = 12.dp),
            style = Tokens.Typography.Heading,
        )

        LinkRow(
            title = license.artifactId,
            url = license.sourceUrl,
        )

        LinkRow(
            title = license.licenseName,
            url = license.licenseUrl,
        )
    }
}

// Row showing a title and its URL; tapping it opens the URL.
@Composable
private fun LinkRow(
    title: String,
    url: String,
) {
    // The handler is read once during composition and captured by the click lambda below.
    val uriHandler = LocalUriHandler.current
    // Modifier order matters here. The first padding sits outside clickable and background, so it
    // is an untappable margin. The second padding sits inside, so the surface color and the tap
    // target both cover the text padding.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .clickable {
                uriHandler.openUri(url)
            }
            .background(resolveColor(Tokens.Color.Surface))
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take all width left after the icon, so long URLs wrap
        // instead of pushing the icon off the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = Tokens.Color.Primary,
                style = Tokens.Typography.Label,
            )

            Text(
                text = url,
                color = Tokens.Color.Secondary,
                style = Tokens.Typography.Caption,
            )
        }

        // A null contentDescription marks the icon as decorative for accessibility services, since
        // the row's text already describes the link.
        Icon(
            HawkinsIcon.External,
            contentDescription = null,
            color = Tokens.Color.Primary,
        )
    }
}
