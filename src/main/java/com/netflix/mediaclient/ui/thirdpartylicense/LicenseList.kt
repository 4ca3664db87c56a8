package com.netflix.mediaclient.ui.thirdpartylicense

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.nfgsdk.R

/*
 * The licences screen's title, back arrow and list, as plain composables: the first commit holds
 * them only compiler-lowered (ComposableSingletons$ThirdPartyLicenseActivityKt, out of the build).
 */

@Composable
internal fun LicensesTitle() {
    Text(text = stringResource(R.string.open_source_licenses_title))
}

@Composable
internal fun BackArrowIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_arrow_content_description))
}

/** Every licence, spaced 24 apart on the background colour, inside the scaffold's padding. */
@Composable
internal fun LicenseList(values: PaddingValues) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(resolveColor(ColorTokens.Palette.Background)),
        contentPadding = values,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        items(allLicenses) { LicenseItem(it) }
    }
}
