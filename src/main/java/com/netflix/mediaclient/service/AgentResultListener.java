package com.netflix.mediaclient.service;

import com.netflix.mediaclient.android.app.Status;

/**
 * Callback that receives an agent together with a status.
 */
public interface AgentResultListener {
    /**
     * Receives one agent together with the status reported for it.
     */
    void onAgentResult(Agent agent, Status status);
}
