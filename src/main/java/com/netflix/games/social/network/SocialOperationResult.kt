package com.netflix.games.social.network

/**
 * A social operation the server carried out, named by the id it answered with (the player's).
 */
data class SocialOperationResult(val id: String)
