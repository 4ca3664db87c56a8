/*
 * Holds the length bounds and pattern for a handle; a handle is optional unless isHandleRequired
 * is set.
 */
package com.netflix.mediaclient.servicemgr.interface_.user

data class HandleConfiguration(
  val minLength: Int,
  val maxLength: Int,
  val pattern: String,
  val isHandleRequired: Boolean = false
)
