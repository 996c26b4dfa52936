/*
 * Gives the rest of the program simple reads and writes over the application-state, setting and
 * credential tables through a DatabaseHelper. Settings and credentials are matched on their key
 * column, and updates rewrite the value column of every row with that key. Each operation catches
 * SQLException, prints it and returns an empty list, false or nothing, so an empty result can also
 * mean a failed query. updateCredentialForKey combines lookup, update and insert into one upsert.
 */
package com.brinovio.projectcosmos.repository.local.database.manager

import android.content.Context

import com.brinovio.projectcosmos.application.BaseApplication
import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.local.database.helper.DatabaseHelper
import com.brinovio.projectcosmos.repository.local.database.model.ApplicationState
import com.brinovio.projectcosmos.repository.local.database.model.Credentials
import com.brinovio.projectcosmos.repository.local.database.model.Setting

import java.sql.SQLException

import timber.log.Timber

@Suppress("unused")
open class DatabaseManager : BaseManager {
    /**
     * Stays -1, and databasePath and databaseName stay unset, unless the four-argument constructor
     * runs.
     */
    private var databaseVersion = -1
    /**
     * Set by either constructor. If only the context-only constructor runs and the application
     * reports no database, this stays uninitialized and reading helper throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var databaseHelper: DatabaseHelper
    private lateinit var databasePath: String
    private lateinit var databaseName: String

    val helper: DatabaseHelper
        get() {
            return databaseHelper
        }

    /**
     * Reads the database settings from the application object, so the application context must be
     * a BaseApplication or the casts throw ClassCastException.
     */
    constructor(context: Context) : super(context) {
        Timber.d("DatabaseManager initializer called, with only context")
        if ((context.applicationContext as BaseApplication).shouldHaveADatabase()) {
            val databasePath = (context.applicationContext as BaseApplication).getDatabasePath()
            val databaseName = (context.applicationContext as BaseApplication).getDatabaseName()
            val databaseVersion = (context.applicationContext as BaseApplication).getDatabaseVersion()
            databaseHelper = DatabaseHelper(context, databasePath, databaseName, databaseVersion)
        }
    }

    /**
     * Delegates to the context-only constructor first, which may already build a helper from the
     * application settings; that helper is then replaced by one built from these arguments.
     */
    constructor(context: Context, databasePath: String, databaseName: String, databaseVersion: Int) : this(context) {
        this.databasePath = databasePath
        this.databaseName = databaseName
        this.databaseVersion = databaseVersion
        Timber.d("DatabaseManager initializer called, with databasePath = $databasePath databaseName = $databaseName" + "databaseVersion = $databaseVersion")
        databaseHelper = DatabaseHelper(context, databasePath, databaseName, databaseVersion)

    }

    fun getAllSavedApplicationState(): ArrayList<ApplicationState> {
        val applicationStateList = ArrayList<ApplicationState>()
        try {
            // Passing false to orderBy sorts descending, so the newest creationDate comes first.
            applicationStateList.addAll(helper.applicationStateDAO.queryBuilder().orderBy("creationDate", false).query())

        } catch (e: SQLException) {
            e.printStackTrace()
        }

        return applicationStateList
    }

    fun getSettingsOf(key: String): ArrayList<Setting> {
        val settings = ArrayList<Setting>()
        try {
            settings.addAll(helper.settingDAO.queryBuilder().where().eq("key", key).query())

        } catch (e: SQLException) {
            e.printStackTrace()
        }

        return settings
    }

    /**
     * If no row has the setting's key, nothing is changed and no row is inserted.
     */
    fun updateSettings(setting: Setting): ArrayList<Setting>? {
        var settings: ArrayList<Setting>? = null
        try {
            val setBuilder = helper.settingDAO.updateBuilder()
            setBuilder.where().eq("key", setting.key)
            setBuilder.updateColumnValue("value", setting.value)
            setBuilder.update()

        } catch (e: SQLException) {
            e.printStackTrace()
        }


        return settings
    }

    /**
     * Inserts a new row without checking the key, so adding the same key twice leaves two rows,
     * and getSettingsOf then returns both.
     */
    fun addSetting(key: Setting) {
        try {
            helper.settingDAO.create(key)

        } catch (e: SQLException) {
            e.printStackTrace()
        }

    }

    fun getCredentialsOf(key: String): ArrayList<Credentials> {
        val credentialsList = ArrayList<Credentials>()
        try {
            credentialsList.addAll(helper.credentialDAO.queryBuilder().where().eq("key", key).query())

        } catch (e: SQLException) {
            e.printStackTrace()
        }

        return credentialsList
    }

    fun getAllCredentials(): ArrayList<Credentials> {
        val credentialsList = ArrayList<Credentials>()
        try {
            credentialsList.addAll(helper.credentialDAO.queryBuilder().query())

        } catch (e: SQLException) {
            e.printStackTrace()
        }

        return credentialsList
    }

    /**
     * Returns true whenever the update runs without SQLException, including when no row matched
     * the key.
     */
    fun updateCredentials(credential: Credentials): Boolean? {
        var didUpdate = false
        try {
            val setBuilder = helper.credentialDAO.updateBuilder()
            setBuilder.where().eq("key", credential.key)
            setBuilder.updateColumnValue("value", credential.value)
            setBuilder.update()
            didUpdate = true

        } catch (e: SQLException) {
            e.printStackTrace()
        }


        return didUpdate
    }

    /**
     * Upsert by key: if rows exist, the first one gets the new value and updateCredentials writes
     * it to every row with that key; if none exist, a new row is inserted. For a key k with no
     * rows, the result is whatever addCredentials returns.
     */
    fun updateCredentialForKey(key: String, value: String): Boolean {
        var didUpdate = false

        try {
            val credentialsList = getCredentialsOf(key)
            if (credentialsList.size > 0) {
                val credentials = credentialsList[0]
                credentials.value = value
                // Comparing with true turns the nullable result into a plain Boolean.
                didUpdate = updateCredentials(credentials) == true
            } else {
                didUpdate = addCredentials(key, value)
            }
        } catch (E: Exception) {
            Timber.e("Error occurred while fetching credentials, Error = ${E.toString()}")
            E.printStackTrace()
        }


        return didUpdate
    }

    /**
     * Returns true once the insert completes without SQLException; the key is not checked for
     * duplicates.
     */
    fun addCredentials( key: String, value: String ): Boolean {
        var didAdd = false
        try {

            val credentials = Credentials()
            credentials.key = key
            credentials.value = value
            helper.credentialDAO.create(credentials)
            didAdd = true

        } catch (e: SQLException) {
            e.printStackTrace()
        }

        return didAdd
    }

    fun addApplicationState( applicationState: ApplicationState ) {
        try {
            helper.applicationStateDAO.create(applicationState)

        } catch (e: SQLException) {
            e.printStackTrace()
        }

    }
}
