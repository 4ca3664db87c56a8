/*
 * Declares the two cloud save request states, received and sent, as constants.
 */
package com.netflix.cl.model.game;

public enum CloudSaveRequestStatus {
    received,
    sent;
}
