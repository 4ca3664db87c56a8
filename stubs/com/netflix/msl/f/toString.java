// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): UserIdToken, the token of a signed-in user.
package com.netflix.msl.f;

public class toString {
    public final String token;

    public toString(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "UserIdToken{" + token + "}";
    }
}
