package com.netflix.games.social.ui.nrts

// Topic names of the player social events received in real time.
enum class NrtsTopic(val topic: String) {
    /**
     * The string, not the constant name, is the topic name, so renaming a constant leaves the
     * topic unchanged.
     */
    NRTS_TOPIC_BLOCKED("ngp-player-blocked"),
    NRTS_TOPIC_UNBLOCKED("ngp-player-unblocked"),
    NRTS_TOPIC_INVITE_RECEIVED("ngp-player-friendship-invite-received"),
    NRTS_TOPIC_INVITE_ACCEPTED("ngp-player-friendship-invite-accepted"),
    NRTS_TOPIC_INVITE_WITHDRAWN("ngp-player-friendship-invite-withdrawn"),
    NRTS_TOPIC_FRIENDSHIP_REMOVED("ngp-player-friendship-removed"),
    NRTS_TOPIC_PRESENCE_EVENT("ngp-player-presence");
}
