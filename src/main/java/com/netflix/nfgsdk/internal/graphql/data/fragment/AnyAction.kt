/*
 * Holds the decoded result of a GraphQL fragment for an action whose concrete GraphQL type is
 * named in typename. Each nullable on-field carries the data for one possible action type, and
 * each nested class keeps only that type's id, plus a package name for the app-store action.
 * AnyAction compares and hashes by value across typename and all six fields. Because of that, two
 * separately decoded responses with the same content count as equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The six on-fields are independent nullable slots. Nothing in this class checks that the non-null
 * ones agree with typename, so an instance may hold any mix of present and absent type data.
 */
class AnyAction(
  val typename: String,
  val onPinotStartGameAction: OnPinotStartGameAction?,
  val onPinotResumeGameAction: OnPinotResumeGameAction?,
  val onPinotNavigateToAchievementsAction: OnPinotNavigateToAchievementsAction?,
  val onPinotNavigateToAppStoreAction: OnPinotNavigateToAppStoreAction?,
  val onPinotNavigateToNetflixAppAction: OnPinotNavigateToNetflixAppAction?,
  val onPinotNavigateToDisplayPageAction: OnPinotNavigateToDisplayPageAction?
) : Fragment.Data {
  // The action types under the names the action's adapter (CompositeMetricsCollector) gives them.
  typealias StartGameAction = OnPinotStartGameAction
  /**
   * A typealias is the same type under another name, so a value built through an alias equals one
   * built through the on-prefixed class.
   */
  typealias ResumeGameAction = OnPinotResumeGameAction
  typealias NavigateToAchievementsAction = OnPinotNavigateToAchievementsAction
  typealias NavigateToAppStoreAction = OnPinotNavigateToAppStoreAction
  typealias NavigateToNetflixAppAction = OnPinotNavigateToNetflixAppAction
  typealias NavigateToDisplayPageAction = OnPinotNavigateToDisplayPageAction

  /**
   * Fields are compared one at a time and the first mismatch returns false. The nullable fields
   * use ==, so two nulls match and a null never matches a non-null value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AnyAction) {
      return false
    }
    if (typename != other.typename) {
      return false
    }
    if (onPinotStartGameAction != other.onPinotStartGameAction) {
      return false
    }
    if (onPinotResumeGameAction != other.onPinotResumeGameAction) {
      return false
    }
    if (onPinotNavigateToAchievementsAction != other.onPinotNavigateToAchievementsAction) {
      return false
    }
    if (onPinotNavigateToAppStoreAction != other.onPinotNavigateToAppStoreAction) {
      return false
    }
    if (onPinotNavigateToNetflixAppAction != other.onPinotNavigateToNetflixAppAction) {
      return false
    }
    if (onPinotNavigateToDisplayPageAction != other.onPinotNavigateToDisplayPageAction) {
      return false
    }
    return true
  }

  /**
   * Combines seven hashes with multiplier 31 and counts null as 0, which matches the fields that
   * equals compares. For example, with all six on-fields null the result is typename.hashCode()
   * times 31 to the sixth power. Overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + (onPinotStartGameAction?.hashCode() ?: 0)
    result = result * 31 + (onPinotResumeGameAction?.hashCode() ?: 0)
    result = result * 31 + (onPinotNavigateToAchievementsAction?.hashCode() ?: 0)
    result = result * 31 + (onPinotNavigateToAppStoreAction?.hashCode() ?: 0)
    result = result * 31 + (onPinotNavigateToNetflixAppAction?.hashCode() ?: 0)
    result = result * 31 + (onPinotNavigateToDisplayPageAction?.hashCode() ?: 0)
    return result
  }

  /**
   * typename is printed under the key __typename, the GraphQL meta-field it mirrors.
   */
  override fun toString(): String = "AnyAction(__typename=$typename, onPinotStartGameAction=$onPinotStartGameAction, onPinotResumeGameAction=$onPinotResumeGameAction, onPinotNavigateToAchievementsAction=$onPinotNavigateToAchievementsAction, onPinotNavigateToAppStoreAction=$onPinotNavigateToAppStoreAction, onPinotNavigateToNetflixAppAction=$onPinotNavigateToNetflixAppAction, onPinotNavigateToDisplayPageAction=$onPinotNavigateToDisplayPageAction)"

  /**
   * Identity rests on id alone, so two start actions with the same id are equal and hash alike.
   */
  class OnPinotStartGameAction(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnPinotStartGameAction) {
        return false
      }
      if (id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnPinotStartGameAction(id=$id)"
  }

  class OnPinotResumeGameAction(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnPinotResumeGameAction) {
        return false
      }
      if (id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnPinotResumeGameAction(id=$id)"
  }

  class OnPinotNavigateToAchievementsAction(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnPinotNavigateToAchievementsAction) {
        return false
      }
      if (id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnPinotNavigateToAchievementsAction(id=$id)"
  }

  /**
   * This is the one action type with a second field. Its hash is id.hashCode() * 31 plus the
   * packageName hash, or plus 0 when packageName is null.
   */
  class OnPinotNavigateToAppStoreAction(
    val id: String,
    val packageName: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnPinotNavigateToAppStoreAction) {
        return false
      }
      if (id != other.id) {
        return false
      }
      if (packageName != other.packageName) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = result * 31 + (packageName?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnPinotNavigateToAppStoreAction(id=$id, packageName=$packageName)"
  }

  /**
   * Like the other single-field action types, this one compares, hashes and prints only its id.
   */
  class OnPinotNavigateToNetflixAppAction(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnPinotNavigateToNetflixAppAction) {
        return false
      }
      if (id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnPinotNavigateToNetflixAppAction(id=$id)"
  }

  class OnPinotNavigateToDisplayPageAction(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnPinotNavigateToDisplayPageAction) {
        return false
      }
      if (id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "OnPinotNavigateToDisplayPageAction(id=$id)"
  }
}
