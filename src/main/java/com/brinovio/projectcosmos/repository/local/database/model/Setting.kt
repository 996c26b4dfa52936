package com.brinovio.projectcosmos.repository.local.database.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.io.Serializable

/**
 * Generic key/value row; each preference is looked up by one of the KEY_ constants below.
 */
@DatabaseTable(tableName = Setting.TABLE_NAME_SETTING)
class Setting : Serializable {

    /**
     * Assigned by the database on insert because generatedId is true.
     */
    @DatabaseField(columnName = FIELD_NAME_ID, generatedId = true)
    var id: Int = 0

    /**
     * Nothing here makes keys unique, so the same key can be stored twice and lookups must pick a
     * row.
     */
    @DatabaseField(columnName = FIELD_NAME_KEY)
    var key: String? = null

    /**
     * Values are kept as text, so numbers and flags must be converted by the caller both ways.
     */
    @DatabaseField(columnName = FIELD_NAME_VALUE)
    var value: String? = null

    companion object {

        /**
         * Changing any table, column or key string orphans data already saved under the old name.
         */
        const val TABLE_NAME_SETTING = "setting"

        /* local db id field */
        const val FIELD_NAME_ID = "id"

        /**
         * Key constants double as stored data; their spelling must stay as is, including
         * KEY_CONTENT_TYPE.
         */
        const val FIELD_NAME_KEY = "key"

        /**
         * value
         */
        const val FIELD_NAME_VALUE = "value"


        /**
         * Key used to save the last know Ambient temperature
         */
        const val KEY_LAST_TEMP = "lastTemperature"

        /**
         * Key used to save the last know Ambient humidity
         */
        const val KEY_LAST_HUM = "lastHumidity"

        /**
         * Key used to save applicationRestorationPoint
         */
        const val KEY_APPLICATION_RESTORE_POINT = "applicationRestorePoint"
        /**
         * Key used to save last know string of server timestamp of getting last Ambient temperature
         */
        const val KEY_LAST_TEMP_HUMID_REQUEST_TIMESTAMP = "lastTempHumidTimeStamp"

        /**
         * Key used to check if current user is fresh Install
         */
        const val KEY_IS_FIRST_TIME = "isFirstTime"

        /**
         * Key used to save userEncodedPassword locally.
         * Save to DB is okay, but plz make sure one should not able to
         * get user out of it. Maybe encode it as well before storing.
         */
        const val KEY_USER_ENCODED_PASSWORD = "userEncodedPassword"

        /**
         * Key used to save last set content type dropdown value
         * to show feed as per the selected content type
         */
        const val KEY_CONTENT_TYPE = "contenType"

    }
}
