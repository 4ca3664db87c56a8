package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The copy-link sign-up screen's feature icon: the schema's AcquisitionIcon, under the name the
 * sign-up files give it.
 */
typealias FeatureIcon = AcquisitionIcon
