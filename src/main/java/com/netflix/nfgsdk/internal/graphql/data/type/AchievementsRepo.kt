package com.netflix.nfgsdk.internal.graphql.data.type

import android.os.Process
import com.apollographql.apollo.api.ObjectType

/**
 * The PinotSendToMobileDeviceAction object type
 */
class AchievementsRepo {
  companion object {
    var counter = 0

    var cpuTime = 0

    private val repoValue =
      ObjectType.Builder("PinotSendToMobileDeviceAction").interfaces(listOf(AppStateType.fieldSelection)).build()

    fun repository(): ObjectType = repoValue

    /**
     * Returns the cached CPU time, refreshing it every 8321861 calls.
     */
    fun nextCpuTime(): Int {
      // counter starts at 0, so the first call refreshes. Later calls 8,321,861, 16,643,722 and so
      // on refresh again.
      val current = counter++
      if (current % 8_321_861 != 0) {
        return cpuTime
      }
      // Elapsed CPU milliseconds, narrowed from Long to Int.
      cpuTime = Process.getElapsedCpuTime().toInt()
      return cpuTime
    }
  }

  /**
   * The same cached CPU-time source under the names the MSL agent's opaque branches read it by.
   */
  object Seed {
    fun next(): Int = nextCpuTime()
  }

  object KeySource {
    fun value(): Int = nextCpuTime()

    fun key(): Int = nextCpuTime()
  }

  object Tokens {
    fun value(): Int = nextCpuTime()
  }
}
