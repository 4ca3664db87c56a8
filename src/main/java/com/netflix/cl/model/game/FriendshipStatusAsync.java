/*
 * Declares the two friendship changes, added and removed, as constants.
 */
package com.netflix.cl.model.game;

public enum FriendshipStatusAsync {
    added,
    removed;
}
