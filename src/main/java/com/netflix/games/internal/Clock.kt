package com.netflix.games.internal

/**
 * clock abstraction. This can be dependency injected to use 'real' timers or query mocks.
 */
object Clock : TimeSource {
    /**
     * Every call delegates to source when it is made, so assigning a fake, for example in tests,
     * takes effect immediately.
     */
    @JvmField
    var source: TimeSource = SystemTimeSource()
    override fun currentTimeMillis(): Long = source.currentTimeMillis()

    /** The wall time now, in milliseconds. */
    @JvmStatic
    fun now(): Long = source.currentTimeMillis()

    override fun nanoTime(): Long = source.nanoTime()

    override fun elapsedRealtime(): Long = source.elapsedRealtime()

    override fun processUptime(): Long = source.processUptime()

    override fun processName(): String = source.processName()
}
