package com.netflix.mediaclient

import glide.BaseGlideModule

/**
 * Takes all of its Glide setup from BaseGlideModule and adds nothing of its own.
 */
class NetflixGlideModule : BaseGlideModule()
