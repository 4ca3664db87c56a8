/*
 * Gives each icon in a fixed set a single object that holds its hyphenated name, one Category and
 * four drawable resource IDs, one per size. HawkinsIcon is a sealed base class whose constructor
 * takes all six values, and every nested object passes literal values. Nothing is worked out at
 * runtime: the IDs are the constants from the R.drawable class of the imported nfgsdk module. A
 * caller picks an icon object and then reads the size field it needs, getting an Int that Android
 * resource APIs accept as a drawable ID. Category is the nested enum that groups the icons, and
 * every property is a val, so no state changes after construction.
 */
package com.netflix.hawkins.consumer.icons

import androidx.annotation.DrawableRes
import com.netflix.nfgsdk.R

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
     * Declared though empty so that code elsewhere can add extension functions or properties on
     * HawkinsIcon.Companion and call them as HawkinsIcon.something. Removing it would stop any
     * such extensions from compiling.
     */
    public companion object

    /**
     * The name string is the object name split at each capital letter, lower-cased and joined with
     * hyphens, here arrow-left-right. The drawable names use underscores instead, as in
     * ic_hawkins_arrow_left_right_small, because Android resource names allow only lowercase
     * letters, digits and underscores. Most objects below follow this pattern, so a new icon
     * usually needs four drawables named ic_hawkins_<stem>_small, _standard, _large and _jumbo,
     * plus one object here.
     */
    public object ArrowLeftRight :
        HawkinsIcon(
            name = "arrow-left-right",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_arrow_left_right_small,
            standard = R.drawable.ic_hawkins_arrow_left_right_standard,
            large = R.drawable.ic_hawkins_arrow_left_right_large,
            jumbo = R.drawable.ic_hawkins_arrow_left_right_jumbo,
        )

    /**
     * Category is set by hand for each icon rather than derived from the name. Backspace is in
     * FORMATTING together with Pencil, so any grouping by category puts these two side by side and
     * away from the NAVIGATION icons.
     */
    public object Backspace :
        HawkinsIcon(
            name = "backspace",
            category = Category.FORMATTING,
            small = R.drawable.ic_hawkins_backspace_small,
            standard = R.drawable.ic_hawkins_backspace_standard,
            large = R.drawable.ic_hawkins_backspace_large,
            jumbo = R.drawable.ic_hawkins_backspace_jumbo,
        )

    /**
     * Each size field holds its own resource ID. For example, Checkmark.small yields
     * R.drawable.ic_hawkins_checkmark_small and Checkmark.jumbo yields
     * R.drawable.ic_hawkins_checkmark_jumbo. To get a different size, a caller reads a different
     * field; nothing in this class converts one size into another.
     */
    public object Checkmark :
        HawkinsIcon(
            name = "checkmark",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_checkmark_small,
            standard = R.drawable.ic_hawkins_checkmark_standard,
            large = R.drawable.ic_hawkins_checkmark_large,
            jumbo = R.drawable.ic_hawkins_checkmark_jumbo,
        )

    /**
     * Each chevron direction is its own object with its own drawables: Chevron, ChevronDown,
     * ChevronUp and ChevronRightAutomirrored. The class has no rotation or direction value, so one
     * direction can't be derived from another here.
     */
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
     * In this object the automirrored marker comes after the size in the drawable names, as in
     * ic_hawkins_chevron_right_small_automirrored, rather than before it as the stem-then-size
     * pattern would give. Building a resource name from the name string with that pattern would
     * therefore not reach these drawables.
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

    /**
     * The outline form of the circle checkmark; the filled form is the separate
     * CircleCheckmarkFill object that follows.
     */
    public object CircleCheckmark :
        HawkinsIcon(
            name = "circle-checkmark",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_circle_checkmark_small,
            standard = R.drawable.ic_hawkins_circle_checkmark_standard,
            large = R.drawable.ic_hawkins_circle_checkmark_large,
            jumbo = R.drawable.ic_hawkins_circle_checkmark_jumbo,
        )

    /**
     * Outline and filled variants are separate objects. The -fill ending of the name shows up as a
     * _fill segment placed before the size in each drawable name, as in
     * ic_hawkins_circle_checkmark_fill_large.
     */
    public object CircleCheckmarkFill :
        HawkinsIcon(
            name = "circle-checkmark-fill",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_circle_checkmark_fill_small,
            standard = R.drawable.ic_hawkins_circle_checkmark_fill_standard,
            large = R.drawable.ic_hawkins_circle_checkmark_fill_large,
            jumbo = R.drawable.ic_hawkins_circle_checkmark_fill_jumbo,
        )

    /**
     * One of the circle-shaped STATUS icons, with CircleQuestionMark, CircleSlash and CircleX.
     * Each of them has its own four drawables and shares no fields with the others.
     */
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
     * Document and ShareAndroid are the FILE icons in this class. A filter on Category.FILE
     * returns these two.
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

    /**
     * Eye and EyeOff are separate TOGGLE objects, and no field links one to the other. Code that
     * swaps between an on and an off state has to choose between the two objects itself.
     */
    public object Eye :
        HawkinsIcon(
            name = "eye",
            category = Category.TOGGLE,
            small = R.drawable.ic_hawkins_eye_small,
            standard = R.drawable.ic_hawkins_eye_standard,
            large = R.drawable.ic_hawkins_eye_large,
            jumbo = R.drawable.ic_hawkins_eye_jumbo,
        )

    /**
     * The two-word name eye-off becomes the drawable stem eye_off, giving
     * ic_hawkins_eye_off_standard for the standard size.
     */
    public object EyeOff :
        HawkinsIcon(
            name = "eye-off",
            category = Category.TOGGLE,
            small = R.drawable.ic_hawkins_eye_off_small,
            standard = R.drawable.ic_hawkins_eye_off_standard,
            large = R.drawable.ic_hawkins_eye_off_large,
            jumbo = R.drawable.ic_hawkins_eye_off_jumbo,
        )

    /**
     * In TECHNOLOGY together with SignalWifiOff and Offline. Code that filters on that category
     * gets a mix of device and connection icons.
     */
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

    /**
     * Lock is grouped under TOGGLE, not STATUS, so it is listed with Eye, EyeOff, Warning,
     * OnlineVisibility and Visibility when icons are grouped by category.
     */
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

    /**
     * Play and PlayCircle are the only objects here in MEDIA_PLAYER_CONTROLS. A filter on that
     * category yields exactly these two.
     */
    public object Play :
        HawkinsIcon(
            name = "play",
            category = Category.MEDIA_PLAYER_CONTROLS,
            small = R.drawable.ic_hawkins_play_small,
            standard = R.drawable.ic_hawkins_play_standard,
            large = R.drawable.ic_hawkins_play_large,
            jumbo = R.drawable.ic_hawkins_play_jumbo,
        )

    /**
     * The -circle ending follows the general pattern and becomes _circle before the size, as in
     * ic_hawkins_play_circle_jumbo.
     */
    public object PlayCircle :
        HawkinsIcon(
            name = "play-circle",
            category = Category.MEDIA_PLAYER_CONTROLS,
            small = R.drawable.ic_hawkins_play_circle_small,
            standard = R.drawable.ic_hawkins_play_circle_standard,
            large = R.drawable.ic_hawkins_play_circle_large,
            jumbo = R.drawable.ic_hawkins_play_circle_jumbo,
        )

    /**
     * A USER icon. This category holds more objects here than any other, so a lookup by category
     * alone will often match several icons.
     */
    public object Profiles :
        HawkinsIcon(
            name = "profiles",
            category = Category.USER,
            small = R.drawable.ic_hawkins_profiles_small,
            standard = R.drawable.ic_hawkins_profiles_standard,
            large = R.drawable.ic_hawkins_profiles_large,
            jumbo = R.drawable.ic_hawkins_profiles_jumbo,
        )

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
     * The name keeps the platform word, share-android, and the drawables follow it as
     * ic_hawkins_share_android_<size>. The category is FILE, not SOCIAL.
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

    /**
     * A three-word name: signal-wifi-off maps to the drawable stem signal_wifi_off, for example
     * ic_hawkins_signal_wifi_off_large.
     */
    public object SignalWifiOff :
        HawkinsIcon(
            name = "signal-wifi-off",
            category = Category.TECHNOLOGY,
            small = R.drawable.ic_hawkins_signal_wifi_off_small,
            standard = R.drawable.ic_hawkins_signal_wifi_off_standard,
            large = R.drawable.ic_hawkins_signal_wifi_off_large,
            jumbo = R.drawable.ic_hawkins_signal_wifi_off_jumbo,
        )

    /**
     * Trophy and Achievements are both OBJECT icons, each with its own drawables.
     */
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

    /**
     * A digit becomes its own hyphen-separated part of the name: Users3 gives users-3, and the
     * drawables are ic_hawkins_users_3_small through ic_hawkins_users_3_jumbo.
     */
    public object Users3 :
        HawkinsIcon(
            name = "users-3",
            category = Category.USER,
            small = R.drawable.ic_hawkins_users_3_small,
            standard = R.drawable.ic_hawkins_users_3_standard,
            large = R.drawable.ic_hawkins_users_3_large,
            jumbo = R.drawable.ic_hawkins_users_3_jumbo,
        )

    /**
     * The category given here is TOGGLE, so grouping by category places Warning with Eye and Lock,
     * not with the STATUS icons such as CircleExclamationPoint.
     */
    public object Warning :
        HawkinsIcon(
            name = "warning",
            category = Category.TOGGLE,
            small = R.drawable.ic_hawkins_warning_small,
            standard = R.drawable.ic_hawkins_warning_standard,
            large = R.drawable.ic_hawkins_warning_large,
            jumbo = R.drawable.ic_hawkins_warning_jumbo,
        )

    /**
     * The name string is the single letter x, and the drawable stem is ic_hawkins_x. Close and
     * Dismiss are other NAVIGATION objects with their own drawables.
     */
    public object X :
        HawkinsIcon(
            name = "x",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_x_small,
            standard = R.drawable.ic_hawkins_x_standard,
            large = R.drawable.ic_hawkins_x_large,
            jumbo = R.drawable.ic_hawkins_x_jumbo,
        )

    /**
     * Accept, Success, Checkmark and CircleCheckmark are all STATUS objects with separate resource
     * IDs. Picking one of them over another only changes which drawable a caller receives.
     */
    public object Accept :
        HawkinsIcon(
            name = "accept",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_accept_small,
            standard = R.drawable.ic_hawkins_accept_standard,
            large = R.drawable.ic_hawkins_accept_large,
            jumbo = R.drawable.ic_hawkins_accept_jumbo,
        )

    public object Account :
        HawkinsIcon(
            name = "account",
            category = Category.USER,
            small = R.drawable.ic_hawkins_account_small,
            standard = R.drawable.ic_hawkins_account_standard,
            large = R.drawable.ic_hawkins_account_large,
            jumbo = R.drawable.ic_hawkins_account_jumbo,
        )

    public object Achievements :
        HawkinsIcon(
            name = "achievements",
            category = Category.OBJECT,
            small = R.drawable.ic_hawkins_achievements_small,
            standard = R.drawable.ic_hawkins_achievements_standard,
            large = R.drawable.ic_hawkins_achievements_large,
            jumbo = R.drawable.ic_hawkins_achievements_jumbo,
        )

    /**
     * OPERATIONS holds ActionMoreHorizontal, DefaultAction, PlusCircleFill and Utilities. The long
     * name action-more-horizontal keeps all three words in the drawable stem.
     */
    public object ActionMoreHorizontal :
        HawkinsIcon(
            name = "action-more-horizontal",
            category = Category.OPERATIONS,
            small = R.drawable.ic_hawkins_action_more_horizontal_small,
            standard = R.drawable.ic_hawkins_action_more_horizontal_standard,
            large = R.drawable.ic_hawkins_action_more_horizontal_large,
            jumbo = R.drawable.ic_hawkins_action_more_horizontal_jumbo,
        )

    /**
     * AddFriend and PersonAdd are both SOCIAL icons with different names and different drawables.
     */
    public object AddFriend :
        HawkinsIcon(
            name = "add-friend",
            category = Category.SOCIAL,
            small = R.drawable.ic_hawkins_add_friend_small,
            standard = R.drawable.ic_hawkins_add_friend_standard,
            large = R.drawable.ic_hawkins_add_friend_large,
            jumbo = R.drawable.ic_hawkins_add_friend_jumbo,
        )

    public object AvatarFallback :
        HawkinsIcon(
            name = "avatar-fallback",
            category = Category.USER,
            small = R.drawable.ic_hawkins_avatar_fallback_small,
            standard = R.drawable.ic_hawkins_avatar_fallback_standard,
            large = R.drawable.ic_hawkins_avatar_fallback_large,
            jumbo = R.drawable.ic_hawkins_avatar_fallback_jumbo,
        )

    /**
     * Block is the base of four independent objects: Block, BlockPrimary, BlockSecondary and
     * BlockTertiary. Each variant word becomes a name ending and a drawable segment before the
     * size, as in ic_hawkins_block_secondary_large.
     */
    public object Block :
        HawkinsIcon(
            name = "block",
            category = Category.SOCIAL,
            small = R.drawable.ic_hawkins_block_small,
            standard = R.drawable.ic_hawkins_block_standard,
            large = R.drawable.ic_hawkins_block_large,
            jumbo = R.drawable.ic_hawkins_block_jumbo,
        )

    public object BlockPrimary :
        HawkinsIcon(
            name = "block-primary",
            category = Category.SOCIAL,
            small = R.drawable.ic_hawkins_block_primary_small,
            standard = R.drawable.ic_hawkins_block_primary_standard,
            large = R.drawable.ic_hawkins_block_primary_large,
            jumbo = R.drawable.ic_hawkins_block_primary_jumbo,
        )

    public object BlockSecondary :
        HawkinsIcon(
            name = "block-secondary",
            category = Category.SOCIAL,
            small = R.drawable.ic_hawkins_block_secondary_small,
            standard = R.drawable.ic_hawkins_block_secondary_standard,
            large = R.drawable.ic_hawkins_block_secondary_large,
            jumbo = R.drawable.ic_hawkins_block_secondary_jumbo,
        )

    public object BlockTertiary :
        HawkinsIcon(
            name = "block-tertiary",
            category = Category.SOCIAL,
            small = R.drawable.ic_hawkins_block_tertiary_small,
            standard = R.drawable.ic_hawkins_block_tertiary_standard,
            large = R.drawable.ic_hawkins_block_tertiary_large,
            jumbo = R.drawable.ic_hawkins_block_tertiary_jumbo,
        )

    /**
     * The plural stem blocked_players is spelled out in full in each of the four drawable names.
     */
    public object BlockedPlayers :
        HawkinsIcon(
            name = "blocked-players",
            category = Category.SOCIAL,
            small = R.drawable.ic_hawkins_blocked_players_small,
            standard = R.drawable.ic_hawkins_blocked_players_standard,
            large = R.drawable.ic_hawkins_blocked_players_large,
            jumbo = R.drawable.ic_hawkins_blocked_players_jumbo,
        )

    public object Chevron :
        HawkinsIcon(
            name = "chevron",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_chevron_small,
            standard = R.drawable.ic_hawkins_chevron_standard,
            large = R.drawable.ic_hawkins_chevron_large,
            jumbo = R.drawable.ic_hawkins_chevron_jumbo,
        )

    public object Close :
        HawkinsIcon(
            name = "close",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_close_small,
            standard = R.drawable.ic_hawkins_close_standard,
            large = R.drawable.ic_hawkins_close_large,
            jumbo = R.drawable.ic_hawkins_close_jumbo,
        )

    public object CommunityGuidelines :
        HawkinsIcon(
            name = "community-guidelines",
            category = Category.OBJECT,
            small = R.drawable.ic_hawkins_community_guidelines_small,
            standard = R.drawable.ic_hawkins_community_guidelines_standard,
            large = R.drawable.ic_hawkins_community_guidelines_large,
            jumbo = R.drawable.ic_hawkins_community_guidelines_jumbo,
        )

    /**
     * Default is an ordinary object with the name default and category OBJECT. The sealed class
     * itself supplies no fallback icon, so code that needs one must choose this object or
     * Placeholder explicitly.
     */
    public object Default :
        HawkinsIcon(
            name = "default",
            category = Category.OBJECT,
            small = R.drawable.ic_hawkins_default_small,
            standard = R.drawable.ic_hawkins_default_standard,
            large = R.drawable.ic_hawkins_default_large,
            jumbo = R.drawable.ic_hawkins_default_jumbo,
        )

    /**
     * Despite the shared word, DefaultAction is not tied to Default: it sits in OPERATIONS and
     * points to its own default_action drawables.
     */
    public object DefaultAction :
        HawkinsIcon(
            name = "default-action",
            category = Category.OPERATIONS,
            small = R.drawable.ic_hawkins_default_action_small,
            standard = R.drawable.ic_hawkins_default_action_standard,
            large = R.drawable.ic_hawkins_default_action_large,
            jumbo = R.drawable.ic_hawkins_default_action_jumbo,
        )

    /**
     * Dismiss, Close and X are all NAVIGATION objects with distinct drawables. Which one a screen
     * shows depends only on which object it references.
     */
    public object Dismiss :
        HawkinsIcon(
            name = "dismiss",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_dismiss_small,
            standard = R.drawable.ic_hawkins_dismiss_standard,
            large = R.drawable.ic_hawkins_dismiss_large,
            jumbo = R.drawable.ic_hawkins_dismiss_jumbo,
        )

    /**
     * External and LinkOut are both NAVIGATION objects, and they are kept as two separate entries
     * with separate resource IDs.
     */
    public object External :
        HawkinsIcon(
            name = "external",
            category = Category.NAVIGATION,
            small = R.drawable.ic_hawkins_external_small,
            standard = R.drawable.ic_hawkins_external_standard,
            large = R.drawable.ic_hawkins_external_large,
            jumbo = R.drawable.ic_hawkins_external_jumbo,
        )

    public object Friends :
        HawkinsIcon(
            name = "friends",
            category = Category.SOCIAL,
            small = R.drawable.ic_hawkins_friends_small,
            standard = R.drawable.ic_hawkins_friends_standard,
            large = R.drawable.ic_hawkins_friends_large,
            jumbo = R.drawable.ic_hawkins_friends_jumbo,
        )

    /**
     * GameHandle, Handle and HandleBadge are three USER objects. Their names share the word
     * handle, but each one maps to its own drawable stem.
     */
    public object GameHandle :
        HawkinsIcon(
            name = "game-handle",
            category = Category.USER,
            small = R.drawable.ic_hawkins_game_handle_small,
            standard = R.drawable.ic_hawkins_game_handle_standard,
            large = R.drawable.ic_hawkins_game_handle_large,
            jumbo = R.drawable.ic_hawkins_game_handle_jumbo,
        )

    public object Handle :
        HawkinsIcon(
            name = "handle",
            category = Category.USER,
            small = R.drawable.ic_hawkins_handle_small,
            standard = R.drawable.ic_hawkins_handle_standard,
            large = R.drawable.ic_hawkins_handle_large,
            jumbo = R.drawable.ic_hawkins_handle_jumbo,
        )

    public object HandleBadge :
        HawkinsIcon(
            name = "handle-badge",
            category = Category.USER,
            small = R.drawable.ic_hawkins_handle_badge_small,
            standard = R.drawable.ic_hawkins_handle_badge_standard,
            large = R.drawable.ic_hawkins_handle_badge_large,
            jumbo = R.drawable.ic_hawkins_handle_badge_jumbo,
        )

    public object Help :
        HawkinsIcon(
            name = "help",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_help_small,
            standard = R.drawable.ic_hawkins_help_standard,
            large = R.drawable.ic_hawkins_help_large,
            jumbo = R.drawable.ic_hawkins_help_jumbo,
        )

    public object Joystick :
        HawkinsIcon(
            name = "joystick",
            category = Category.OBJECT,
            small = R.drawable.ic_hawkins_joystick_small,
            standard = R.drawable.ic_hawkins_joystick_standard,
            large = R.drawable.ic_hawkins_joystick_large,
            jumbo = R.drawable.ic_hawkins_joystick_jumbo,
        )

    /**
     * License and Licenses differ only by a trailing s, in the name string and in the drawable
     * stems alike. Any lookup by name must match the exact string to tell them apart.
     */
    public object License :
        HawkinsIcon(
            name = "license",
            category = Category.OBJECT,
            small = R.drawable.ic_hawkins_license_small,
            standard = R.drawable.ic_hawkins_license_standard,
            large = R.drawable.ic_hawkins_license_large,
            jumbo = R.drawable.ic_hawkins_license_jumbo,
        )

    public object Licenses :
        HawkinsIcon(
            name = "licenses",
            category = Category.OBJECT,
            small = R.drawable.ic_hawkins_licenses_small,
            standard = R.drawable.ic_hawkins_licenses_standard,
            large = R.drawable.ic_hawkins_licenses_large,
            jumbo = R.drawable.ic_hawkins_licenses_jumbo,
        )

    /**
     * Offline is in TECHNOLOGY together with SignalWifiOff, each with its own drawables.
     */
    public object Offline :
        HawkinsIcon(
            name = "offline",
            category = Category.TECHNOLOGY,
            small = R.drawable.ic_hawkins_offline_small,
            standard = R.drawable.ic_hawkins_offline_standard,
            large = R.drawable.ic_hawkins_offline_large,
            jumbo = R.drawable.ic_hawkins_offline_jumbo,
        )

    /**
     * A TOGGLE icon whose two-word name becomes the drawable stem online_visibility.
     */
    public object OnlineVisibility :
        HawkinsIcon(
            name = "online-visibility",
            category = Category.TOGGLE,
            small = R.drawable.ic_hawkins_online_visibility_small,
            standard = R.drawable.ic_hawkins_online_visibility_standard,
            large = R.drawable.ic_hawkins_online_visibility_large,
            jumbo = R.drawable.ic_hawkins_online_visibility_jumbo,
        )

    public object Person :
        HawkinsIcon(
            name = "person",
            category = Category.USER,
            small = R.drawable.ic_hawkins_person_small,
            standard = R.drawable.ic_hawkins_person_standard,
            large = R.drawable.ic_hawkins_person_large,
            jumbo = R.drawable.ic_hawkins_person_jumbo,
        )

    public object PersonAdd :
        HawkinsIcon(
            name = "person-add",
            category = Category.SOCIAL,
            small = R.drawable.ic_hawkins_person_add_small,
            standard = R.drawable.ic_hawkins_person_add_standard,
            large = R.drawable.ic_hawkins_person_add_large,
            jumbo = R.drawable.ic_hawkins_person_add_jumbo,
        )

    /**
     * Placeholder and Default are both OBJECT icons. Neither one is used automatically anywhere in
     * this class.
     */
    public object Placeholder :
        HawkinsIcon(
            name = "placeholder",
            category = Category.OBJECT,
            small = R.drawable.ic_hawkins_placeholder_small,
            standard = R.drawable.ic_hawkins_placeholder_standard,
            large = R.drawable.ic_hawkins_placeholder_large,
            jumbo = R.drawable.ic_hawkins_placeholder_jumbo,
        )

    /**
     * Combines two name endings, circle and fill, which both show up before the size in
     * ic_hawkins_plus_circle_fill_small.
     */
    public object PlusCircleFill :
        HawkinsIcon(
            name = "plus-circle-fill",
            category = Category.OPERATIONS,
            small = R.drawable.ic_hawkins_plus_circle_fill_small,
            standard = R.drawable.ic_hawkins_plus_circle_fill_standard,
            large = R.drawable.ic_hawkins_plus_circle_fill_large,
            jumbo = R.drawable.ic_hawkins_plus_circle_fill_jumbo,
        )

    /**
     * RemoveFriend pairs with AddFriend in SOCIAL, but the two objects share nothing except their
     * category.
     */
    public object RemoveFriend :
        HawkinsIcon(
            name = "remove-friend",
            category = Category.SOCIAL,
            small = R.drawable.ic_hawkins_remove_friend_small,
            standard = R.drawable.ic_hawkins_remove_friend_standard,
            large = R.drawable.ic_hawkins_remove_friend_large,
            jumbo = R.drawable.ic_hawkins_remove_friend_jumbo,
        )

    public object Report :
        HawkinsIcon(
            name = "report",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_report_small,
            standard = R.drawable.ic_hawkins_report_standard,
            large = R.drawable.ic_hawkins_report_large,
            jumbo = R.drawable.ic_hawkins_report_jumbo,
        )

    /**
     * The sign-out name becomes the drawable stem sign_out. Its category is USER, not NAVIGATION.
     */
    public object SignOut :
        HawkinsIcon(
            name = "sign-out",
            category = Category.USER,
            small = R.drawable.ic_hawkins_sign_out_small,
            standard = R.drawable.ic_hawkins_sign_out_standard,
            large = R.drawable.ic_hawkins_sign_out_large,
            jumbo = R.drawable.ic_hawkins_sign_out_jumbo,
        )

    public object Success :
        HawkinsIcon(
            name = "success",
            category = Category.STATUS,
            small = R.drawable.ic_hawkins_success_small,
            standard = R.drawable.ic_hawkins_success_standard,
            large = R.drawable.ic_hawkins_success_large,
            jumbo = R.drawable.ic_hawkins_success_jumbo,
        )

    /**
     * A USER icon whose name becomes the drawable stem switch_profile.
     */
    public object SwitchProfile :
        HawkinsIcon(
            name = "switch-profile",
            category = Category.USER,
            small = R.drawable.ic_hawkins_switch_profile_small,
            standard = R.drawable.ic_hawkins_switch_profile_standard,
            large = R.drawable.ic_hawkins_switch_profile_large,
            jumbo = R.drawable.ic_hawkins_switch_profile_jumbo,
        )

    public object Utilities :
        HawkinsIcon(
            name = "utilities",
            category = Category.OPERATIONS,
            small = R.drawable.ic_hawkins_utilities_small,
            standard = R.drawable.ic_hawkins_utilities_standard,
            large = R.drawable.ic_hawkins_utilities_large,
            jumbo = R.drawable.ic_hawkins_utilities_jumbo,
        )

    /**
     * Visibility is a TOGGLE object separate from Eye and OnlineVisibility, with its own
     * visibility drawables.
     */
    public object Visibility :
        HawkinsIcon(
            name = "visibility",
            category = Category.TOGGLE,
            small = R.drawable.ic_hawkins_visibility_small,
            standard = R.drawable.ic_hawkins_visibility_standard,
            large = R.drawable.ic_hawkins_visibility_large,
            jumbo = R.drawable.ic_hawkins_visibility_jumbo,
        )

    public enum class Category {
        // The constants are declared in alphabetical order, so ordinal and compareTo follow that
        // order. Adding a constant in the middle shifts the ordinal of every constant after it,
        // which matters to any code that stores ordinals. Category.valueOf needs the exact
        // upper-case spelling: valueOf("NAVIGATION") returns the constant, while
        // valueOf("navigation") throws IllegalArgumentException.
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
