package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

object AchievementAdapters {
  /**
   * Reads __typename first. It then fills Unlocked for "NGPAchievement_Unlocked" and Locked for
   * "NGPAchievement_Locked".
   */
  object AchievementAdapter : a_2<Achievement> {
    val selectionNames: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, scalarAdapters: i_2): Achievement {
      var __typename: String? = null
      // Only __typename is read here. The variant fields are read by UnlockedAdapter and
      // LockedAdapter.
      while (reader.g0(selectionNames) == 0) {
        __typename = b_2.a.fromJson(reader, scalarAdapters)
      }
      // No variant can be chosen without a typename, so a missing one fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each variant is read only when the typename matches its possible types.
      val unlocked = if (j_2.b(j_2.f("NGPAchievement_Unlocked"), scalarAdapters.c, __typename, scalarAdapters.d, null)) {
        reader.c()
        UnlockedAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      // Both checks always run. A typename matching neither leaves unlocked and locked both null.
      val locked = if (j_2.b(j_2.f("NGPAchievement_Locked"), scalarAdapters.c, __typename, scalarAdapters.d, null)) {
        reader.c()
        LockedAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      return Achievement(
        typename = __typename,
        unlocked = unlocked,
        locked = locked
      )
    }

    override fun toJson(writer: g_2, scalarAdapters: i_2, value: Achievement) {
      writer.name("__typename")
      b_2.a.toJson(writer, scalarAdapters, value.typename)

      // Variant fields are written straight after __typename with no key of their own. A null
      // variant writes nothing.
      if (value.unlocked != null) {
        UnlockedAdapter.toJson(writer, scalarAdapters, value.unlocked)
      }
      if (value.locked != null) {
        LockedAdapter.toJson(writer, scalarAdapters, value.locked)
      }
    }
  }

  object LockedAdapter : a_2<Achievement.Locked> {
    val selectionNames: List<String> = listOf("isHidden")

    override fun fromJson(reader: f_2, scalarAdapters: i_2): Achievement.Locked {
      var isHidden: Boolean? = null
      while (true) {
        when (reader.g0(selectionNames)) {
          0 -> isHidden = b_2.f.fromJson(reader, scalarAdapters)
          else -> break
        }
      }
      // isHidden has no default, so a missing value is not replaced here.
      if (isHidden == null) {
        c_2.a(reader, "isHidden")
      }
      return Achievement.Locked(
        isHidden = isHidden
      )
    }

    override fun toJson(writer: g_2, scalarAdapters: i_2, value: Achievement.Locked) {
      writer.name("isHidden")
      b_2.f.toJson(writer, scalarAdapters, value.isHidden)
    }
  }

  object UnlockedAdapter : a_2<Achievement.Unlocked> {
    val selectionNames: List<String> = listOf("unlockedAt", "markedReadAt")

    override fun fromJson(reader: f_2, scalarAdapters: i_2): Achievement.Unlocked {
      var unlockedAt: Any? = null
      var markedReadAt: Any? = null
      while (true) {
        when (reader.g0(selectionNames)) {
          0 -> unlockedAt = b_2.g.fromJson(reader, scalarAdapters)
          1 -> markedReadAt = b_2.m.fromJson(reader, scalarAdapters)
          else -> break
        }
      }
      // unlockedAt is required, while markedReadAt may stay null. The two are read with different
      // scalar adapters.
      if (unlockedAt == null) {
        c_2.a(reader, "unlockedAt")
      }
      return Achievement.Unlocked(
        unlockedAt = unlockedAt,
        markedReadAt = markedReadAt
      )
    }

    override fun toJson(writer: g_2, scalarAdapters: i_2, value: Achievement.Unlocked) {
      writer.name("unlockedAt")
      b_2.g.toJson(writer, scalarAdapters, value.unlockedAt)

      // markedReadAt is written even when null, so the key is always present.
      writer.name("markedReadAt")
      b_2.m.toJson(writer, scalarAdapters, value.markedReadAt)
    }
  }
}
