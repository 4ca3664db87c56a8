/*
 * Adapts android.media.MediaDrm to the Drm interface. Each call is forwarded to one platform
 * object that is created in the constructor and shared with the versioned subclasses. A caller
 * normally opens a session, fetches a key request, feeds the server reply to provideKeyResponse,
 * and then gets a crypto session for that session id. Provisioning runs through
 * getProvisionRequest and provideProvisionResponse. Failures from openSession, getKeyRequest and
 * provideKeyResponse reach the caller unchanged, even though these methods declare no checked
 * exceptions.
 */
package com.netflix.mediaclient.d;

import android.annotation.TargetApi;
import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.d.c.Drm;

import java.util.HashMap;
import java.util.UUID;

@TargetApi(18)
public class MediaDrmWrapper implements Drm {

    /**
     * Owned by this wrapper for its whole life and reachable from subclasses. Every Drm method
     * ends up here, and release ends its use.
     */
    protected final MediaDrm mediaDrm;

    public MediaDrmWrapper(UUID scheme) throws UnsupportedSchemeException {
        // A null scheme fails here with IllegalStateException before the platform is touched. A
        // scheme the device lacks makes the MediaDrm constructor throw UnsupportedSchemeException.
        if (scheme == null) {
            throw new IllegalStateException("UUID can not be null");
        }
        this.mediaDrm = new MediaDrm(scheme);
    }

    @Override
    public final void setOnEventListener(final Drm.OnEventListener onEventListener) {
        // Each call replaces the platform listener. Events are passed on with this wrapper as the
        // source, not the MediaDrm, so listeners only deal with the Drm interface.
        this.mediaDrm.setOnEventListener(new MediaDrm.OnEventListener() {
            @Override
            public void onEvent(MediaDrm md, byte[] sessionId, int event, int extra, byte[] data) {
                onEventListener.onEvent(MediaDrmWrapper.this, sessionId, event, extra, data);
            }
        });
    }

    @Override
    public final void removeKeys(byte[] keySetId) {
        this.mediaDrm.removeKeys(keySetId);
    }

    @Override
    public final String getPropertyString(String propertyName) {
        return this.mediaDrm.getPropertyString(propertyName);
    }

    @Override
    public final void provideProvisionResponse(byte[] response) throws DeniedByServerException {
        this.mediaDrm.provideProvisionResponse(response);
    }

    @Override
    public final void closeSession(byte[] sessionId) {
        // An IllegalStateException from the platform is dropped here, so callers never see that
        // exception type from closeSession.
        try {
            this.mediaDrm.closeSession(sessionId);
        } catch (IllegalStateException ignored) {

        }
    }

    @Override
    public final byte[] openSession() {
        try {
            return this.mediaDrm.openSession();
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as the original object through sneakyThrow
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void release() {
        mediaDrm.release();
    }

    @Override
    public final Drm.KeyRequest getKeyRequest(byte[] scope, byte[] init, String mimeType, HashMap<String, String> optionalParameters) {
        try {
            // Every call asks for key type 2, which MediaDrm names KEY_TYPE_OFFLINE. The platform
            // request is wrapped so callers only see its data.
            return new KeyRequestWrapper(this.mediaDrm.getKeyRequest(scope, init, mimeType, 2, optionalParameters));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final byte[] provideKeyResponse(byte[] scope, byte[] response) {
        try {
            return this.mediaDrm.provideKeyResponse(scope, response);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setPropertyString(String propertyName, String value) {
        this.mediaDrm.setPropertyString(propertyName, value);
    }

    @Override
    public final Drm.CryptoSession getCryptoSession(byte[] sessionId, String cipherAlgorithm, String macAlgorithm) {
        // Each call makes a new CryptoSessionWrapper around a new platform crypto session for the
        // given session id and algorithms.
        return new CryptoSessionWrapper(this.mediaDrm.getCryptoSession(sessionId, cipherAlgorithm, macAlgorithm));
    }

    @Override
    public final Drm.ProvisionRequest getProvisionRequest() {
        // The platform request is fetched once here. The returned adapter reads the URL and data
        // from that same object on every call.
        final MediaDrm.ProvisionRequest request = this.mediaDrm.getProvisionRequest();
        return new Drm.ProvisionRequest() {
            @Override
            public String getDefaultUrl() {
                return request.getDefaultUrl();
            }

            @Override
            public byte[] getData() {
                return request.getData();
            }
        };
    }

    @Override
    public final void restoreKeys(byte[] sessionId, byte[] keySetId) {
        this.mediaDrm.restoreKeys(sessionId, keySetId);
    }

    @Override
    public final byte[] getPropertyByteArray(String propertyName) {
        return this.mediaDrm.getPropertyByteArray(propertyName);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets each caller's T be inferred as RuntimeException, so a checked
        // exception escapes without a throws clause. The RuntimeException return type lets callers
        // write throw sneakyThrow(x), which ends the path for the compiler even though this method
        // always throws.
        throw (T) thrown;
    }

    /**
     * Static adapter that exposes only the data bytes of a platform key request.
     */
    public static final class KeyRequestWrapper implements Drm.KeyRequest {
        private MediaDrm.KeyRequest keyRequest;

        public KeyRequestWrapper(MediaDrm.KeyRequest keyRequest) {
            this.keyRequest = keyRequest;
        }

        @Override
        public final byte[] getData() {
            return this.keyRequest.getData();
        }
    }

    /**
     * An inner class, not static, so each instance also keeps a reference to the wrapper that
     * created it. Every method forwards directly to the platform crypto session.
     */
    public final class CryptoSessionWrapper implements Drm.CryptoSession {
        protected MediaDrm.CryptoSession cryptoSession;

        public CryptoSessionWrapper(MediaDrm.CryptoSession cryptoSession) {
            this.cryptoSession = cryptoSession;
        }

        @Override
        public final byte[] decrypt(byte[] keyId, byte[] input, byte[] iv) {
            return this.cryptoSession.decrypt(keyId, input, iv);
        }

        @Override
        public final byte[] encrypt(byte[] keyId, byte[] input, byte[] iv) {
            return this.cryptoSession.encrypt(keyId, input, iv);
        }

        @Override
        public final boolean verify(byte[] keyId, byte[] message, byte[] signature) {
            return this.cryptoSession.verify(keyId, message, signature);
        }

        @Override
        public final byte[] sign(byte[] keyId, byte[] message) {
            return this.cryptoSession.sign(keyId, message);
        }
    }
}
