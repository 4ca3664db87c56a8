/*
 * Declares five friendship states; SocialDbRecord writes one into JSON by its constant name.
 */
package com.netflix.cl.model.game;

public enum FriendshipStatus {
    blocked,
    connected,
    inviteReceived,
    inviteSent,
    notConnected;
}
