package com.netflix.mediaclient.service

/**
 * The metrics service the telemetry pieces are handed (missing from the first commit; the service
 * part owns it and extends it). They call none of its members yet.
 */
interface MetricsService
