/*
 * Supplies just a user id through MSLUserCredentialRegistry; the authentication data is always
 * null.
 */
package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;

class UserIdCredentials implements MSLUserCredentialRegistry {
    final String val$userId;

    public UserIdCredentials(String str) {
        this.val$userId = str;
    }

    @Override
    public com.netflix.msl.j.diff getUserAuthenticationData() {
        return null;
    }

    @Override
    public String getUserId() {
        return this.val$userId;
    }
}
