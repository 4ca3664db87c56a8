package com.netflix.nfgsdk.internal.graphql.data.type

/** A consent's acceptance under the name the confirm-trial dialog sends it by (its key and whether it is ticked). */
typealias ConsentInput = AcquisitionConsentAcceptance
