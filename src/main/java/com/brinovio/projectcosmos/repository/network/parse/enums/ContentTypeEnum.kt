/*
 * Holds only the Parse class name used to query content types.
 */
package com.brinovio.projectcosmos.repository.network.parse.enums

/**
 * Parse class holding the content types.
 */
class ContentTypeEnum {

    companion object {
        const val KEY_CLASS_NAME = "ContentType"
    }
}
