/*
 * Abstract step that puts DiscreteEventTracked between a subclass's type and DiscreteEvent.
 */
package com.netflix.cl.model.event.discrete;

public abstract class DiscreteEventTracked extends DiscreteEvent {
    protected DiscreteEventTracked() {
        addContextType("DiscreteEventTracked");
    }
}
