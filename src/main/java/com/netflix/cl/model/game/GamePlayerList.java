package com.netflix.cl.model.game;

/**
 * Declares the four game player list kinds as constants, such as friendsList.
 */
public enum GamePlayerList {
    blockedPlayerList,
    friendsList,
    incomingFriendRequestsList,
    suggestedFriendsList;
}
