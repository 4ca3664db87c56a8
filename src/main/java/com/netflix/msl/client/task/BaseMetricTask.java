/*
 * A template for a task that runs one MSL request when the stored tokens allow it. execute
 * requires a master token, a user id token and stored data for that user; if any is missing, it
 * marks the context skipped and returns. Otherwise it builds a crypto context, a requester, a
 * policy payload, a header map and artifacts into a ClientMessageContext, then calls the
 * subclass's handle. Subclasses supply the crypto context, the result-type key, the handler stored
 * under that key, and handle itself. On success the context is marked migrated with the policy
 * payload.
 */
package com.netflix.msl.client.task;

import androidx.annotation.NonNull;

import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.ClientMessageContext;
import com.netflix.msl.client.UserIdentity;
import com.netflix.msl.client.policy.PolicyPayload;
import com.netflix.msl.client.util.JsonHeaderData;
import com.netflix.msl.client.util.UserHeaderData;
import com.netflix.msl.e.createMetrics;
import com.netflix.msl.e.equals;
import com.netflix.msl.e.getMetrics;
import com.netflix.msl.f.toString;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

abstract class BaseMetricTask implements MetricTask {

    protected ClientContext mslContext;

    public BaseMetricTask(ClientContext mslContext) {
        this.mslContext = mslContext;
    }

    public abstract com.netflix.msl.e.diff createHandler();

    public abstract com.netflix.msl.e.getMetric createCryptoContext() throws MslCryptoException;

    public abstract equals getResultType();

    /**
     * Runs the migration request.
     * @throws EsnMigrationFailedException for any fatal error
     */
    @Override
    public final void execute()
            throws EsnMigrationFailedException, MslCryptoException {

        // Each missing prerequisite ends the task quietly through markSkipped instead of throwing.
        com.netflix.msl.f.CompositeMetrics masterToken = mslContext.getStore().CompositeMetrics();
        if (masterToken == null) {
            mslContext.markSkipped();
            return; // no token.
        }

        final String userIdToken = mslContext.getEnvironment().getUserIdToken();
        if (userIdToken == null) {
            mslContext.markSkipped();
            return; // no user id token
        }

        // The stored data is looked up by the user id token string.
        toString requestData = mslContext.getStore().diff(userIdToken);
        if (requestData == null) {
            mslContext.markSkipped();
            return; // no requestData
        }


        // A MslCryptoException thrown here leaves execute unchanged, as its throws clause allows.
        com.netflix.msl.e.getMetric ctx = createCryptoContext();

        final com.netflix.msl.e.toString esnMigrationMslRequestRequester = new com.netflix.msl.e.toString(
                mslContext.getMslContext(),
                masterToken, ctx);

        final PolicyPayload policyPayload = new PolicyPayload(
                mslContext.getIdentity(),
                mslContext.getEnvironment(),
                mslContext.getSettings());

        final String clientSdkId = mslContext.getClientConfig().getSdkId();

        final UserIdentity userId = mslContext.getUserIdentity();
        // A raw map from result-type keys to handlers; the subclass entry is put last, so it
        // replaces an earlier entry if getResultType returns the same key.
        final Map messageHeaders = new HashMap<>();
        final String json = mslContext.getEnvironment().createHeaderJson(clientSdkId);
        final JsonHeaderData
                jsonRequestHeaderData = new JsonHeaderData(json);
        messageHeaders.put(equals.getMetric,
                new createMetrics(userId, new UserHeaderData()));
        messageHeaders.put(com.netflix.msl.e.isValid.diff,
                new getMetrics(jsonRequestHeaderData, masterToken));
        messageHeaders.put(getResultType(), createHandler());

        final Map<com.netflix.msl.c.putMetric, Object> messageBuilderArtifacts = new HashMap<>();
        messageBuilderArtifacts.put(com.netflix.msl.c.putMetric.set, new com.netflix.msl.isValid(mslContext.getEnvironment()));

        // formats receives a set holding the single getSnapshot.putMetric entry.
        final ClientMessageContext clientMessageContext =
                ClientMessageContext.builder()
                        .requester(esnMigrationMslRequestRequester)
                        .policyPayload(policyPayload)
                        .headers(messageHeaders)
                        .artifacts(messageBuilderArtifacts)
                        .settings(mslContext.getSettings())
                        .formats(new SnapshotSet(this))
                        .build();
        try {
            // handle() may throw these checked exceptions without declaring them
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (MslException) null;
            }
            if (false) {
                throw (MslErrorException) null;
            }
            handle(requestData, clientMessageContext, userIdToken);
        } catch (IOException e) {
            // An IOException earns exactly one retry with the same inputs; any failure of that
            // retry becomes EsnMigrationFailedException, and its cause is not kept.
            try {
                handle(requestData, clientMessageContext, userIdToken);
            } catch (Throwable error) {
                throw new EsnMigrationFailedException();
            }
        } catch (MslException | MslErrorException error) {
            // MSL failures are not retried; they become EsnMigrationFailedException without the
            // cause.
            throw new EsnMigrationFailedException();
        }
        // Reached only when handle returned normally, on the first try or on the retry.
        mslContext.markMigrated(policyPayload);
    }

    /**
     * Called by execute with the stored data, the built context and the user id token.
     */
    public abstract void handle(@NonNull toString data, @NonNull ClientMessageContext context, @NonNull String userId);
}
