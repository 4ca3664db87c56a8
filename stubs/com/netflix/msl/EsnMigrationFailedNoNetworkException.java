// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): an ESN migration that failed for want of a network.
package com.netflix.msl;

public class EsnMigrationFailedNoNetworkException extends EsnMigrationFailedException {
}
