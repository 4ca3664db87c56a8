/*
 * Data-access contract for slot rows, addressed by profile GUID, slot id and state, which together
 * form slot_table's primary key. Every method except clearCache is a Kotlin suspend function seen
 * from Java. Each takes a Continuation and returns either its result or the coroutine-suspended
 * marker, so callers must go through coroutines. CloudSaveDatabase_Impl.slotDao supplies the
 * implementation, SlotDaoImpl.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Argument order is not uniform across methods. For example, getSlot takes slotId then
 * profileGuid, while getSlotByState takes profileGuid then slotId, and both parameters are
 * Strings, so swapped arguments still compile.
 */
public interface SlotDao {

    /**
     * slotId, profileGuid and state together form the full primary key, so this addresses at most
     * one row.
     */
    Object getSlot(@NotNull String slotId, @NotNull String profileGuid, int state, @NotNull Continuation<? super Slot> continuation);

    Object getSlotsByProfile(@NotNull String profileGuid, @NotNull Continuation<? super List<Slot>> continuation);

    Object getContent(@NotNull String slotId, @NotNull String profileGuid, int state, @NotNull Continuation<? super String> continuation);

    Object insertSlot(@NotNull Slot slot, @NotNull Continuation<? super Unit> continuation);

    Object deleteProfileSlot(@NotNull String profileGuid, @NotNull String slotId, @NotNull Continuation<? super Unit> continuation);

    Object updateState(@NotNull String slotId, @NotNull String profileGuid, int state, @NotNull Continuation<? super Unit> continuation);

    Object findSlot(@NotNull String slotId, @NotNull String profileGuid, @NotNull String requestId, @NotNull Continuation<? super Slot> continuation);

    /**
     * Several state values can be passed, and a slot may have one row per state, so more than one
     * row can match even though the result is a single Slot.
     */
    Object findSlotByStates(@NotNull String slotId, @NotNull String profileGuid, @NotNull List<Integer> states, @NotNull Continuation<? super Slot> continuation);

    Object deleteSlot(@NotNull String profileGuid, @NotNull String slotId, int state, @NotNull Continuation<? super Unit> continuation);

    Object getSlotIdsByState(@NotNull String profileGuid, int state, @NotNull Continuation<? super List<String>> continuation);

    Object getAllSlots(@NotNull Continuation<? super List<Slot>> continuation);

    Object getSlotIdsByProfile(@NotNull String profileGuid, @NotNull Continuation<? super List<String>> continuation);

    /**
     * This overload takes only the key columns and new content. The overload further down takes a
     * whole Slot instead.
     */
    Object updateSlot(@NotNull String profileGuid, @NotNull String slotId, @NotNull String content, @NotNull Continuation<? super Unit> continuation);

    public Object getSlotIdList(@NotNull String profileGuid, @NotNull Continuation<? super List<String>> continuation);

    /**
     * The only synchronous method here: it takes no Continuation and returns nothing.
     */
    public void clearCache();

    /**
     * The only method that declares DatabaseException, so Java callers must handle it as a checked
     * exception.
     */
    public Object getSlotIds(@NotNull String profileGuid, @NotNull Continuation<? super List<String>> continuation) throws DatabaseException;

    public Object getSlotByState(@NotNull String profileGuid, @NotNull String slotId, int state, @NotNull Continuation<? super Slot> continuation);

    public Object getLastSnapshotId(@NotNull String profileGuid, @NotNull String slotId, int state, @NotNull Continuation<? super String> continuation);

    public Object getSlotByRequestUuid(@NotNull String profileGuid, @NotNull String slotId, @NotNull String requestUuid, @NotNull Continuation<? super Slot> continuation);

    public Object getSlotByStates(@NotNull String profileGuid, @NotNull String slotId, @NotNull List<Integer> list, @NotNull Continuation<? super Slot> continuation);

    public Object updateSlot(@NotNull Slot slot, @NotNull Continuation<? super Unit> continuation);

    public Object deleteSlot(@NotNull String profileGuid, @NotNull String slotId, @NotNull Continuation<? super Unit> continuation);

    /**
     * Takes the same three key values as deleteSlot(profileGuid, slotId, state) above, in the same
     * order.
     */
    public Object deleteSlotByState(@NotNull String profileGuid, @NotNull String slotId, int state, @NotNull Continuation<? super Unit> continuation);

    public Object deleteSlotsNotInState(@NotNull String profileGuid, @NotNull String slotId, int state, @NotNull Continuation<? super Unit> continuation);

    public Object deleteSlotByRequestUuid(@NotNull String profileGuid, @NotNull String slotId, @NotNull String requestUuid, @NotNull Continuation<? super Unit> continuation);

    public Object deleteSlotsByProfile(@NotNull String profileGuid, @NotNull Continuation<? super Unit> continuation);

    public Object clearProfile(String profileGuid, @NotNull Continuation<? super Unit> continuation);
}
