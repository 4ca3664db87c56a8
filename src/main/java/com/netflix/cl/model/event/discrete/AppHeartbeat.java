/*
 * Field-less discrete event; its types run AppHeartbeat, DiscreteEvent, Event.
 */
package com.netflix.cl.model.event.discrete;

public class AppHeartbeat extends DiscreteEvent {
    public AppHeartbeat() {
        addContextType("AppHeartbeat");
    }
}
