/*
 * A task whose execute may fail with EsnMigrationFailedException or MslCryptoException.
 */
package com.netflix.msl.client.task;

import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;

public interface MetricTask {
    void execute()
            throws EsnMigrationFailedException, MslCryptoException;
}
