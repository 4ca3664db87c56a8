package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.StreamReadFeature;

/**
 * Shared encoder settings.
 */
public final class EncoderFormats {
    /**
     * Default values.
     */
    public static class Defaults {
        /** Shared factory with strict duplicate detection. */
        public static final JsonFactory FORMAT = JsonFactory.builder()
            .enable(StreamReadFeature.STRICT_DUPLICATE_DETECTION)
            .enable(JsonFactory.Feature.INTERN_FIELD_NAMES)
            .build();
    }
}
