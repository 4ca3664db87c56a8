package com.netflix.msl.client.error;

/**
 * Interface Error that know what to do when some error are received.
 *
 */
public interface ErrorAction {
    /**
     * execute the action.
     */
    public void execute();
}
