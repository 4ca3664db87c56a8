// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the context of one client: its environment, token store, MSL control and the message contexts it makes.
package com.netflix.msl.client;

import com.netflix.msl.MslControl;
import com.netflix.msl.client.config.ClientEnvironment;
import com.netflix.msl.client.http.ConnectionCollector;
import com.netflix.msl.client.http.HeaderListener;
import com.netflix.msl.client.policy.PolicyPayload;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Future;

public class ClientContext {
    /** One request on its way: the connections it opened and the channel of its answer. */
    public static final class Request {
        public ConnectionCollector collector;
        public Future<com.netflix.msl.d.hashCode.equals> channel;
    }

    /** The client's configuration (getSdkId: the SDK the messages name). */
    public static final class ClientConfig {
        private final String sdkId;

        public ClientConfig(String sdkId) {
            this.sdkId = sdkId;
        }

        public String getSdkId() {
            return sdkId;
        }
    }

    private final ClientEnvironment environment;
    private final HeaderListener headerListener;
    private final com.netflix.msl.client.a.setIsValid settings;
    private final set client;
    private final ClientConfig clientConfig;
    private final MslControl control = new MslControl();
    private volatile boolean skipped;
    private volatile PolicyPayload migrated;

    public ClientContext(ClientEnvironment environment, HeaderListener headerListener,
                         com.netflix.msl.client.a.setIsValid settings, set client, ClientConfig clientConfig) {
        this.environment = environment;
        this.headerListener = headerListener;
        this.settings = settings;
        this.client = client;
        this.clientConfig = clientConfig;
    }

    public URL toUrl(String url, Object tag) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(url, e);
        }
    }

    public com.netflix.msl.d.toString createMessageContext(byte[] body, String method, com.netflix.msl.j.diff key,
                                                           Boolean isEssential, boolean primary, boolean secondary) {
        return new com.netflix.msl.d.toString(body, method, key);
    }

    public ClientEnvironment getEnvironment() {
        return environment;
    }

    public HeaderListener getHeaderListener() {
        return headerListener;
    }

    public MslControl getControl() {
        return control;
    }

    public com.netflix.msl.client.a.setIsValid getMslContext() {
        return settings;
    }

    public com.netflix.msl.client.a.setIsValid getSettings() {
        return settings;
    }

    public set getClient() {
        return client;
    }

    public TokenStore getStore() {
        return client.addMetricsCollector();
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    public String getIdentity() {
        return environment.getEsn();
    }

    public UserIdentity getUserIdentity() {
        return new UserIdentity(environment.getUserIdToken());
    }

    public void markSkipped() {
        skipped = true;
    }

    public void markMigrated(PolicyPayload payload) {
        migrated = payload;
    }
}
