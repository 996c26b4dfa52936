/*
 * Enum of rating types. Its companion constant is KEY_PARSE_CLASS_NAME rather than KEY_CLASS_NAME.
 */
package com.brinovio.projectcosmos.repository.network.parse.enums

/**
 * Rating types, each with the objectId of its record and its value.
 */
enum class RatingTypeEnum(var objectId: String, var value: String) {

    Rating_Type_Service("RTypServce", "Service");

    companion object {
        const val KEY_PARSE_CLASS_NAME = "RatingType"
    }
}
