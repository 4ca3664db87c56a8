package com.netflix.games.social.ui.components.social.bottomsheet

import com.netflix.hawkins.consumer.component.emoji.Emoji

/**
 * @param emoji emoji shown on the card
 * @param description string resource of the card's description
 */
internal data class BlockEducationCardData(
    val emoji: Emoji,
    val description: Int
)
