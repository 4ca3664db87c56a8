package com.netflix.msl.client.util;

import androidx.annotation.NonNull;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.e.equals;
import com.netflix.msl.e.isValid;

/**
 * Authorize the entity using the {@link equals#putMetric}
 *
 * @see equals
 *
 */
public final class DeviceTypeAuthorization implements com.netflix.msl.i.diff {
    /** Device ESN. On creation it is guaranteed not to be {@code null} or empty. */
    private final String esn;

    /**
     * Create a new device type authorization context with the given device type.
     *
     * @param esn the device ESN.
     * @throws IllegalArgumentException if {@code esn} is empty or null.
     */
    public DeviceTypeAuthorization(@NonNull final String esn) {
        // The check trims, so a whitespace-only ESN is rejected too, but the stored value keeps
        // its original spacing.
        if (esn == null || "".equals(esn.trim()))
            throw new IllegalArgumentException("ESN missing!");
        this.esn = esn;
    }

    /**
     * {@inheritDoc}
     *
     * Authorize entity.
     *
     * @throws MslEntityAuthException if the client's authentication scheme is not supported.
     */
    @Override
    public void set(final String deviceType, final equals scheme) throws MslEntityAuthException {
        // For these two schemes the device type must equal the ESN exactly, and the comparison is
        // case-sensitive. isValid.set and isValid.setIsValid accept any device type. Every other
        // scheme is refused with the same error.
        if (scheme == equals.putMetric || scheme == isValid.toString) {
            if (!esn.equals(deviceType))
                throw new MslEntityAuthException(com.netflix.msl.equals.getScClkTck, "Authentication Scheme for Device Type Not Supported " + deviceType + ":" + scheme.putMetric());
        } else if (scheme != isValid.set && scheme != isValid.setIsValid)
            throw new MslEntityAuthException(com.netflix.msl.equals.getScClkTck, "Authentication Scheme for Device Type Not Supported " + deviceType + ":" + scheme.putMetric());
    }
}
