package com.netflix.cl.model.game;

/**
 * Declares three player lookup states; PlayerIdentityResult writes one as its constant name.
 */
public enum PlayerStatus {
    notFound,
    ok,
    unavailable;
}
