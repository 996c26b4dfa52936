/*
 * Groups Cloudinary setup key names, an upload preset, an upload concurrency limit and thumbnail
 * dimensions as compile-time constants.
 */
package com.brinovio.projectcosmos.utils.constant

class CloudinaryConstants {

    companion object {
        const val KEY_CLOUD_NAME = "cloud_name"
        const val KEY_API_KEY = "api_key"
        const val KEY_API_SECRET = "api_secret"
        const val KEY_UPLOAD_PRESET = "soch_public_channel"

        const val MAX_CONCURRENT_UPLOADS = 5

        /**
         * Equal width and height give a square 350 by 350 thumbnail.
         */
        const val THUMBNAIL_WIDTH = 350
        const val THUMBNAIL_HEIGHT = 350
    }
}
