package com.netflix.games.social.ui.components.players.addfriends

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The players list's first item, the add friends slot (missing from the first commit; written from SocialPlayersList); a TV's is inset. */
@Composable
fun AddFriendsItem(isTv: Boolean, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = if (isTv) 12.dp else 0.dp)) {
        content()
    }
}
