package com.brinovio.projectcosmos.repository.local.database.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable
import java.util.Date

@DatabaseTable(tableName = ApplicationState.TABLE_NAME_BUS)
class ApplicationState : Serializable {

    /**
     * generatedId = true makes ORMLite assign this key when the row is inserted, so the default 0
     * stands only until then.
     */
    @DatabaseField(columnName = FIELD_NAME_ID, generatedId = true)
    var id: Int = 0

    @DatabaseField(columnName = FIELD_NAME_RESTORATION_POINT)
    var restorationPoint: String? = null

    @DatabaseField(columnName = FIELD_NAME_CREATION_DATE)
    var createdDate: Date? = null

    companion object {

        /* local db table name */
        const val TABLE_NAME_BUS = "application_state"

        /* local db id field */
        const val FIELD_NAME_ID = "id"

        /* local db restorationPoint */
        const val FIELD_NAME_RESTORATION_POINT = "restorationPoint"

        const val FIELD_NAME_CREATION_DATE = "creationDate"
    }

}
