/*
 * Declares the four cloud save write kinds as constants, in alphabetical order.
 */
package com.netflix.cl.model.game;

public enum CloudSaveWriteType {
    deleteSlot,
    resolveSlotLocal,
    resolveSlotRemote,
    saveSlot;
}
