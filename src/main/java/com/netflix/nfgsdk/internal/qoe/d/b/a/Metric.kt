package com.netflix.nfgsdk.internal.qoe.d.b.a

/** What the QoE captures keep samples in (missing from the first commit; CompositeMetrics is one). */
interface Metric
