/*
 * Enum of media types that matches rows of the MediaType Parse class, so a type can be referenced
 * by its fixed objectId.
 */
package com.brinovio.projectcosmos.repository.network.parse.enums

/**
 * Media types, each with the objectId of its record and its value.
 */
enum class MediaTypeEnum(var objectId: String, var value: String) {

    Media_Type_Image("MTypeImage", "Image"),
    Media_Type_Video("MTypeVideo", "Video"),
    Media_Type_Audio("MTypeAudio", "Audio");

    companion object {
        const val KEY_CLASS_NAME = "MediaType"
    }
}
