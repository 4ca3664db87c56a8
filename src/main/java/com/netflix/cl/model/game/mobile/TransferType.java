package com.netflix.cl.model.game.mobile;

/**
 * Declares the two transfer kinds, guest and member, as constants.
 */
public enum TransferType {
    guest,
    member;
}
