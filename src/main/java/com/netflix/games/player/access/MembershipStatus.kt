package com.netflix.games.player.access

/**
 * The player's membership as the access screens tell it apart (missing from the first commit):
 * a guest, a registered guest, or a member.
 */
enum class MembershipStatus {
    GUEST,
    REGISTERED_GUEST,
    MEMBER,
}
