/*
 * Enum of content statuses that mirrors rows of the ContentStatusType Parse class, with one entry,
 * Content_Status_Approved.
 */
package com.brinovio.projectcosmos.repository.network.parse.enums

/**
 * Content status types, each with the objectId of its record and its value.
 */
enum class ContentStatusTypeEnum(var objectId: String, var value: String) {

    Content_Status_Approved("CStApprovd", "Approved");

    companion object {
        const val KEY_CLASS_NAME = "ContentStatusType"
    }
}
