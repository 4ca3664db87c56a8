package com.netflix.games.social.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.viewmodel.OnlineVisibilityViewModel
import com.netflix.games.social.ui.viewmodel.SocialScreenEvent
import com.netflix.nfgsdk.R

/**
 * The online visibility screen in its plainest form (missing from the first commit; written from
 * OnlineVisibilityActivity): a back button, the title, and the two settings to choose from, the one
 * in force marked.
 */
@Composable
internal fun OnlineVisibilityContent(collector: OnlineVisibilityViewModel) {
    val state by collector.state.collectAsState()
    Column(modifier = Modifier.padding(24.dp)) {
        TextButton(onClick = { collector.onEvent(SocialScreenEvent.Back) }) {
            Text(stringResource(R.string.accessibility_close_button))
        }
        Text(stringResource(R.string.social_profile_card_online_visibility))
        Text(stringResource(R.string.social_online_visibility_screen_subtitle))
        state.error?.let { Text(it) }
        VisibilityChoice(
            state.setting == OnlineVisibilitySetting.ONLY_FRIENDS,
            stringResource(R.string.social_online_visibility_screen_only_friends_header),
            stringResource(R.string.social_online_visibility_screen_only_friends_description),
        ) { collector.select(OnlineVisibilitySetting.ONLY_FRIENDS) }
        VisibilityChoice(
            state.setting == OnlineVisibilitySetting.ONLY_YOU,
            stringResource(R.string.social_online_visibility_screen_only_you_header),
            stringResource(R.string.social_online_visibility_screen_only_you_description),
        ) { collector.select(OnlineVisibilitySetting.ONLY_YOU) }
    }
}

@Composable
private fun VisibilityChoice(selected: Boolean, header: String, description: String, onSelect: () -> Unit) {
    Row {
        RadioButton(selected = selected, onClick = onSelect)
        Column {
            Text(header)
            Text(description)
        }
    }
}
