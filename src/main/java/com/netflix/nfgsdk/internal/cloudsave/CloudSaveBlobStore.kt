package com.netflix.nfgsdk.internal.cloudsave

/**
 * The blob store the headless commands clear (BlobStoreCommands), under the name they give it.
 */
typealias CloudSaveBlobStore = BlobStoreClientImpl
