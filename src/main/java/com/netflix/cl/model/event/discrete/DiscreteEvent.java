package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Event;

/**
 * An event that happens at one moment; logged inside the sessions open at that moment.
 */
public abstract class DiscreteEvent extends Event {
    protected DiscreteEvent() {
        addContextType("DiscreteEvent");
    }
}
