package com.netflix.games.social.ui.components.friendslist.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/** The friends screen's add friends button over an empty list (missing from the first commit; written from FriendsScreen). */
@Composable
fun FloatingAddFriendsButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    HawkinsButton(
        HawkinsButtonType.Primary,
        stringResource(R.string.social_friends_screen_empty_state_add_friends_cta_button),
        onClick,
        HawkinsIcon.AddFriend,
        modifier.withTestTag("test_tag_floating_add_friends_button"),
    )
}
