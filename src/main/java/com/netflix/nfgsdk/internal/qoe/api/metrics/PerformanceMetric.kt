/*
 * Lists the performance figures QoE can track: frame rate, CPU, battery and memory.
 */
package com.netflix.nfgsdk.internal.qoe.api.metrics

enum class PerformanceMetric {
  FPS, CPU, Battery, SystemMemory, RuntimeMemory, ProcessMemory
}
