// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the policy a client task sends: identity, environment and settings.
package com.netflix.msl.client.policy;

import com.netflix.msl.client.config.ClientEnvironment;

public final class PolicyPayload {
    public final String identity;
    public final ClientEnvironment environment;
    public final com.netflix.msl.client.a.setIsValid settings;

    public PolicyPayload(String identity, ClientEnvironment environment, com.netflix.msl.client.a.setIsValid settings) {
        this.identity = identity;
        this.environment = environment;
        this.settings = settings;
    }
}
