package com.netflix.mediaclient.util;

/**
 * Object to holds the different types of priority levels.
 *
 */
public enum Priority {
    /**
     * Each constant carries its lowercase name as its label.
     */
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high");

    private String label;

    private Priority(String label) {
        this.label = label;
    }

}
