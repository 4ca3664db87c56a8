package com.netflix.nfgsdk.internal.cloudsave

/** A blob request's outcome (CloudSaveStatus) under the name BlobReader and BlobWriter give it. */
typealias BlobStatus = CloudSaveStatus
