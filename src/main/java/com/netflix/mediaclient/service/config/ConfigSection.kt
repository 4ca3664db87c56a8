/*
 * Declares two section constants, OFFLINE_MENU and DISCOVERY_HOME, as an enum.
 */
package com.netflix.mediaclient.service.config

enum class ConfigSection {
  OFFLINE_MENU,
  DISCOVERY_HOME,
}
