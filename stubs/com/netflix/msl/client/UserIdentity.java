// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the identity of the signed-in user.
package com.netflix.msl.client;

public final class UserIdentity {
    public final String userIdToken;

    public UserIdentity(String userIdToken) {
        this.userIdToken = userIdToken;
    }
}
