package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

/**
 * One fixed set of icons. Each icon carries a lowercase, hyphenated name, a category and four
 * drawable ids, one per size. Because the class is sealed, every subclass must live in this file,
 * so a `when` over HawkinsIcon can be exhaustive without an else branch. The suppressions cover
 * the whole class body.
 */
@Suppress("MaxLineLength", "MagicNumber", "UndocumentedPublicClass")
public sealed class HawkinsIcon(
    public val name: String,
    @JvmField public val category: Category,
    @DrawableRes public val small: Int,
    @DrawableRes public val standard: Int,
    @DrawableRes public val large: Int,
    @DrawableRes public val jumbo: Int,
) {
    /**
     * The companion is empty but declared. This lets extension members be written on
     * HawkinsIcon.Companion and called as HawkinsIcon.something. Removing it breaks any such
     * extension at compile time.
     */
    public companion object

    public object ArrowLeftRight :
        HawkinsIcon(
            name = "arrow-left-right",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_arrow_left_right_small,
            standard = R.drawable.ic_hawkins_arrow_left_right_standard,
            large = R.drawable.ic_hawkins_arrow_left_right_large,
            jumbo = R.drawable.ic_hawkins_arrow_left_right_jumbo,
        )

    public object Backspace :
        HawkinsIcon(
            name = "backspace",
            category = Category.FORMATTING,
            small = R.drawable.ic_hawkins_backspace_small,
            standard = R.drawable.ic_hawkins_backspace_standard,
            large = R.drawable.ic_hawkins_backspace_large,
            jumbo = R.drawable.ic_hawkins_backspace_jumbo,
        )

    public object Checkmark :
        HawkinsIcon(
            name = "checkmark",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_checkmark_small,
            standard = R.drawable.ic_hawkins_checkmark_standard,
            large = R.drawable.ic_hawkins_checkmark_large,
            jumbo = R.drawable.ic_hawkins_checkmark_jumbo,
        )

    public object ChevronDown :
        HawkinsIcon(
            name = "chevron-down",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_chevron_down_small,
            standard = R.drawable.ic_hawkins_chevron_down_standard,
            large = R.drawable.ic_hawkins_chevron_down_large,
            jumbo = R.drawable.ic_hawkins_chevron_down_jumbo,
        )

    /**
     * Unlike the other icons, the automirrored suffix here comes after the size in the resource
     * names, for example chevron_right_small_automirrored. The name string keeps the suffix as a
     * hyphenated word. When renaming, the resource ids and the name string are edited separately,
     * since neither is derived from the other.
     */
    public object ChevronRightAutomirrored :
        HawkinsIcon(
            name = "chevron-right-automirrored",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_chevron_right_small_automirrored,
            standard = R.drawable.ic_hawkins_chevron_right_standard_automirrored,
            large = R.drawable.ic_hawkins_chevron_right_large_automirrored,
            jumbo = R.drawable.ic_hawkins_chevron_right_jumbo_automirrored,
        )

    public object ChevronUp :
        HawkinsIcon(
            name = "chevron-up",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_chevron_up_small,
            standard = R.drawable.ic_hawkins_chevron_up_standard,
            large = R.drawable.ic_hawkins_chevron_up_large,
            jumbo = R.drawable.ic_hawkins_chevron_up_jumbo,
        )

    public object CircleCheckmark :
        HawkinsIcon(
            name = "circle-checkmark",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_circle_checkmark_small,
            standard = R.drawable.ic_hawkins_circle_checkmark_standard,
            large = R.drawable.ic_hawkins_circle_checkmark_large,
            jumbo = R.drawable.ic_hawkins_circle_checkmark_jumbo,
        )

    public object CircleCheckmarkFill :
        HawkinsIcon(
            name = "circle-checkmark-fill",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_circle_checkmark_fill_small,
            standard = R.drawable.ic_hawkins_circle_checkmark_fill_standard,
            large = R.drawable.ic_hawkins_circle_checkmark_fill_large,
            jumbo = R.drawable.ic_hawkins_circle_checkmark_fill_jumbo,
        )

    public object CircleExclamationPoint :
        HawkinsIcon(
            name = "circle-exclamation-point",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_circle_exclamation_point_small,
            standard = R.drawable.ic_hawkins_circle_exclamation_point_standard,
            large = R.drawable.ic_hawkins_circle_exclamation_point_large,
            jumbo = R.drawable.ic_hawkins_circle_exclamation_point_jumbo,
        )

    public object CircleQuestionMark :
        HawkinsIcon(
            name = "circle-question-mark",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_circle_question_mark_small,
            standard = R.drawable.ic_hawkins_circle_question_mark_standard,
            large = R.drawable.ic_hawkins_circle_question_mark_large,
            jumbo = R.drawable.ic_hawkins_circle_question_mark_jumbo,
        )

    public object CircleSlash :
        HawkinsIcon(
            name = "circle-slash",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_circle_slash_small,
            standard = R.drawable.ic_hawkins_circle_slash_standard,
            large = R.drawable.ic_hawkins_circle_slash_large,
            jumbo = R.drawable.ic_hawkins_circle_slash_jumbo,
        )

    public object CircleX :
        HawkinsIcon(
            name = "circle-x",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_circle_x_small,
            standard = R.drawable.ic_hawkins_circle_x_standard,
            large = R.drawable.ic_hawkins_circle_x_large,
            jumbo = R.drawable.ic_hawkins_circle_x_jumbo,
        )

    /**
     * Each name here is distinct from every other name in the class. Reusing a name would give two
     * icons the same string value even though they remain unequal objects.
     */
    public object Document :
        HawkinsIcon(
            name = "document",
            category = Category.FILE,
            small = R.drawable.ic_hawkins_document_small,
            standard = R.drawable.ic_hawkins_document_standard,
            large = R.drawable.ic_hawkins_document_large,
            jumbo = R.drawable.ic_hawkins_document_jumbo,
        )

    public object Eye :
        HawkinsIcon(
            name = "eye",
            category = Category.TOGGLE,
            small = R.drawable.ic_hawkins_eye_small,
            standard = R.drawable.ic_hawkins_eye_standard,
            large = R.drawable.ic_hawkins_eye_large,
            jumbo = R.drawable.ic_hawkins_eye_jumbo,
        )

    public object EyeOff :
        HawkinsIcon(
            name = "eye-off",
            category = Category.TOGGLE,
            small = R.drawable.ic_hawkins_eye_off_small,
            standard = R.drawable.ic_hawkins_eye_off_standard,
            large = R.drawable.ic_hawkins_eye_off_large,
            jumbo = R.drawable.ic_hawkins_eye_off_jumbo,
        )

    public object GameController :
        HawkinsIcon(
            name = "game-controller",
            category = Category.TECHNOLOGY,
            small = R.drawable.ic_hawkins_game_controller_small,
            standard = R.drawable.ic_hawkins_game_controller_standard,
            large = R.drawable.ic_hawkins_game_controller_large,
            jumbo = R.drawable.ic_hawkins_game_controller_jumbo,
        )

    public object LinkOut :
        HawkinsIcon(
            name = "link-out",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_link_out_small,
            standard = R.drawable.ic_hawkins_link_out_standard,
            large = R.drawable.ic_hawkins_link_out_large,
            jumbo = R.drawable.ic_hawkins_link_out_jumbo,
        )

    public object Lock :
        HawkinsIcon(
            name = "lock",
            category = Category.TOGGLE,
            small = R.drawable.ic_hawkins_lock_small,
            standard = R.drawable.ic_hawkins_lock_standard,
            large = R.drawable.ic_hawkins_lock_large,
            jumbo = R.drawable.ic_hawkins_lock_jumbo,
        )

    public object Pencil :
        HawkinsIcon(
            name = "pencil",
            category = Category.FORMATTING,
            small = R.drawable.ic_hawkins_pencil_small,
            standard = R.drawable.ic_hawkins_pencil_standard,
            large = R.drawable.ic_hawkins_pencil_large,
            jumbo = R.drawable.ic_hawkins_pencil_jumbo,
        )

    public object Play :
        HawkinsIcon(
            name = "play",
            category = Category.MEDIA_PLAYER_CONTROLS,
            small = R.drawable.ic_hawkins_play_small,
            standard = R.drawable.ic_hawkins_play_standard,
            large = R.drawable.ic_hawkins_play_large,
            jumbo = R.drawable.ic_hawkins_play_jumbo,
        )

    public object PlayCircle :
        HawkinsIcon(
            name = "play-circle",
            category = Category.MEDIA_PLAYER_CONTROLS,
            small = R.drawable.ic_hawkins_play_circle_small,
            standard = R.drawable.ic_hawkins_play_circle_standard,
            large = R.drawable.ic_hawkins_play_circle_large,
            jumbo = R.drawable.ic_hawkins_play_circle_jumbo,
        )

    public object Profiles :
        HawkinsIcon(
            name = "profiles",
            category = Category.USER,
            small = R.drawable.ic_hawkins_profiles_small,
            standard = R.drawable.ic_hawkins_profiles_standard,
            large = R.drawable.ic_hawkins_profiles_large,
            jumbo = R.drawable.ic_hawkins_profiles_jumbo,
        )

    /**
     * The name string and the drawable ids are independent arguments. The stem of one need not
     * match the stem of the other, so check each on its own when adding or changing an icon.
     */
    public object UserFill :
        HawkinsIcon(
            name = "user-fill",
            category = Category.USER,
            small = R.drawable.ic_hawkins_profiles_fill_small,
            standard = R.drawable.ic_hawkins_profiles_fill_standard,
            large = R.drawable.ic_hawkins_profiles_fill_large,
            jumbo = R.drawable.ic_hawkins_profiles_fill_jumbo,
        )

    public object Settings :
        HawkinsIcon(
            name = "settings",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_settings_small,
            standard = R.drawable.ic_hawkins_settings_standard,
            large = R.drawable.ic_hawkins_settings_large,
            jumbo = R.drawable.ic_hawkins_settings_jumbo,
        )

    /**
     * The name and the resource ids both carry the android word, so they stay aligned with the
     * object name ShareAndroid.
     */
    public object ShareAndroid :
        HawkinsIcon(
            name = "share-android",
            category = Category.FILE,
            small = R.drawable.ic_hawkins_share_android_small,
            standard = R.drawable.ic_hawkins_share_android_standard,
            large = R.drawable.ic_hawkins_share_android_large,
            jumbo = R.drawable.ic_hawkins_share_android_jumbo,
        )

    public object SignalWifiOff :
        HawkinsIcon(
            name = "signal-wifi-off",
            category = Category.TECHNOLOGY,
            small = R.drawable.ic_hawkins_signal_wifi_off_small,
            standard = R.drawable.ic_hawkins_signal_wifi_off_standard,
            large = R.drawable.ic_hawkins_signal_wifi_off_large,
            jumbo = R.drawable.ic_hawkins_signal_wifi_off_jumbo,
        )

    public object Trophy :
        HawkinsIcon(
            name = "trophy",
            category = Category.OBJECT,
            small = R.drawable.ic_hawkins_trophy_small,
            standard = R.drawable.ic_hawkins_trophy_standard,
            large = R.drawable.ic_hawkins_trophy_large,
            jumbo = R.drawable.ic_hawkins_trophy_jumbo,
        )

    public object User :
        HawkinsIcon(
            name = "user",
            category = Category.USER,
            small = R.drawable.ic_hawkins_user_small,
            standard = R.drawable.ic_hawkins_user_standard,
            large = R.drawable.ic_hawkins_user_large,
            jumbo = R.drawable.ic_hawkins_user_jumbo,
        )

    public object UserAdd :
        HawkinsIcon(
            name = "user-add",
            category = Category.USER,
            small = R.drawable.ic_hawkins_user_add_small,
            standard = R.drawable.ic_hawkins_user_add_standard,
            large = R.drawable.ic_hawkins_user_add_large,
            jumbo = R.drawable.ic_hawkins_user_add_jumbo,
        )

    public object UserList :
        HawkinsIcon(
            name = "user-list",
            category = Category.USER,
            small = R.drawable.ic_hawkins_user_list_small,
            standard = R.drawable.ic_hawkins_user_list_standard,
            large = R.drawable.ic_hawkins_user_list_large,
            jumbo = R.drawable.ic_hawkins_user_list_jumbo,
        )

    public object Users3 :
        HawkinsIcon(
            name = "users-3",
            category = Category.USER,
            small = R.drawable.ic_hawkins_users_3_small,
            standard = R.drawable.ic_hawkins_users_3_standard,
            large = R.drawable.ic_hawkins_users_3_large,
            jumbo = R.drawable.ic_hawkins_users_3_jumbo,
        )

    public object Warning :
        HawkinsIcon(
            name = "warning",
            category = Category.TOGGLE,
            small = R.drawable.ic_hawkins_warning_small,
            standard = R.drawable.ic_hawkins_warning_standard,
            large = R.drawable.ic_hawkins_warning_large,
            jumbo = R.drawable.ic_hawkins_warning_jumbo,
        )

    public object X :
        HawkinsIcon(
            name = "x",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_x_small,
            standard = R.drawable.ic_hawkins_x_standard,
            large = R.drawable.ic_hawkins_x_large,
            jumbo = R.drawable.ic_hawkins_x_jumbo,
        )

    public enum class Category {
        // The constants are in alphabetical order, and ordinal and compareTo follow declaration
        // order. Inserting a constant in the middle shifts the ordinal of every later constant,
        // for example TIME moves from 13 to 14 if a constant is added before it. Anything that
        // stores ordinals would then read the wrong category. Appending at the end leaves existing
        // ordinals unchanged.
        BRAND,
        COMMERCE,
        ENVIRONMENT,
        FILE,
        FILM,
        FORMATTING,
        MEDIA_PLAYER_CONTROLS,
        NAVIGATION,
        OBJECT,
        OPERATIONS,
        SOCIAL,
        STATUS,
        TECHNOLOGY,
        TIME,
        TOGGLE,
        USER,
    }
}
