/*
 * Gets the help URL from menuRepository, passing the view model's app.
 */
package com.netflix.mediaclient.ui.menu

private suspend fun MenuSettingsViewModel
.helpUrl() = menuRepository.getHelpUrl(app)
