/*
 * Data describing one cloud-save slot record. It holds the slot and snapshot ids, the size, the
 * slot status, a remote timestamp and a trace id, and writes them after Data's JSON.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class CloudSaveDbRecord extends Data {
    private final String slotId;
    /**
     * A boxed Double, so it can be null and may hold a fractional value. Nothing here fixes a
     * unit.
     */
    private final Double size;
    private final SlotStatus status;
    private final String snapshotId;
    /**
     * Kept as a string, so nothing here parses or checks the timestamp format.
     */
    private final String remoteTimestamp;
    private final String traceId;

    public CloudSaveDbRecord(String slotId, Double size, SlotStatus status, String snapshotId, String remoteTimestamp, String traceId) {
        addContextType("game.CloudSaveDbRecord");
        this.slotId = slotId;
        this.size = size;
        this.status = status;
        this.snapshotId = snapshotId;
        this.remoteTimestamp = remoteTimestamp;
        this.traceId = traceId;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Four string fields use addStringToJson, while size and status go through
        // addObjectToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "slotId", slotId);
        ExtCLUtils.addObjectToJson(json, "size", size);
        ExtCLUtils.addObjectToJson(json, "status", status);
        ExtCLUtils.addStringToJson(json, "snapshotId", snapshotId);
        ExtCLUtils.addStringToJson(json, "remoteTimestamp", remoteTimestamp);
        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        return json;
    }
}
