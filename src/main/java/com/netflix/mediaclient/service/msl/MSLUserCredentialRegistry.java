package com.netflix.mediaclient.service.msl;

/**
 * The user identity an MSL request is sent for (missing from the first commit): the user id and
 * the authentication data that goes with it.
 */
public interface MSLUserCredentialRegistry {
    String getUserId();

    com.netflix.msl.j.diff getUserAuthenticationData();
}
