/*
 * Carries a user id and its authentication data behind the MSLUserCredentialRegistry interface,
 * along with a second registry reference; all three are set once in the constructor.
 */
package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;

import org.jetbrains.annotations.NotNull;

class UserCredentials implements MSLUserCredentialRegistry {
    final String userId;
    final com.netflix.msl.j.diff userAuthenticationData;
    final MSLUserCredentialRegistry registry;

    public UserCredentials(String userId, com.netflix.msl.j.diff userAuthenticationData, MSLUserCredentialRegistry registry) {
        this.userId = userId;
        this.userAuthenticationData = userAuthenticationData;
        this.registry = registry;
    }

    @Override
    public com.netflix.msl.j.diff getUserAuthenticationData() {
        return userAuthenticationData;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    @NotNull
    public String toString() {
        // Only the simple class name of the authentication data is printed, never its fields, so
        // the text shows the user id plus the data's type or "null".
        return "UserAgent$MSLUserCredentialRegistry{userId='" + this.userId + '\'' + ", userAuthenticationData=" + (this.userAuthenticationData != null ? userAuthenticationData.getClass().getSimpleName() : "null") + '}';
    }
}
