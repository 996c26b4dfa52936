/*
 * Opens an OrmLite-backed SQLite database and owns the schema for the ApplicationState, Setting
 * and Credentials tables. The file name given to the platform is the path and name joined with no
 * separator, so "/x/" plus "a.db" gives "/x/a.db", while a path without a trailing slash runs
 * straight into the name. Creating the database builds all three tables, and any version change
 * drops and rebuilds them, discarding stored rows. Three getters each fetch one table's DAO on
 * first use and keep it for later calls.
 */
package com.brinovio.projectcosmos.repository.local.database.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.brinovio.projectcosmos.repository.local.database.model.ApplicationState
import com.brinovio.projectcosmos.repository.local.database.model.Credentials
import com.brinovio.projectcosmos.repository.local.database.model.Setting
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

@Suppress("unused")
open class DatabaseHelper(private val context: Context, databasePath: String, databaseName: String, databaseVersion: Int) : OrmLiteSqliteOpenHelper(context, (databasePath + databaseName), null, databaseVersion) {

    // Lazily created DAOs, exposed through the non-null properties below
    private var cachedApplicationStateDAO: Dao<ApplicationState, Int>? = null
    private var cachedCredentialDAO: Dao<Credentials, Int>? = null
    private var cachedSettingDAO: Dao<Setting, Int>? = null

    /**
     * Runs when the database file is first created; any failure while creating a table is rethrown
     * unchecked, so opening fails rather than continuing with only some tables.
     */
    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            TableUtils.createTable(connectionSource, ApplicationState::class.java)
            TableUtils.createTable(connectionSource, Setting::class.java)
            TableUtils.createTable(connectionSource, Credentials::class.java)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

    /**
     * Platform upgrade hook: when the versions differ, all three tables are dropped with errors
     * ignored, so a missing table does not stop the drop, and then recreated empty. Moving from
     * version 1 to 2 therefore loses every stored row.
     */
    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        try {
            if (oldVersion != newVersion) {
                TableUtils.dropTable<ApplicationState, Int>(connectionSource, ApplicationState::class.java, true)
                TableUtils.dropTable<Setting, Int>(connectionSource, Setting::class.java, true)
                TableUtils.dropTable<Credentials, Int>(connectionSource, Credentials::class.java, true)
            }
            onCreate(database, connectionSource)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

    /**
     * Does the same drop step as the platform hook, but the caller chooses whether the tables are
     * rebuilt; passing false leaves the dropped tables absent until onCreate runs.
     */
    @Throws(java.sql.SQLException::class)
    fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int, shouldCallOnCreate: Boolean) {
        try {
            if (oldVersion != newVersion) {
                TableUtils.dropTable<ApplicationState, Int>(connectionSource, ApplicationState::class.java, true)
                TableUtils.dropTable<Setting, Int>(connectionSource, Setting::class.java, true)
                TableUtils.dropTable<Credentials, Int>(connectionSource, Credentials::class.java, true)
            }
            if (shouldCallOnCreate)
                onCreate(database, connectionSource)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

    val applicationStateDAO: Dao<ApplicationState, Int>
        @Throws(java.sql.SQLException::class)
        get() {
            // First access asks OrmLite for the DAO and stores it; later reads return that same
            // instance.
            if (cachedApplicationStateDAO == null) {
                cachedApplicationStateDAO = getDao(ApplicationState::class.java)
            }
            return cachedApplicationStateDAO!!
        }

    val settingDAO: Dao<Setting, Int>
        @Throws(java.sql.SQLException::class)
        get() {
            if (cachedSettingDAO == null) {
                cachedSettingDAO = getDao(Setting::class.java)
            }
            return cachedSettingDAO!!
        }

    val credentialDAO: Dao<Credentials, Int>
        @Throws(java.sql.SQLException::class)
        get() {
            if (cachedCredentialDAO == null) {
                cachedCredentialDAO = getDao(Credentials::class.java)
            }
            return cachedCredentialDAO!!
        }
}
