/*
 * ORMLite entity for the credentials table. Each row pairs a key with a value under a generated
 * id. The companion constants give the table and column names so queries can refer to them without
 * repeating strings.
 */
package com.brinovio.projectcosmos.repository.local.database.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable

/**
 * Saved sign-in credentials: the user name as key and the password as value.
 */
@DatabaseTable(tableName = Credentials.TABLE_NAME_CREDENTIALS)
class Credentials : Serializable {

    /**
     * Assigned by the database on insert because generatedId is true.
     */
    @DatabaseField(columnName = FIELD_NAME_ID, generatedId = true)
    var id: Int = 0

    /**
     * Null until set. The column has no unique constraint, so the table can hold more than one row
     * for the same key.
     */
    @DatabaseField(columnName = FIELD_NAME_KEY)
    var key: String? = null

    @DatabaseField(columnName = FIELD_NAME_VALUE)
    var value: String? = null

    companion object {

        /* local db table name */
        const val TABLE_NAME_CREDENTIALS = "credentials"

        /* local db id field */
        const val FIELD_NAME_ID = "id"

        /* key, queried by name in DatabaseManager */
        const val FIELD_NAME_KEY = "key"

        /* value, updated by name in DatabaseManager */
        const val FIELD_NAME_VALUE = "value"
    }
}
