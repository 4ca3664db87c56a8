/*
 * Field-less context whose JSON holds only types ["KidsMode", "Context"].
 */
package com.netflix.cl.model.context;

public class KidsMode extends CLContext {
    public KidsMode() {
        addContextType("KidsMode");
    }
}
