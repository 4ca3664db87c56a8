/*
 * Declares the two cloud save read kinds, getIds and readId, as constants.
 */
package com.netflix.cl.model.game;

public enum CloudSaveReadType {
    getIds,
    readId;
}
