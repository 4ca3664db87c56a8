package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * Adapters for Action and the action types it can carry. In each adapter, a name's position in
 * RESPONSE_NAMES is the number of the when branch in fromJson that stores it. Reorder the list and
 * the branches together.
 */
public object CompositeMetricsCollector {
  public object ActionAdapter : a_2<Action> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public const val FLAGS: Int = 8

    public override fun fromJson(reader: f_2,
        customScalarAdapters: CustomScalarAdapters): Action {
      var typename: String? = null
      // Reading stops at the first result with no branch. If "__typename" is matched again, the
      // later value replaces the earlier one.
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every type test below needs typename, so a missing one fails here with
      // IllegalStateException before any sub-adapter runs.
      check(typename != null) {
        "__typename was not found"
      }

      // The six tests are independent, not else-if. For one typename, none, one or several fields
      // may be filled, and unmatched ones stay null. Each string given to j_2.f belongs to the
      // adapter in its block, so keep the two together when adding an action type.
      var startGame: Action.StartGameAction? = null
      if (j_2.b(j_2.f("PinotStartGameAction"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
        reader.c()
        startGame = StartGameActionAdapter.fromJson(reader, customScalarAdapters)
      }

      var resume: Action.ResumeGameAction? = null
      if (j_2.b(j_2.f("PinotResumeGameAction"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
        reader.c()
        resume = ResumeGameActionAdapter.fromJson(reader, customScalarAdapters)
      }

      var navigateToAchievements:
          Action.NavigateToAchievementsAction? = null
      if (j_2.b(j_2.f("PinotNavigateToAchievementsAction"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
        reader.c()
        navigateToAchievements =
            NavigateToAchievementsActionAdapter.fromJson(reader, customScalarAdapters)
      }

      var navigateToAppStore: Action.NavigateToAppStoreAction? = null
      if (j_2.b(j_2.f("PinotNavigateToAppStoreAction"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
        reader.c()
        navigateToAppStore =
            NavigateToAppStoreActionAdapter.fromJson(reader, customScalarAdapters)
      }

      var navigateToNetflix: Action.NavigateToNetflixAppAction? = null
      if (j_2.b(j_2.f("PinotNavigateToNetflixAppAction"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
        reader.c()
        navigateToNetflix =
            NavigateToNetflixAppActionAdapter.fromJson(reader, customScalarAdapters)
      }

      var navigateToDisplayPage:
          Action.NavigateToDisplayPageAction? = null
      if (j_2.b(j_2.f("PinotNavigateToDisplayPageAction"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
        reader.c()
        navigateToDisplayPage =
            NavigateToDisplayPageActionAdapter.fromJson(reader, customScalarAdapters)
      }

      return Action(
        typename = typename,
        startGame = startGame,
        resume = resume,
        navigateToAchievements = navigateToAchievements,
        navigateToAppStore = navigateToAppStore,
        navigateToNetflix = navigateToNetflix,
        navigateToDisplayPage = navigateToDisplayPage
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Action,
    ) {
      // __typename is always written first. Sub-adapters write their fields straight after it,
      // with no name or object of their own. All fields therefore sit flat beside __typename, the
      // same way fromJson reads them from one reader.
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.typename)
      // A null action writes nothing. A value with all six actions null writes only __typename.
      if (value.startGame != null) {
      StartGameActionAdapter.toJson(writer, customScalarAdapters, value.startGame)
    }
            if (value.resume != null) {
      ResumeGameActionAdapter.toJson(writer, customScalarAdapters, value.resume)
    }
            if (value.navigateToAchievements != null) {
      NavigateToAchievementsActionAdapter.toJson(writer, customScalarAdapters,
          value.navigateToAchievements)
    }
            if (value.navigateToAppStore != null) {
      NavigateToAppStoreActionAdapter.toJson(writer, customScalarAdapters,
          value.navigateToAppStore)
    }
            if (value.navigateToNetflix != null) {
      NavigateToNetflixAppActionAdapter.toJson(writer, customScalarAdapters,
          value.navigateToNetflix)
    }
            if (value.navigateToDisplayPage != null) {
      NavigateToDisplayPageActionAdapter.toJson(writer, customScalarAdapters,
          value.navigateToDisplayPage)
    }
        }
  }

  /**
   * The five action adapters share one shape: an id read and written with b_2.a, handed to c_2.a
   * when it is absent. Only NavigateToAppStoreActionAdapter adds a second field.
   */
  public object StartGameActionAdapter : a_2<Action.StartGameAction> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public const val FLAGS: Int = 8

    public override fun fromJson(reader: f_2,
        customScalarAdapters: CustomScalarAdapters): Action.StartGameAction {
      var id: String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id stays null only if the loop never stored one. That happens when its name never matched
      // or b_2.a returned null.
      if (id == null) {
        c_2.a(reader, "id")
      }

      return Action.StartGameAction(
        id = id
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Action.StartGameAction,
    ) {
      writer.name("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object ResumeGameActionAdapter : a_2<Action.ResumeGameAction> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public const val FLAGS: Int = 8

    public override fun fromJson(reader: f_2,
        customScalarAdapters: CustomScalarAdapters): Action.ResumeGameAction {
      var id: String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        c_2.a(reader, "id")
      }

      return Action.ResumeGameAction(
        id = id
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Action.ResumeGameAction,
    ) {
      writer.name("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object NavigateToAchievementsActionAdapter :
      a_2<Action.NavigateToAchievementsAction> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public const val FLAGS: Int = 8

    public override
        fun fromJson(reader: f_2,
        customScalarAdapters: CustomScalarAdapters):
        Action.NavigateToAchievementsAction {
      var id: String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        c_2.a(reader, "id")
      }

      return Action.NavigateToAchievementsAction(
        id = id
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Action.NavigateToAchievementsAction,
    ) {
      writer.name("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object NavigateToAppStoreActionAdapter :
      a_2<Action.NavigateToAppStoreAction> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "packageName")

    public const val FLAGS: Int = 8

    public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        Action.NavigateToAppStoreAction {
      var id: String? = null
      var packageName: String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> packageName = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id goes through c_2.a. packageName is left alone and may reach the constructor as
      // null.
      if (id == null) {
        c_2.a(reader, "id")
      }

      return Action.NavigateToAppStoreAction(
        id = id,
        packageName = packageName
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Action.NavigateToAppStoreAction,
    ) {
      writer.name("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      // packageName's name is written even when the value is null, so both names always appear in
      // the output.
      writer.name("packageName")
      b_2.i.toJson(writer, customScalarAdapters, value.packageName)
    }
  }

  public object NavigateToNetflixAppActionAdapter :
      a_2<Action.NavigateToNetflixAppAction> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public const val FLAGS: Int = 8

    public override
        fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        Action.NavigateToNetflixAppAction {
      var id: String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        c_2.a(reader, "id")
      }

      return Action.NavigateToNetflixAppAction(
        id = id
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Action.NavigateToNetflixAppAction,
    ) {
      writer.name("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object NavigateToDisplayPageActionAdapter :
      a_2<Action.NavigateToDisplayPageAction> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public const val FLAGS: Int = 8

    public override
        fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        Action.NavigateToDisplayPageAction {
      var id: String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        c_2.a(reader, "id")
      }

      return Action.NavigateToDisplayPageAction(
        id = id
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Action.NavigateToDisplayPageAction,
    ) {
      writer.name("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
