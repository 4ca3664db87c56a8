package com.netflix.games.social.db

/**
 * SocialRelationship describes how the local player relates to a remote
 * player.
 */
enum class SocialRelationship(
    val value: Int,
) {
    /**
     * These ints are what the converters store, so changing one remaps existing rows.
     */
    NONE(0),
    SUGGESTED(1),
    OUTGOING_INVITE(2),
    INCOMING_INVITE(3),
    MUTUAL_INVITE(4),
    CONNECTED(5),
    BLOCKED(6),
    ;

    companion object {
        val valueTypeMap: Map<Int, SocialRelationship> = values().associateBy(SocialRelationship::value)
    }
}
