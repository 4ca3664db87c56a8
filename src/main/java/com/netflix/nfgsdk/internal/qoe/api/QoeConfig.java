/*
 * Holds the six client-log sampling percentages (battery, CPU, frame rate, memory, navigation
 * level and network) as one fixed value. The constructor sets each percentage once, and the
 * getters only read it back. equals, hashCode and toString all cover the same six fields, so two
 * configs built from equal numbers compare as equal and hash alike.
 */
package com.netflix.nfgsdk.internal.qoe.api;

import org.jetbrains.annotations.NotNull;

/**
 * Contains client side logging sample percentages.
 *
 */
public final class QoeConfig {
    /**
     * Values are stored exactly as given, with no clamping to the 0 to 100 range.
     */
    private final int batteryTrackingSamplePercentage;
    /**
     * All six fields are final and only the constructor writes them, so an instance never changes
     * after it is built.
     */
    private final int cpuTrackingSamplePercentage;
    private final int fpsPerfTrackingSamplePercentage;
    private final int memoryTrackingSamplePercentage;
    private final int navigationLevelTrackingSamplePercentage;
    private final int networkPerfTrackingSamplePercentage;

    /**
     * All six parameters are plain ints in the same order as the fields. Swapping two arguments
     * still compiles and silently stores each value under the other name.
     */
    public QoeConfig(
      int batteryTrackingSamplePercentage,
      int cpuTrackingSamplePercentage,
      int fpsPerfTrackingSamplePercentage,
      int memoryTrackingSamplePercentage,
      int navigationLevelTrackingSamplePercentage,
      int networkPerfTrackingSamplePercentage) {
        this.batteryTrackingSamplePercentage = batteryTrackingSamplePercentage;
        this.cpuTrackingSamplePercentage = cpuTrackingSamplePercentage;
        this.fpsPerfTrackingSamplePercentage = fpsPerfTrackingSamplePercentage;
        this.memoryTrackingSamplePercentage = memoryTrackingSamplePercentage;
        this.navigationLevelTrackingSamplePercentage = navigationLevelTrackingSamplePercentage;
        this.networkPerfTrackingSamplePercentage = networkPerfTrackingSamplePercentage;
    }

    public int getCpuTrackingSamplePercentage() {
        return this.cpuTrackingSamplePercentage;
    }

    public int getNavigationLevelTrackingSamplePercentage() {
        return this.navigationLevelTrackingSamplePercentage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs all six percentages to match; the getters add nothing to it.
        if (!(obj instanceof QoeConfig)) {
            return false;
        }
        // The instanceof check above guarantees that this cast succeeds. Because the class is
        // final, no subclass can make equality differ depending on which side it is called from.
        QoeConfig qoeClConfiguration = (QoeConfig) obj;
        // Fields are compared one at a time, and the first mismatch returns false without checking
        // the rest.
        if (this.batteryTrackingSamplePercentage != qoeClConfiguration.batteryTrackingSamplePercentage) {
            return false;
        }
        if (this.cpuTrackingSamplePercentage != qoeClConfiguration.cpuTrackingSamplePercentage) {
            return false;
        }
        if (this.fpsPerfTrackingSamplePercentage != qoeClConfiguration.fpsPerfTrackingSamplePercentage) {
            return false;
        }
        if (this.memoryTrackingSamplePercentage != qoeClConfiguration.memoryTrackingSamplePercentage) {
            return false;
        }
        if (this.navigationLevelTrackingSamplePercentage != qoeClConfiguration.navigationLevelTrackingSamplePercentage) {
            return false;
        }
        if (this.networkPerfTrackingSamplePercentage != qoeClConfiguration.networkPerfTrackingSamplePercentage) {
            return false;
        }
        return true;
    }

    public int getBatteryTrackingSamplePercentage() {
        return this.batteryTrackingSamplePercentage;
    }

    @Override
    public int hashCode() {
        // This is a 31-based polynomial over the six fields in declaration order. For example, all
        // six set to 1 give 1, 32, 993, 30784, 954305 and then 29583456. Any field added to equals
        // must also be added here in the same order.
        int hashCode = Integer.hashCode(this.batteryTrackingSamplePercentage);
        // Integer.hashCode(int) returns the value unchanged, so each term is the raw percentage.
        int hashCode2 = Integer.hashCode(this.cpuTrackingSamplePercentage);
        int hashCode3 = Integer.hashCode(this.fpsPerfTrackingSamplePercentage);
        int hashCode4 = Integer.hashCode(this.memoryTrackingSamplePercentage);
        int hashCode5 = Integer.hashCode(this.navigationLevelTrackingSamplePercentage);
        // The multiplications are in int arithmetic and wrap on overflow. Large percentages can
        // give a negative hash, which is still valid for hashing.
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + Integer.hashCode(this.networkPerfTrackingSamplePercentage);
    }

    public int getFpsPerfTrackingSamplePercentage() {
        return this.fpsPerfTrackingSamplePercentage;
    }

    public int getMemoryTrackingSamplePercentage() {
        return this.memoryTrackingSamplePercentage;
    }

    public int getNetworkPerfTrackingSamplePercentage() {
        return this.networkPerfTrackingSamplePercentage;
    }

    @Override
    @NotNull
    public String toString() {
        // The text is labelled QoeClConfiguration rather than with the class name, so log searches
        // must look for that label.
        return "QoeClConfiguration(batteryTrackingSamplePercentage=" + this.batteryTrackingSamplePercentage + ", cpuTrackingSamplePercentage=" + this.cpuTrackingSamplePercentage + ", fpsPerfTrackingSamplePercentage=" + this.fpsPerfTrackingSamplePercentage + ", memoryTrackingSamplePercentage=" + this.memoryTrackingSamplePercentage + ", navigationLevelTrackingSamplePercentage=" + this.navigationLevelTrackingSamplePercentage + ", networkPerfTrackingSamplePercentage=" + this.networkPerfTrackingSamplePercentage + ")";
    }
}
