package com.netflix.mediaclient.service;

/**
 * Tells whether an agent is ready.
 */
public interface AgentReadiness {
    /**
     * Polled by AgentInitializer.isAllReady, which needs every agent to report true.
     */
    boolean isReady();
}
