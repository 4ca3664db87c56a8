/*
 * Kinds of player section; the players list tracks each kind's expanded state.
 */
package com.netflix.games.social.ui.components.players

enum class SectionType {
    IncomingInvite,
    MyFriend,
    SuggestedFriend,
    BlockedPlayer
}
