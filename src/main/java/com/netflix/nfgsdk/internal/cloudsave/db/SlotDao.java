package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Each method takes a Continuation and returns either its result or the coroutine suspension
 * marker. Rows are keyed by profile, slot id and state, so one slot may hold one row per state.
 */
public interface SlotDao {

    Object insertSlot(@NotNull Slot slot, @NotNull Continuation<? super Unit> continuation);

    public Object deleteSlot(@NotNull String profileGuid, @NotNull String slotId, @NotNull Continuation<? super Unit> continuation);

    /**
     * Removes the row for a single state and leaves rows in other states for the same slot.
     */
    public Object deleteSlotByState(@NotNull String profileGuid, @NotNull String slotId, int state, @NotNull Continuation<? super Unit> continuation);

    public Object deleteSlotsNotInState(@NotNull String profileGuid, @NotNull String slotId, int state, @NotNull Continuation<? super Unit> continuation);

    public Object deleteSlotByRequestUuid(@NotNull String profileGuid, @NotNull String slotId, @NotNull String requestUuid, @NotNull Continuation<? super Unit> continuation);

    Object getSlotIdsByProfile(@NotNull String profileGuid, @NotNull Continuation<? super List<String>> continuation);

    public Object getSlotByState(@NotNull String profileGuid, @NotNull String slotId, int state, @NotNull Continuation<? super Slot> continuation);

    Object getSlotIdsByState(@NotNull String profileGuid, int state, @NotNull Continuation<? super List<String>> continuation);

    Object getSlotsByProfile(@NotNull String profileGuid, @NotNull Continuation<? super List<Slot>> continuation);

    Object getAllSlots(@NotNull Continuation<? super List<Slot>> continuation);

    public Object getLastSnapshotId(@NotNull String profileGuid, @NotNull String slotId, int state, @NotNull Continuation<? super String> continuation);

    public Object getSlotByRequestUuid(@NotNull String profileGuid, @NotNull String slotId, @NotNull String requestUuid, @NotNull Continuation<? super Slot> continuation);

    /**
     * Matches a row whose state is any value in the list, so an empty list matches nothing.
     */
    public Object getSlotByStates(@NotNull String profileGuid, @NotNull String slotId, @NotNull List<Integer> list, @NotNull Continuation<? super Slot> continuation);
}
