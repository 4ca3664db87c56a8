package com.netflix.games.social.db

/**
 * What the local player can do to a remote player from the social screens.
 */
enum class SocialAction {
    INVITE,
    INVITE_SENT,
    ACCEPT_INVITE,
    DECLINE_INVITE,
    UNBLOCK,
    REPORT,
    BLOCK,
    REMOVE_FRIEND,
}

/**
 * The player card's main button for a relationship: an invite for a stranger or a suggestion, the
 * sent state for an outgoing invite, accepting an incoming one, unblocking a blocked player. A
 * friend has none.
 */
fun getPrimarySocialAction(relationship: SocialRelationship): SocialAction? =
    when (relationship) {
        SocialRelationship.NONE, SocialRelationship.SUGGESTED -> SocialAction.INVITE
        SocialRelationship.OUTGOING_INVITE -> SocialAction.INVITE_SENT
        SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE -> SocialAction.ACCEPT_INVITE
        SocialRelationship.BLOCKED -> SocialAction.UNBLOCK
        SocialRelationship.CONNECTED -> null
    }

/**
 * The second button: declining an incoming invite.
 */
fun getSecondarySocialAction(relationship: SocialRelationship): SocialAction? =
    when (relationship) {
        SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE -> SocialAction.DECLINE_INVITE
        else -> null
    }

/**
 * The player card's menu: removing a friend, blocking and reporting. A blocked player can only be
 * reported.
 */
fun getDropdownActions(relationship: SocialRelationship): List<SocialAction> =
    when (relationship) {
        SocialRelationship.CONNECTED -> listOf(SocialAction.REMOVE_FRIEND, SocialAction.BLOCK, SocialAction.REPORT)
        SocialRelationship.BLOCKED -> listOf(SocialAction.REPORT)
        else -> listOf(SocialAction.BLOCK, SocialAction.REPORT)
    }
