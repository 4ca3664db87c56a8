/*
 * Draws the current game's icon as a 44 dp tappable image that sends BaseUiEvent.BackToGame to the
 * given UiEventHandler. At runtime the icon comes from GameIconUtils; in inspection mode it comes
 * from a bundled drawable. Either way it is turned into an ImageBitmap on each composition. Clicks
 * show an unbounded ripple and are exposed to accessibility as a button labelled "Back to game".
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import androidx.core.graphics.drawable.toBitmap

import com.netflix.mediaclient.util.GameIconUtils
import com.netflix.nfgsdk.R

@Composable
fun BackToGameButton(
    handler: UiEventHandler,
    modifier: Modifier = Modifier,
) {
    // Previews use a bundled drawable in place of the game's icon
    val iconImageBitmap =
        if (LocalInspectionMode.current) {
            // The !! throws if the drawable cannot be loaded; toBitmap then draws it at its
            // intrinsic size.
            AppCompatResources.getDrawable(
                LocalContext.current,
                R.drawable.ic_hawkins_apple_jumbo
            )!!.toBitmap().asImageBitmap()
        } else {
            // Nothing here remembers the result, so the icon is fetched and converted again on
            // every recomposition.
            GameIconUtils.getGameIcon(
                LocalContext.current
            ).toBitmap().asImageBitmap()
        }

    // The size follows the caller's modifier and comes before clickable, so the click and ripple
    // area is the same 44 dp box.
    val conditionalModifier = modifier.size(44.dp)

    // The remembered interaction source is kept across recompositions, and ContentScale.Fit keeps
    // the icon's aspect ratio inside the box.
    Image(
        modifier = conditionalModifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                role = Role.Button,
                onClickLabel = "Back to game",
                onClick = { handler.onUiEvent(BaseUiEvent.BackToGame) }
            ),
        contentScale = ContentScale.Fit,
        contentDescription = "Back to game",
        bitmap = iconImageBitmap,
    )
}
