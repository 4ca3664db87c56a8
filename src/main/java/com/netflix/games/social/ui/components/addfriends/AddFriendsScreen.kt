/*
 * Renders a search-by-handle field for adding friends. The typed text lives in local state, and
 * pressing the keyboard's search action sends a SearchByHandle event through the handler. The
 * caller then passes the request outcome back in as searchState. That searchState drives both the
 * trailing spinner and the field's error text. An isEditing flag hides errors from the first
 * keystroke until the next search, so an old failure message is not shown against a changed
 * handle.
 */
package com.netflix.games.social.ui.components.addfriends

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.RequestState
import com.netflix.games.social.ui.components.header.SectionHeader
import com.netflix.games.social.ui.screens.friends.AddFriendsUiEvent
import com.netflix.hawkins.consumer.component.input.InputValidity
import com.netflix.hawkins.consumer.component.input.TextInput
import com.netflix.hawkins.consumer.component.progress.ProgressSpinner
import com.netflix.hawkins.consumer.component.progress.SpinnerStyle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

@Composable
fun AddFriendsScreen(
    handler: UiEventHandler,
    searchState: RequestState<Unit>,
    modifier: Modifier = Modifier
) {
    // The typed text starts empty and is kept only while this composable stays in composition.
    val input = remember { mutableStateOf("") }
    // Set to true on every keystroke and to false when a search is submitted; while it is true,
    // validationResult reports the field as valid whatever searchState holds.
    val isEditing = remember { mutableStateOf(false) }
    // The error strings are resolved here because stringResource must be called from a composable,
    // and validationResult is a plain function.
    val handleNotFoundError = stringResource(
        id = R.string.social_add_friends_screen_handle_not_found_error
    )
    val cannotSearchForSelfError = stringResource(
        id = R.string.social_add_friends_screen_cannot_search_for_self_error
    )

    // Keyed on searchState and isEditing.value, so a new result or an edit toggle rebuilds the
    // validity. For example, a Failure arriving after submit (isEditing false) shows its message,
    // and the next keystroke clears it.
    val validity by remember(searchState, isEditing.value) {
        derivedStateOf {
            validationResult(searchState, handleNotFoundError, cannotSearchForSelfError, isEditing)
        }
    }
    Column(modifier = modifier) {
        SectionHeader(
            text = stringResource(
                id = R.string.social_add_friends_find_by_game_handle
            )
        )

        Spacer(Modifier.size(8.dp))

        // The minimum height of 82dp keeps the row at least that tall whether or not the field
        // shows error text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 82.dp)
        ) {
            // onValueChange sets isEditing before storing the new text, so any error shown so far
            // is dropped as soon as the handle changes.
            TextInput(
                label = stringResource(id = R.string.social_add_friends_find_by_game_handle_hint_text),
                value = input.value,
                onValueChange = {
                    isEditing.value = true
                    input.value = it
                },
                modifier = Modifier
                    .weight(1f)
                    .withTestTag("test_tag_search_by_handle_input_field"),
                trailingIcon = { LoadingIndicator(searchState) },
                validity = validity,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearchImeAction(handler, isEditing, input, this) }),
                interactionSource = remember { MutableInteractionSource() }
            )
        }
    }
}

@Composable
private fun LoadingIndicator(searchState: RequestState<Unit>) {
    // The spinner appears only while the state is Loading; Idle, Success and Failure leave the
    // trailing slot empty.
    if (searchState == RequestState.Loading) {
        ProgressSpinner(
            modifier = Modifier.size(24.dp).clip(CircleShape),
            type = SpinnerStyle.Standard,
            size = 2.dp
        )
    }
}

/**
 * Only two failure status codes produce an error message, not-found and searching for self. Any
 * other failure, and every non-failure state, shows as valid with empty text.
 */
private fun validationResult(
    searchState: RequestState<Unit>,
    handleNotFoundError: String,
    cannotSearchForSelfError: String,
    isEditing: MutableState<Boolean>
): InputValidity {
    // No error is shown while the handle is being edited
    if (isEditing.value) {
        return InputValidity.Valid("")
    }
    return when (searchState) {
        is RequestState.Failure ->
            if (searchState.status().code == StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.intValue()) InputValidity.Invalid(handleNotFoundError)
            else if (searchState.status().code == StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.intValue()) InputValidity.Invalid(cannotSearchForSelfError)
            else InputValidity.Valid("")


        is RequestState.Success, RequestState.Idle, RequestState.Loading ->
            InputValidity.Valid("")
    }
}

/**
 * Clears isEditing before anything else, even when the input is blank and no event is sent, so the
 * next Failure result can show its message.
 */
private fun onSearchImeAction(
    handler: UiEventHandler,
    isEditing: MutableState<Boolean>,
    input: MutableState<String>,
    scope: KeyboardActionScope
) {
    isEditing.value = false
    // Blank or whitespace-only input sends nothing; otherwise the text is sent exactly as typed,
    // without trimming.
    if (input.value.isNotBlank())  {
        handler.onUiEvent(AddFriendsUiEvent.SearchByHandle(input.value))
    }
}
