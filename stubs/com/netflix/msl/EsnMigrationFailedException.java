// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a failed ESN migration.
package com.netflix.msl;

public class EsnMigrationFailedException extends Exception {
    public EsnMigrationFailedException() {
        super("ESN migration failed");
    }
}
