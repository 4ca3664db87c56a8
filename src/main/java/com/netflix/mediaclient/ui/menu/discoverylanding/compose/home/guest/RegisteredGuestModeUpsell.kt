/*
 * Renders a guest-mode upsell card: a rounded panel with a cropped background image behind a
 * centered title and description, inside a vertically scrolling container. The caller's modifier
 * sizes only the outer scrolling box, and the card inside sets its own shape and size limits. A
 * preview shows the card at full width.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.Typography
import com.netflix.nfgsdk.R

@Composable
fun RegisteredGuestModeUpsell(modifier: Modifier = Modifier) {
  // Vertical scrolling lets the card's content stay reachable when the space above it is shorter
  // than the card.
  Box(
    modifier = modifier
      .verticalScroll(rememberScrollState()),
    contentAlignment = Alignment.TopStart
  ) {
    // The clip comes before sizing, so the background image and text are clipped to 16dp rounded
    // corners. The card is at least 220dp tall and at most 500dp wide, and it is centered inside
    // the outer box.
    Box(
      modifier = Modifier
        .clip(RoundedCornerShape(16.dp))
        .heightIn(min = 220.dp)
        .widthIn(max = 500.dp)
        .align(Alignment.Center)
    ) {
      // Background image
      Image(
        painter = painterResource(id = R.drawable.upsell_bg),
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        contentScale = ContentScale.Crop
      )

      // The 24dp padding plus the 24dp spacers put 48dp between the card's top edge and the title,
      // and 48dp below the description.
      Column(
        modifier = Modifier
          .padding(24.dp)
          .align(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Spacer(modifier = Modifier.height(24.dp))
        
        // Title
        HawkinsText(
          text = stringResource(id = R.string.registered_guest_mode_menu_upsell_title),
          style = Typography.Title.textStyle,
          textAlign = TextAlign.Center,
        )
        
        // This 12dp gap separates the title from the description.
        Spacer(modifier = Modifier.height(12.dp))
        
        // Description
        HawkinsText(
          text = stringResource(id = R.string.registered_guest_mode_menu_upsell_description),
          color = ColorTokens.DescriptionText.color,
          style = Typography.Body.textStyle,
          textAlign = TextAlign.Center
        )
        
        Spacer(modifier = Modifier.height(24.dp))
      }
    }
  }
}

@Preview(showBackground = true)
@Composable
fun RegisteredGuestModeUpsellPreview() {
  // Full width lets the preview show the 500dp width cap and the card's centering.
  RegisteredGuestModeUpsell(
    modifier = Modifier
      .fillMaxWidth()
  )
}
