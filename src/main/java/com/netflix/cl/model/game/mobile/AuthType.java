package com.netflix.cl.model.game.mobile;

/**
 * Declares three authentication kinds, oAuth2, password and sso, as constants.
 */
public enum AuthType {
    oAuth2,
    password,
    sso;
}
