/*
 * Declares a closed set of icons, each binding a name string and a category to four drawable
 * resource ids, one per size from extra small to large. Since the class is sealed and each entry
 * is a data object, every icon has a single instance and a when over the entries can be
 * exhaustive.
 */
package com.netflix.hawkins.consumer.component.icon

import com.netflix.nfgsdk.R

// A Hawkins icon with its name, category and a drawable for each size.
@Suppress("ClassName")
sealed class HawkinsIconEntry(
  internal val name: String,
  internal val category: HawkinsIconEntry.Category,
  internal val drawableExtraSmall: Int,
  internal val drawableSmall: Int,
  internal val drawableMedium: Int,
  internal val drawableLarge: Int,
) {
  /**
   * Declared without members, so anything reached through HawkinsIconEntry.Companion has to come
   * from extensions.
   */
  companion object

  /**
   * Kept internal along with the category property, so code outside the module cannot read an
   * icon's grouping.
   */
  internal enum class Category {
    COMMERCE,
    ENVIRONMENT,
    FILE,
    FILM,
    MEDIA_PLAYER_CONTROLS,
    NAVIGATION,
    OBJECT,
    OPERATIONS,
    TECHNOLOGY,
    TIME,
    TOGGLE,
    USER,
  }

  data object Eye :
      HawkinsIconEntry(
        name = "eye",
        category = HawkinsIconEntry.Category.TOGGLE,
        drawableExtraSmall = R.drawable.ej_hawkins_eye_extra_small,
        drawableSmall = R.drawable.ej_hawkins_eye_small,
        drawableMedium = R.drawable.ej_hawkins_eye_medium,
        drawableLarge = R.drawable.ej_hawkins_eye_large,
      )

  data object Profiles :
      HawkinsIconEntry(
        name = "profiles",
        category = HawkinsIconEntry.Category.USER,
        drawableExtraSmall = R.drawable.ej_hawkins_profiles_extra_small,
        drawableSmall = R.drawable.ej_hawkins_profiles_small,
        drawableMedium = R.drawable.ej_hawkins_profiles_medium,
        drawableLarge = R.drawable.ej_hawkins_profiles_large,
      )

  /**
   * The name is hyphenated while the drawable ids use underscores, so name and resource names
   * differ character for character.
   */
  data object ShieldCheckmark :
      HawkinsIconEntry(
        name = "shield-checkmark",
        category = HawkinsIconEntry.Category.FILE,
        drawableExtraSmall = R.drawable.ej_hawkins_shield_checkmark_extra_small,
        drawableSmall = R.drawable.ej_hawkins_shield_checkmark_small,
        drawableMedium = R.drawable.ej_hawkins_shield_checkmark_medium,
        drawableLarge = R.drawable.ej_hawkins_shield_checkmark_large,
      )
}
