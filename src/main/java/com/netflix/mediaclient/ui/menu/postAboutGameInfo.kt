/*
 * Bundles game name, build date, CMS version, error text and version name into a MenuAboutGame and
 * posts it to _aboutGameInfoStatus.
 */
package com.netflix.mediaclient.ui.menu

private suspend fun MenuSettingsViewModel.postAboutGameInfo(gameName: String, buildDate: String, cmsVersionString: String, error: String,versionName:String){
   _aboutGameInfoStatus.postValue(MenuAboutGame(gameName,buildDate,cmsVersionString,error,versionName))

}
