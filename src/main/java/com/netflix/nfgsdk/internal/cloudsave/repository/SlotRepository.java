/*
 * Contract for cloud-save slot operations: writing, reading, saving slot lists and resolving
 * conflicts, plus completion calls that report a CloudSaveStatus, an error code and a message. The
 * static $default methods are Kotlin default-argument bridges. Each fills some parameters with
 * null and then delegates to the matching abstract method, so a change to an abstract signature
 * must be mirrored in its bridge.
 */
package com.netflix.nfgsdk.internal.cloudsave.repository;

import com.netflix.cl.model.game.CloudSaveReadType;
import com.netflix.cl.model.game.CloudSaveWriteType;
import com.netflix.games.storage.blobs.ConflictResolution;
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus;
import com.netflix.nfgsdk.internal.cloudsave.db.Slot;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SlotRepository {
    /**
     * slotId, content and binaryContent are nullable, so a write can carry text, bytes or neither.
     */
    void writeSlot(@NotNull String profileGuid, @NotNull CloudSaveWriteType writeType, String slotId, String content, byte[] binaryContent);

    static void writeSlot$default(SlotRepository slotRepository, String profileGuid, CloudSaveWriteType writeType, String slotId, String content) {
        // binaryContent is always null here, so this path sends text-only writes.
        slotRepository.writeSlot(profileGuid, writeType, slotId, content, null);
    }

    void readSlot(@NotNull String profileGuid, @NotNull CloudSaveReadType readType, String slotId, String content, byte[] binaryContent);

    static void readSlot$default(SlotRepository slotRepository, String profileGuid, CloudSaveReadType readType, String slotId, int mask) {
        // Bit 4 of mask marks slotId as omitted: mask 4 passes a null slotId, while mask 0 keeps
        // it. content and binaryContent are null in both cases.
        slotRepository.readSlot(profileGuid, readType, (mask & 4) != 0 ? null : slotId, null, null);
    }

    void saveSlots(@NotNull List<Slot> slots);

    /**
     * content and message are nullable. The bridge below always passes a null message.
     */
    void resolve(@NotNull String profileGuid, @NotNull ConflictResolution resolution, String content, String message);

    static void resolve$default(SlotRepository slotRepository, String profileGuid, ConflictResolution resolution, String content) {
        slotRepository.resolve(profileGuid, resolution, content, null);
    }

    /**
     * throwable and message are nullable, so a failure can be reported with only a status.
     */
    void reportFailure(@NotNull CloudSaveStatus status, Throwable throwable, String message);

    void readSlotCompleted(@NotNull String profileGuid, @NotNull CloudSaveReadType readType, String slotId, String content,
            @NotNull CloudSaveStatus status, String errorCode, String message);

    static void readSlotCompleted$default(SlotRepository slotRepository, String profileGuid, CloudSaveReadType readType, String slotId,
            String content, CloudSaveStatus status, String errorCode, String message, int mask, Object marker) {
        // mask and marker are ignored, and content and errorCode always become null. profileGuid,
        // readType, slotId, status and message pass through unchanged.
        slotRepository.readSlotCompleted(profileGuid, readType, slotId, null, status, null, message);
    }

    void resolveCompleted(@NotNull String profileGuid, @NotNull ConflictResolution resolution, String content, String message,
            @NotNull CloudSaveStatus status, String errorCode, String errorMessage);

    static void resolveCompleted$default(SlotRepository slotRepository, String profileGuid, ConflictResolution resolution, String content,
            String message, CloudSaveStatus status, String errorCode, String errorMessage, int mask, Object marker) {
        // message, errorCode and errorMessage always become null. profileGuid, resolution, content
        // and status pass through.
        slotRepository.resolveCompleted(profileGuid, resolution, content, null, status, null, null);
    }

    void writeSlotCompleted(@NotNull String profileGuid, @NotNull CloudSaveWriteType writeType, String slotId, String content,
            @NotNull CloudSaveStatus status, String errorCode, String message);

    static void writeSlotCompleted$default(SlotRepository slotRepository, String profileGuid, CloudSaveWriteType writeType, String slotId,
            String content, CloudSaveStatus status, String errorCode, String message, int mask, Object marker) {
        // Only errorCode is replaced with null. content and message pass through, unlike the read
        // bridge, which drops content.
        slotRepository.writeSlotCompleted(profileGuid, writeType, slotId, content, status, null, message);
    }

}
