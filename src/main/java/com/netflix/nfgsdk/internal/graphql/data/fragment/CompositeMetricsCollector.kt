/*
 * Turns a GraphQL action object into an Action value and back, with one Apollo adapter for each
 * concrete action kind. ActionAdapter reads __typename first. For each action kind whose type name
 * matches, it rewinds the reader and lets the matching sub-adapter read the same object again from
 * its start, so one JSON object feeds both the outer value and one inline fragment. The
 * sub-adapters each read an id field, plus a nullable packageName for the app-store kind, and fail
 * through missingField when id is absent. On output, ActionAdapter writes __typename and then each
 * non-null fragment's fields flat into one object, leaving beginObject and endObject to the
 * caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.AnyAction as Action
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate

public object CompositeMetricsCollector {
  public object ActionAdapter : a_2<Action> {
    /**
     * selectName returns the index of the matched name in this list, so the 0 branch below means
     * __typename and any other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public const val FLAGS: Int = 8

    public override fun fromJson(reader: f_2,
        customScalarAdapters: CustomScalarAdapters): Action {
      var typename: String? = null
      // Only __typename is read in this pass, and reading stops at the first selectName result
      // other than 0; the remaining fields are read later by the sub-adapters after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when no __typename was read, for
      // example on an empty object, because the fragment choice below depends on it.
      check(typename != null) {
        "__typename was not found"
      }

      var startGame: Action.StartGameAction? = null
      // possibleTypes builds a condition that holds when typename is one of the listed names; only
      // one name is listed here, so for typename PinotStartGameAction this branch is taken and the
      // fragments of the other five kinds stay null.
      if (possibleTypes("PinotStartGameAction").evaluate(
              customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved past the names it consumed, so rewind returns to the
        // start of the object; without it the sub-adapter would begin after those fields instead
        // of at the first one.
        reader.rewind()
        startGame = StartGameActionAdapter.fromJson(reader, customScalarAdapters)
      }

      // Each kind is tested on its own rather than in an else chain, and each test names one
      // distinct type, so the order of these blocks does not change the result.
      var resume: Action.ResumeGameAction? = null
      if (possibleTypes("PinotResumeGameAction").evaluate(
              customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        resume = ResumeGameActionAdapter.fromJson(reader, customScalarAdapters)
      }

      var navigateToAchievements:
          Action.NavigateToAchievementsAction? = null
      if (possibleTypes("PinotNavigateToAchievementsAction").evaluate(
              customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        navigateToAchievements =
            NavigateToAchievementsActionAdapter.fromJson(reader, customScalarAdapters)
      }

      // Worked case: typename PinotNavigateToAppStoreAction with id and packageName gives an
      // Action whose onPinotNavigateToAppStoreAction holds both values, with every other fragment
      // field null.
      var navigateToAppStore: Action.NavigateToAppStoreAction? = null
      if (possibleTypes("PinotNavigateToAppStoreAction").evaluate(
              customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        navigateToAppStore =
            NavigateToAppStoreActionAdapter.fromJson(reader, customScalarAdapters)
      }

      var navigateToNetflix: Action.NavigateToNetflixAppAction? = null
      if (possibleTypes("PinotNavigateToNetflixAppAction").evaluate(
              customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        navigateToNetflix =
            NavigateToNetflixAppActionAdapter.fromJson(reader, customScalarAdapters)
      }

      var navigateToDisplayPage:
          Action.NavigateToDisplayPageAction? = null
      if (possibleTypes("PinotNavigateToDisplayPageAction").evaluate(
              customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        navigateToDisplayPage =
            NavigateToDisplayPageActionAdapter.fromJson(reader, customScalarAdapters)
      }

      // A typename that matches none of the six names is not an error: the result then carries
      // only the typename, with all six fragments null.
      return Action(
        typename = typename,
        onPinotStartGameAction = startGame,
        onPinotResumeGameAction = resume,
        onPinotNavigateToAchievementsAction = navigateToAchievements,
        onPinotNavigateToAppStoreAction = navigateToAppStore,
        onPinotNavigateToNetflixAppAction = navigateToNetflix,
        onPinotNavigateToDisplayPageAction = navigateToDisplayPage
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Action,
    ) {
      // The typename goes first and the fragment fields follow in the same object; no beginObject
      // or endObject is written here, so the caller must open and close the object around this
      // call.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Each non-null fragment adds its own fields to the same object; for an app-store action the
      // output order is __typename, id, packageName, and a value with all fragments null writes
      // just __typename.
      if (value.onPinotStartGameAction != null) {
      StartGameActionAdapter.toJson(writer, customScalarAdapters, value.onPinotStartGameAction)
    }
            if (value.onPinotResumeGameAction != null) {
      ResumeGameActionAdapter.toJson(writer, customScalarAdapters, value.onPinotResumeGameAction)
    }
            if (value.onPinotNavigateToAchievementsAction != null) {
      NavigateToAchievementsActionAdapter.toJson(writer, customScalarAdapters,
          value.onPinotNavigateToAchievementsAction)
    }
            if (value.onPinotNavigateToAppStoreAction != null) {
      NavigateToAppStoreActionAdapter.toJson(writer, customScalarAdapters,
          value.onPinotNavigateToAppStoreAction)
    }
            if (value.onPinotNavigateToNetflixAppAction != null) {
      NavigateToNetflixAppActionAdapter.toJson(writer, customScalarAdapters,
          value.onPinotNavigateToNetflixAppAction)
    }
            if (value.onPinotNavigateToDisplayPageAction != null) {
      NavigateToDisplayPageActionAdapter.toJson(writer, customScalarAdapters,
          value.onPinotNavigateToDisplayPageAction)
    }
        }
  }

  /**
   * Reads and writes a start-game fragment made of one required id; the other single-id adapters
   * below follow the same steps.
   */
  public object StartGameActionAdapter : a_2<Action.StartGameAction> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public const val FLAGS: Int = 8

    public override fun fromJson(reader: f_2,
        customScalarAdapters: CustomScalarAdapters): Action.StartGameAction {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id stays null only if the loop never stored one. That happens when its name never matched
      // or StringAdapter returned null.
      if (id == null) {
        // missingField throws instead of returning, so an object without id yields no
        // StartGameAction at all.
        missingField(reader, "id")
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
      // Only the field name and value are written; the enclosing object comes from ActionAdapter's
      // caller, which is how this can share an object with __typename.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object ResumeGameActionAdapter : a_2<Action.ResumeGameAction> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public const val FLAGS: Int = 8

    public override fun fromJson(reader: f_2,
        customScalarAdapters: CustomScalarAdapters): Action.ResumeGameAction {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same required-id rule as the start-game adapter: an absent id ends reading with the
      // exception from missingField.
      if (id == null) {
        missingField(reader, "id")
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
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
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
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object NavigateToAppStoreActionAdapter :
      a_2<Action.NavigateToAppStoreAction> {
    /**
     * Index 0 is id and index 1 is packageName; the when branches below are keyed by these
     * indexes, so this order and those branches must stay matched.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "packageName")

    public const val FLAGS: Int = 8

    public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        Action.NavigateToAppStoreAction {
      var id: String? = null
      var packageName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // packageName is optional: if it is absent or null it stays null, and unlike id no
          // missingField check follows.
          1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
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
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("packageName")
      // NullableStringAdapter writes JSON null for a null packageName, so the packageName key is
      // present in every output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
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
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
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
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

