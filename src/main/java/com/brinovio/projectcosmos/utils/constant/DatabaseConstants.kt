/*
 * Fixes the database file's absolute directory, its file name and its schema version as
 * compile-time constants.
 */
package com.brinovio.projectcosmos.utils.constant

class DatabaseConstants {

    companion object {

        const val DATABASE_PATH = "/data/data/com.brinovio.soch/databases/"
        const val DATABASE_NAME = "soch_app.db"
        const val DATABASE_VERSION = 5
    }
}
