package com.netflix.nfgsdk.internal.graphql.client;

import com.apollographql.apollo.api.c_2;
import com.netflix.mediaclient.network.graphql.mutations.queue.MutationPriority;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import operations.MutationOperation;
import operations.QueryOperation;

/**
 * This is a client API executor. Implemented clients of this class would be using to build a GraphqL operation with query/mutation details.
 */
public interface OperationExecutor {
    /**
     * Query server for all data matching given query operation
     *
     * @param operation Specific graphQL query operation to perform on server side
     * @param clientBatchId client identifier for a set of queries required to be part of one batch
     * @param accountGuid Guid for profile specific auth
     * @return Returns operation response with data <Q> built
     */
    <Q> Object query(@NotNull QueryOperation<Q> operation, String clientBatchId, String accountGuid, @NotNull Continuation<? super c_2<Q>> continuation);

    /**
     * Mutate data from existing mutation graphQL operation
     *
     * @param operation Specific graphQL mutation operation to perform on server side
     * @param priority Internal Mutation Priority
     * @param clientBatchId client identifier for a set of queries required to be part of one batch
     * @param priorityEnabled Boolean flag indicating if internal priority should be applied
     * @param accountGuid Guid for profile specific auth
     * @return Returns operation response with data <M> built
     */
    <M> Object mutate(@NotNull MutationOperation<M> operation, MutationPriority priority,
               String clientBatchId, boolean priorityEnabled, String accountGuid, @NotNull Continuation<? super c_2<M>> continuation);

    /**
     * Mask bit 2 replaces clientBatchId and bit 4 replaces accountGuid with an empty string. The
     * operation is never replaced, and handler is ignored. Example: mask 6 sends both as empty
     * strings.
     */
    static Object query$default(OperationExecutor operationExecutor, QueryOperation queryOperation, String clientBatchId, String accountGuid, Continuation continuation, int mask, Object handler) {
        String batchIdArg;
        String accountGuidArg;
        if ((mask & 2) != 0) {
            batchIdArg = "";
        } else {
            batchIdArg = clientBatchId;
        }
        if ((mask & 4) != 0) {
            accountGuidArg = "";
        } else {
            accountGuidArg = accountGuid;
        }
        return operationExecutor.query(queryOperation, batchIdArg, accountGuidArg, continuation);
    }

    /**
     * Mask bits: 2 sets priority to NORMAL, 4 sets the batch id to empty, 8 sets priorityEnabled
     * to false, and 16 sets accountGuid to empty. Example: mask 24 keeps the given priority and
     * batch id but disables priority and empties accountGuid.
     */
    static Object mutate$default(OperationExecutor operationExecutor, MutationOperation mutationOperation, MutationPriority priority, String clientBatchId, boolean priorityEnabled, String accountGuid, Continuation continuation, int mask, Object handler) {
        MutationPriority priorityArg;
        String batchIdArg;
        boolean priorityEnabledArg;
        String accountGuidArg;
        if ((mask & 2) != 0) {
            priorityArg = MutationPriority.NORMAL;
        } else {
            priorityArg = priority;
        }
        if ((mask & 4) != 0) {
            batchIdArg = "";
        } else {
            batchIdArg = clientBatchId;
        }
        if ((mask & 8) != 0) {
            priorityEnabledArg = false;
        } else {
            priorityEnabledArg = priorityEnabled;
        }
        if ((mask & 16) != 0) {
            accountGuidArg = "";
        } else {
            accountGuidArg = accountGuid;
        }
        return operationExecutor.mutate(mutationOperation, priorityArg, batchIdArg, priorityEnabledArg, accountGuidArg, continuation);
    }
}
