// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the context of one message a client task sends (its requester, policy, headers and formats).
package com.netflix.msl.client;

import com.netflix.msl.client.policy.PolicyPayload;
import com.netflix.msl.io.getSnapshot;

import java.util.Map;
import java.util.Set;

public final class ClientMessageContext implements com.netflix.msl.i.set {
    public final com.netflix.msl.e.toString requester;
    public final PolicyPayload policyPayload;
    public final Map headers;
    public final Map<com.netflix.msl.c.putMetric, Object> artifacts;
    public final com.netflix.msl.client.a.setIsValid settings;
    public final Set<getSnapshot> formats;

    private ClientMessageContext(Builder b) {
        requester = b.requester;
        policyPayload = b.policyPayload;
        headers = b.headers;
        artifacts = b.artifacts;
        settings = b.settings;
        formats = b.formats;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private com.netflix.msl.e.toString requester;
        private PolicyPayload policyPayload;
        private Map headers;
        private Map<com.netflix.msl.c.putMetric, Object> artifacts;
        private com.netflix.msl.client.a.setIsValid settings;
        private Set<getSnapshot> formats;

        public Builder requester(com.netflix.msl.e.toString value) { requester = value; return this; }
        public Builder policyPayload(PolicyPayload value) { policyPayload = value; return this; }
        public Builder headers(Map value) { headers = value; return this; }
        public Builder artifacts(Map<com.netflix.msl.c.putMetric, Object> value) { artifacts = value; return this; }
        public Builder settings(com.netflix.msl.client.a.setIsValid value) { settings = value; return this; }
        public Builder formats(Set<getSnapshot> value) { formats = value; return this; }

        public ClientMessageContext build() {
            return new ClientMessageContext(this);
        }
    }
}
