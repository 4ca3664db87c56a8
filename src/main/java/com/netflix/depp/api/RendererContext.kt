package com.netflix.depp.api

import com.netflix.mediaclient.Log

/**
 * Configuration values passed to each [Renderer].
 */
public class RendererContext(

    /**
     * When rendering in preview, set this to true.
     */
    public val isInspectionMode: Boolean = false,

    /**
     * When a user interacts with elements, handle the event.
     */
    public val onUserInteraction: (UiEvent<*, Element<*>, UiEvent.UserInteraction>) -> Unit = {
        Log.debug("Pinot", "Unhandled User Interaction: $it")
    },

    /**
     * When a system event is triggered, handle the event.
     */
    public val onSystemEvent: suspend (UiEvent<*, Element<*>, UiEvent.SystemEvent>) -> Unit = {
        Log.debug("Pinot", "Unhandled System Event: $it")
    },

    ){

    // Handlers compare with their own equals. Two contexts built from separately created lambdas
    // are unequal even if the lambdas behave alike, so share handler instances where equality
    // matters.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RendererContext) return false

        if (isInspectionMode != other.isInspectionMode) return false
        if (onUserInteraction != other.onUserInteraction) return false
        if (onSystemEvent != other.onSystemEvent) return false

        return true
    }

    // Uses the same three fields as equals, so any field added to one must be added to the other.
    override fun hashCode(): Int {
        var result = isInspectionMode.hashCode()
        result = 31 * result + onUserInteraction.hashCode()
        result = 31 * result + onSystemEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "RendererContext(isInspectionMode=$isInspectionMode, onUserInteraction=$onUserInteraction, onSystemEvent=$onSystemEvent)"
    }
}
