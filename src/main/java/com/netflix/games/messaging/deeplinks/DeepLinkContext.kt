package com.netflix.games.messaging.deeplinks

import com.netflix.games.player.profiles.Profile

/**
 * What a deep link carries: the game's payload and the player who sent it.
 */
class DeepLinkContext(val payload: ByteArray?, val sendingPlayer: Profile?) {
    override fun toString(): String = "DeepLinkContext(payload=${payload?.size} bytes, sendingPlayer=$sendingPlayer)"
}
