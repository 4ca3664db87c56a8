package com.netflix.mediaclient.service.nrts.api

/**
 * The isOpen default matches each subtype, so callers can read the flag without checking the type.
 */
sealed class ConnectionState {

    /**
     * When a client emits this, it can receive [NrtsData].
     */
    data class Open(@JvmField val isOpen: Boolean = true) : ConnectionState()

    /**
     * When a client emits this, it no longer receives [NrtsData].
     */
    data class Close(@JvmField val isOpen: Boolean = false) : ConnectionState()
}
