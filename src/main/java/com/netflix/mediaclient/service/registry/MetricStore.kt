package com.netflix.mediaclient.service.registry

/**
 * The metric registry's entries and their snapshot (missing from the first commit): only
 * MetricRegistry and MetricRegistryView name them, as the types they take and hand out, and nothing
 * implements those, so they hold no members.
 */
class MetricStore {
    interface Entry

    interface Snapshot
}
