package com.netflix.nfgsdk.internal.qoe.api.sampling

import com.netflix.mediaclient.util.d.Sampler

/** The network performance sampler the QoE manager hands out: the util's Sampler, under the QoE's name. */
typealias QoeSampler = Sampler
