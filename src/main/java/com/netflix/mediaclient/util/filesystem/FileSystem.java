package com.netflix.mediaclient.util.filesystem;

/**
 * The files the SDK keeps for a profile.
 */
public interface FileSystem {
    interface Entry {
        String getProfileId();

        long getTimestamp();

        String getFileName();

        long getSizeInBytes();
    }
}
