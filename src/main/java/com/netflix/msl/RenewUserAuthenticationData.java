package com.netflix.msl;

import androidx.annotation.NonNull;

/**
 * Data class to hold account info
 */
public final class RenewUserAuthenticationData {
    /**
     * user id
     */
    public String userId;
    /**
     * master token
     */
    public com.netflix.msl.f.CompositeMetrics masterToken;
    /**
     * user id token
     */
    public com.netflix.msl.f.toString userIdToken;

    /**
     * Public constructor which takes all required parameters
     *
     * @param userId       user id
     * @param masterToken  MSL master token
     * @param userIdToken  MSL user id token
     *
     */
    public RenewUserAuthenticationData(final String userId, final com.netflix.msl.f.CompositeMetrics masterToken,
                                       final com.netflix.msl.f.toString userIdToken) {
        // No argument is checked, so any field may be null; the fields stay public and can be
        // reassigned later.
        this.userId = userId;
        this.masterToken = masterToken;
        this.userIdToken = userIdToken;
    }

    @NonNull
    @Override
    public final String toString() {
        // Tokens are printed through their own toString, and the user id appears in single quotes,
        // as userId='abc'; a null prints as null.
        return "RenewUserAuthenticationData{" +
                "userId='" + userId + '\'' +
                ", masterToken=" + masterToken +
                ", userIdToken=" + userIdToken +
                '}';
    }

}
