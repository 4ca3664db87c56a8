package com.netflix.msl.io;

import l7.d_2;
import l7.n_2;

/**
 * Shared encoder settings.
 */
public final class EncoderFormats {
    /**
     * Default values.
     */
    public static class Defaults {
        /** Shared factory with strict duplicate detection. */
        public static final d_2 FORMAT = d_2.k()
            .d(n_2.STRICT_DUPLICATE_DETECTION)
            .c(d_2.a_2.INTERN_FIELD_NAMES)
            .b();
    }
}
