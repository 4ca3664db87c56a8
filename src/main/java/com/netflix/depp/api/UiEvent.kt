package com.netflix.depp.api

import com.apollographql.apollo.api.Fragment.Data as m_2

/**
 * An event on a UI element: [target] is the element, [eventType] the kind of event.
 */
public class UiEvent<T : m_2, U : Element<T>, R : Enum<*>>(
    public val target: U,
    public val eventType: R,
) {

    /**
     * Used as the R type argument for user-driven events.
     */
    public enum class UserInteraction {
        Click,
        Play,
    }

    /** The event's kind, as the discovery page reads it. */
    public val type: R get() = eventType

    /** The user's actions on a page's element, as the discovery page names them. */
    public enum class ActionType {
        Click,
        Play,
    }

    /** What a page tracks of its elements, as the discovery page names it: seen, or scrolled to the end of. */
    public enum class TrackingType {
        Impression,
        ScrollToEnd,
    }

    public enum class SystemEvent {

        /**
         * User has reached to the end of the list.
         */
        ScrollToEnd,

        /**
         * User has seen this object.
         */
        Impression
    }

    /**
     * Type arguments are erased, so events with equal target and eventType are equal regardless of
     * declared types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiEvent<*,*,*>) return false

        if (target != other.target) return false
        if (eventType != other.eventType) return false

        return true
    }

    /**
     * Mirrors equals: only target and eventType contribute.
     */
    override fun hashCode(): Int {
        var result = target.hashCode()
        result = 31 * result + eventType.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiEvent(target=$target, eventType=$eventType)"
    }
}
