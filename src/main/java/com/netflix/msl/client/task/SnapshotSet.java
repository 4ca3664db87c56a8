/*
 * A HashSet seeded with getSnapshot.putMetric that also keeps a reference to the task that created
 * it.
 */
package com.netflix.msl.client.task;

import com.netflix.msl.io.getSnapshot;

import java.util.HashSet;

class SnapshotSet extends HashSet<getSnapshot> {
    final BaseMetricTask owner;

    public SnapshotSet(BaseMetricTask owner) {
        this.owner = owner;
        add(getSnapshot.putMetric);
    }
}
