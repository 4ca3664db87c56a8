package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Builds the view model directly from playerGateDefaults and a new PlayerGateClImpl, with null as
 * the third argument.
 */
@Preview
@Composable
private fun PlayerGateUiPreview() {
    PlayerGateUi(viewModel = PlayerGateViewModel(playerGateDefaults, PlayerGateClImpl(), null))
}

@Preview
@Composable
private fun PlayerGateUiAltPreview() {
    PlayerGateUi(viewModel = PlayerGateViewModel(playerGateDefaults, PlayerGateClImpl(), null))
}
