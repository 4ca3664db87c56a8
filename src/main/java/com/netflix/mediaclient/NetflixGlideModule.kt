package com.netflix.mediaclient

import com.bumptech.glide.module.AppGlideModule

/**
 * Takes all of its Glide setup from AppGlideModule and adds nothing of its own.
 */
class NetflixGlideModule : AppGlideModule()
