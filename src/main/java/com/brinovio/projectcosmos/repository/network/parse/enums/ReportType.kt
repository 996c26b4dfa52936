/*
 * Holds a report type's objectId and value, with the class name kept in a companion property that
 * only this class can set.
 */
package com.brinovio.projectcosmos.repository.network.parse.enums

class ReportType {

    var objectId = ""
    var value = ""

    constructor(objectId: String, value: String) {
        this.objectId = objectId
        this.value = value
    }

    companion object {
        var KEY_CLASS_NAME = "ReportType"
            private set
    }
}
