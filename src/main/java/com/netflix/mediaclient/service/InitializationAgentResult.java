package com.netflix.mediaclient.service;

import com.netflix.mediaclient.android.app.Status;

/**
 * Result of an agent's initialization: a status, a message and the agent's name.
 */
public final class InitializationAgentResult {
    final Status status;
    private String message;
    private String agentName;

    /**
     * Construction of InitializationAgentResult with incoming status, message and serviceAgent
     */
    public InitializationAgentResult(final Status status, final String message, final Agent serviceAgent) {
        // Status is mandatory; message and agent may be null.
        if (status == null) {
            throw new IllegalArgumentException("InitializationAgentResult:: status can not be null!");
        }

        this.status = status;
        this.message = message;
        // Only the name is kept, not the agent; a null agent leaves the name null.
        agentName = serviceAgent == null ? null : serviceAgent.getName();
    }
}
