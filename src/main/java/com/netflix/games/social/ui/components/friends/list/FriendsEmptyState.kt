/*
 * Shows the friends-list placeholder for when there are no friends. It stacks an illustration, a
 * heading, a short body text and one primary button, all centred in a column. Beyond layout, its
 * only input is the click callback, which goes straight to the button.
 */
package com.netflix.games.social.ui.components.friends.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.mediaclient.util.withTestTag as testTagId
import com.netflix.nfgsdk.R

/**
 * Holds no state of its own, so the caller decides when to show it and what the button does. The
 * caller's modifier comes before the column's own sizing, padding and clipping.
 */
@Composable
fun FriendsEmptyState(
    onAddFriendsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column wraps its content, adds 12dp of padding and then clips. spacedBy puts 12dp
    // between each pair of the four children, which is 36dp of gaps in total.
    Column(
        modifier = modifier
            .wrapContentSize()
            .padding(12.dp)
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null description marks the image as decorative, so screen readers skip it. The heading
        // below carries the meaning.
        Image(
            painter = painterResource(R.drawable.empty_state_avatars),
            contentDescription = null,
        )
        // Marking this text as a heading lets accessibility services jump straight to it.
        HawkinsText(
            text = stringResource(R.string.social_friends_screen_empty_state_header),
            modifier = Modifier.semantics { heading() },
            color = HawkinsTokens.Color.HeaderText,
            style = HawkinsTokens.Typography.Header,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
        HawkinsText(
            text = stringResource(R.string.social_friends_screen_empty_state_body),
            color = HawkinsTokens.Color.BodyText,
            style = HawkinsTokens.Typography.Body,
            textAlign = TextAlign.Center,
            maxLines = 3,
        )
        // The arguments are positional: type, label, click callback and modifier. UI tests find
        // the button by this fixed test tag.
        HawkinsButton(
            HawkinsButtonType.Primary,
            stringResource(R.string.social_friends_screen_empty_state_add_friends_cta_button),
            onAddFriendsClick,
            Modifier.testTagId("empty_friends_list_add_friends_button"),
        )
    }
}
