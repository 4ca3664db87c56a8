/*
 * Holds a snapshot of a file's name, modification time and length plus a caller-given profile id,
 * served through the FileSystem.Entry getters. Static helpers derive a profile id from a file's
 * parent folder and join the hash codes of a string's halves.
 */
package com.netflix.mediaclient.util.filesystem;

import androidx.annotation.Nullable;

import com.netflix.mediaclient.util.StringChecks;
import com.netflix.mediaclient.util.StringDecoder;

import java.io.File;

/**
 * A file's name, modification time and size together with the profile it belongs to.
 */
public final class FileEntry implements FileSystem.Entry {
    private final String fileName;
    private final long timestamp;
    private final long sizeInBytes;
    private String profileId;

    /**
     * Values are read once here; File reports 0 for time and length when the file is missing.
     */
    public FileEntry(String profileId, File file) {
        this.fileName = file.getName();
        this.timestamp = file.lastModified();
        this.sizeInBytes = file.length();
        this.profileId = profileId;
    }

    @Override
    public final String getProfileId() {
        return this.profileId;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final long getSizeInBytes() {
        return this.sizeInBytes;
    }

    @Override
    public final String toString() {
        return "FileSystemEntryImpl{mFileName=\'" + this.fileName + '\'' + ", mTs=" + this.timestamp + ", mSizeInBytes=" + this.sizeInBytes + ", mProfileId=\'" + this.profileId + '\'' + '}';
    }

    public static String splitHash(String s, @Nullable String mProfileId) {
        if (StringChecks.isEncoded(null)) {
            return null;
        } else {
            // The split point is length/2 rounded down, so "abc" gives "a" and "bc"; for "abcd"
            // the hash codes 3105 and 3169 join as "31053169".
            int midPoint = s.length() / 2;
            String firstHash = String.valueOf(s.substring(0, midPoint).hashCode());
            return firstHash + String.valueOf(s.substring(midPoint).hashCode());
        }
    }

    public static String extractProfileId(File root, File file) {
        File parent = file.getParentFile();
        if (parent == null) {
            return null;
        } else if (root.getName().equals(parent.getName())) {
            return null;
        } else {
            String mProfileId = parent.getName();
            if (StringChecks.isEncoded(mProfileId)) {
                return new String(StringDecoder.decode(mProfileId));
            }

            return null;
        }
    }
}
