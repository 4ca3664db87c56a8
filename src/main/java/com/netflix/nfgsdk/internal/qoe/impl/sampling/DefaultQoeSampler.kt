package com.netflix.nfgsdk.internal.qoe.impl.sampling

import com.netflix.mediaclient.util.d.EnabledSampler

/** The sampler of a process sampled for network performance: the util's always-enabled sampler. */
typealias DefaultQoeSampler = EnabledSampler
