/*
 * Draws a rounded card for a SocialPlayer, with a blurred and tinted copy of the player's image
 * filling the card behind its content. The content is laid out as a horizontal row or as a
 * centered column, chosen from the width the parent actually gives. Both layouts show the same
 * pieces in the same order: avatar, name, current-game badge, blocked date and same-account note.
 * Each piece draws nothing when its data is missing. The background loads a bitmap through an
 * image repository, rescales it once per image URL inside an effect, and shows a placeholder box
 * until a scaled bitmap exists.
 */
package com.netflix.games.social.ui.components.playercard

import android.graphics.Bitmap
import android.icu.text.DateFormat
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.Presence
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.HawkinsContentText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.image.ImageRepository
import com.netflix.image.LocalImageRepository
import com.netflix.image.previewImageRepository
import com.netflix.image.rememberBitmap
import com.netflix.image.rememberBitmapLegacy
import com.netflix.mediaclient.service.user.UserLocales
import com.netflix.mediaclient.ui.common.compose.PlayerAvatarSize
import com.netflix.mediaclient.ui.common.compose.max_threshold_for_alternate_bottom_sheet_layout
import com.netflix.mediaclient.util.testTagId
import com.netflix.nfgsdk.R
import java.util.Date
import java.util.Locale

/**
 * Card showing a social player over a blurred background, laid out wide or narrow depending on the available width.
 */
@Composable
fun SocialPlayerCard(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
) {
    // BoxWithConstraints exposes maxWidth, so the layout is chosen at measure time from the space
    // given to the card. Clipping to 8dp corners here also clips the blurred background.
    BoxWithConstraints(
        modifier = modifier.clip(RoundedCornerShape(8.dp)),
    ) {
        // This is emitted first, so it draws beneath whichever layout follows. It sizes itself
        // with matchParentSize, so it fills the card without making the box any larger.
        PlayerCardBackground(
            player = player,
            modifier =
                Modifier.border(
                    width = 1.dp,
                    color = Color.g().copy(alpha = 0.1f),
                    shape = RoundedCornerShape(8.dp),
                ),
        )
        // Below the threshold the content is stacked vertically and centered.
        if (maxWidth < max_threshold_for_alternate_bottom_sheet_layout) {
            NarrowPlayerCard(
                player = player,
                modifier = Modifier.align(Alignment.Center),
            )
        } else {
            // The wide layout gets no alignment modifier, so it sits at the box's default
            // top-start position.
            WidePlayerCard(
                player = player,
            )
        }
    }
}

/**
 * The avatar sits on the left, and a text column on the right is vertically centered against it.
 */
@Composable
private fun WidePlayerCard(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max gives the row the height of its tallest child. That gives fillMaxHeight in
    // the column a bounded height to fill, and lets wrapContentHeight center the text group within
    // it.
    Row(
        modifier =
            modifier
                .height(IntrinsicSize.Max)
                .padding(6.dp)
                .testTagId("test_tag_social_player_card_wide"),
    ) {
        PlayerAvatar(player, Modifier.padding(2.dp), PlayerAvatarSize.Big)
        // Modifier order matters here. The vertical padding comes before fillMaxHeight, so the
        // filled height lies inside the 6dp insets, and the text is then centered within that
        // height.
        Column(
            modifier =
                Modifier
                    .padding(vertical = 6.dp)
                    .fillMaxHeight()
                    .padding(start = 4.dp, end = 14.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
        ) {
            PlayerName(player = player)
            PresenceGameEvidence(
                player = player,
                modifier = Modifier.padding(top = 4.dp),
            )
            BlockedDateEvidence(
                player = player,
                modifier = Modifier.padding(top = 2.dp),
            )
            SameAccountEvidence(
                player = player,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
    }
}

/**
 * Every piece is centered horizontally. Only the name and the game badge also get centered text
 * alignment, because the other two rows take no textAlign parameter.
 */
@Composable
private fun NarrowPlayerCard(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .testTagId("test_tag_social_player_card_narrow"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PlayerAvatar(player, Modifier.padding(4.dp), PlayerAvatarSize.Big)
        PlayerName(
            player = player,
            modifier = Modifier.padding(vertical = 2.dp),
            textAlign = TextAlign.Center,
        )
        PresenceGameEvidence(
            player = player,
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
        )
        BlockedDateEvidence(
            player = player,
            modifier = Modifier.padding(top = 2.dp),
        )
        SameAccountEvidence(
            player = player,
            modifier = Modifier.padding(top = 4.dp),
        )
        // The trailing spacer leaves 10dp of room below the last line in the narrow layout.
        Spacer(modifier = Modifier.size(10.dp))
    }
}

/**
 * The account icon and a fixed caption appear only when the player's evidences contain
 * SAME_ACCOUNT.
 */
@Composable
private fun SameAccountEvidence(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
) {
    // firstOrNull acts as a contains check here, so the order of the list and any duplicates make
    // no difference.
    val anyNarrow =
        player.evidences.firstOrNull { it == SocialEvidence.SAME_ACCOUNT }
    if (anyNarrow != null) {
        Row(
            modifier = modifier,
        ) {
            Icon(
                icon = HawkinsIcon.Account,
                contentDescription = null,
                size = HawkinsIconSize.Small,
                color = Token.Color.IconSecondary,
            )
            HawkinsContentText(
                content =
                    TextContent.Plain(
                        stringResource(R.string.social_player_card_same_account_evidence),
                    ),
                modifier = Modifier.padding(horizontal = 6.dp),
                color = Token.Color.TextSecondary,
                style = Token.Typography.Caption,
                maxLines = 2,
            )
        }
    }
}

/**
 * The name is a single-line title, and the caller can override its alignment.
 */
@Composable
private fun PlayerName(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    // A null name renders nothing, but an empty string still emits a text element.
    player.name?.let { playerName ->
        HawkinsText(
            text = playerName,
            modifier = modifier.testTagId("test_tag_social_player_card_name"),
            style = Token.Typography.Title,
            textAlign = textAlign,
            maxLines = 1,
        )
    }
}

/**
 * The badge shows the current game title inside a rounded, colored background.
 */
@Composable
private fun PresenceGameEvidence(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    // Only connected players who are available show the game they are playing.
    val gameTitle =
        if (player.presence == Presence.Available && player.relationship == SocialRelationship.CONNECTED) {
            // takeUnless(isBlank) turns an empty or whitespace-only title into null. A connected,
            // available player without a real title therefore shows no badge rather than an empty
            // one.
            player.gameTitle?.takeUnless(String::isBlank)
        } else {
            null
        }
    gameTitle?.let {
        // clip comes before background, so the badge color is drawn with rounded corners.
        val badgeModifier =
            modifier
                .clip(RoundedCornerShape(4.dp))
                .background(resolveColor(Token.Color.BadgeBackground))

        // This padding is applied after the background, so the space falls inside the colored area
        // rather than around it.
        val paddedModifier = badgeModifier.padding(horizontal = 6.dp, vertical = 4.dp)

        // The game title is substituted into the string resource's format argument.
        HawkinsContentText(
            content =
                TextContent.Plain(
                    stringResource(R.string.social_player_card_title_presence_game_evidence, it),
                ),
            modifier = paddedModifier,
            style = Token.Typography.Caption,
            textAlign = textAlign,
            maxLines = 1,
        )
    }
}

/**
 * A block icon and the date the player was blocked appear only when blockedAt is set.
 */
@Composable
private fun BlockedDateEvidence(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
) {
    // The date locale comes from the user's primary locale resolved through a composition local,
    // not from the JVM default.
    val locale =
        UserLocales
            .from(AndroidCompositionLocals_androidKt.g().current)
            .primary()
            .toLocale()
    // Singapore Chinese is formatted with the generic Chinese locale.
    val dateFormat =
        DateFormat.getDateInstance(
            3,
            if (locale.language == "zh" && locale.country == "SG") Locale.CHINESE else locale,
        )
    val blockedAt = player.blockedAt
    // Date(Long) treats blockedAt as epoch milliseconds. The formatted string is remembered
    // against blockedAt, so it is rebuilt only when the timestamp changes. A null blockedAt yields
    // null, and then nothing is drawn.
    val blockReason = remember(blockedAt) { player.blockedAt?.let { date -> dateFormat.format(Date(date)) } }
    // A formatted date that comes out blank also hides the whole row.
    blockReason?.takeUnless { it.isBlank() }?.let {
        Row(
            modifier = modifier,
        ) {
            Icon(
                icon = HawkinsIcon.Block,
                contentDescription = null,
                size = HawkinsIconSize.Small,
                color = Token.Color.IconSecondary,
            )

            // The formatted date fills the label resource's format argument.
            val text = stringResource(R.string.social_player_card_block_at_label, it)
            val modifier =
                Modifier
                    .padding(horizontal = 6.dp)
                    .testTagId("test_tag_social_player_card_evidence_blocked_datestamp")

            HawkinsText(
                text = text,
                modifier = modifier,
                color = Token.Color.TextSecondary,
                style = Token.Typography.Caption,
                maxLines = 2,
            )
        }
    }
}

/**
 * The BoxScope receiver is required for matchParentSize, so this can only be called inside a Box
 * such as the card's BoxWithConstraints.
 */
@Composable
private fun BoxScope.PlayerCardBackground(
    player: SocialPlayer,
    modifier: Modifier = Modifier,
) {
    val uri = player.imageUrl

    // Inspection or preview mode uses a preview repository. Otherwise a repository must be
    // provided through LocalImageRepository, and requireNotNull throws IllegalArgumentException
    // with this message when none is present.
    val imageRepository: ImageRepository =
        if (LocalInspectionMode.current) {
            previewImageRepository()
        } else {
            requireNotNull(LocalImageRepository.current) {
                "imageRepository is required if you're not using `ProvideLocalImageRepository`"
            }
        }

    // API 31 and above uses rememberBitmap, while older versions use the legacy loader. Either
    // state holds null until loading finishes, and then holds a Result.
    val bitmapState: State<Result<Bitmap>?> =
        if (Build.VERSION.SDK_INT >= 31) {
            rememberBitmap(uri, imageRepository)
        } else {
            rememberBitmapLegacy(uri, imageRepository)
        }

    // This state is keyed on uri, so a new image URL resets it to null. The placeholder then shows
    // until the new bitmap has been scaled.
    var background by remember(uri) {
        mutableStateOf<Bitmap?>(null)
    }

    // A load that is still pending, or a failed Result, leaves the background unchanged. The
    // effect is keyed on uri, so the scaling runs once per URL even though this block recomposes.
    // Writing the state then triggers a recomposition that draws the image.
    bitmapState.value?.getOrNull()?.let { bitmap ->
        LaunchedEffect(uri) {
            // Width is multiplied by 1.27 and height by 2.59, with the results truncated to whole
            // pixels. For example, a 200x100 bitmap becomes 254x259.
            background = bitmap.scaleBy(1.27f, 2.59f)
        }
    }
    val finalBackground = background
    // This plain local is set only when the image branch runs, so each composition emits exactly
    // one of the image or the placeholder.
    var hasDrawn = false
    finalBackground?.let {
        // The loaded image is stretched, heavily blurred and tinted to serve as the card background.
        Image(
            bitmap = it.asImageBitmap(),
            contentDescription = null,
            modifier =
                modifier
                    .matchParentSize()
                    .blur(80.dp),
            contentScale = ContentScale.d(),
            colorFilter =
                ColorFilter.tint(
                    Color.Black.copy(alpha = 0.4f),
                    BlendMode.e(),
                ),
        )
        hasDrawn = true
    }
    // The placeholder fills the same area with a theme color while loading, after a failed load,
    // or when no scaled bitmap exists yet.
    if (!hasDrawn) {
        Box(
            modifier =
                modifier
                    .matchParentSize()
                    .background(resolveColor(Token.Color.PlaceholderBackground)),
        )
    }
}

/** Returns a copy of this bitmap with its width and height multiplied by the given factors. */
fun Bitmap.scaleBy(
    scaleX: Float,
    scaleY: Float,
): Bitmap = Bitmap.createScaledBitmap(this, (width * scaleX).toInt(), (height * scaleY).toInt(), false)
