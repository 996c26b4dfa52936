/*
 * Maps a user's notification switches, temperature unit and time zone between nullable Kotlin
 * properties and a Parse object of class UserPreferences. initWithParseObject, which the
 * ParseObject constructor runs, copies each key that is present and non-null, turning the user
 * pointer into a UserProfile and the temperature-type pointer into its objectId string.
 * toParseObject goes the other way: it writes only non-null properties and rebuilds both pointers
 * with createWithoutData. Both directions read the companion keys, so renaming a key changes the
 * read and the write together.
 */
package life.mux.app.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseObject
import life.mux.app.repository.network.parse.enums.TemperatureTypeEnum

class DeviceUserPreferences : BaseParseModel {

    /**
     * Built from the stored user pointer when read; when written, only its objectId is used, as a
     * pointer into the _User class.
     */
    var user: UserProfile? = null

    var deviceStateNotification: Boolean? = null
    var deviceStatusNotification: Boolean? = null
    var importantUpdatesNotification: Boolean? = null
    /**
     * Holds only the objectId of a row in the TemperatureTypeEnum.KEY_CLASS_NAME class, not the
     * row itself, so the pointer is rebuilt on write.
     */
    var temperatureTypeId: String? = null
    var timeZone: String? = null

    constructor()

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        // A new object with no keys, so any property left null here is absent from the result
        // rather than set to null on the server.
        val pushInstallation: ParseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            pushInstallation.setObjectId(objectId)
        }
        if (user != null) {
            // createWithoutData makes a pointer that carries only the class and objectId, so no
            // other UserProfile data is sent.
            pushInstallation.put(KEY_USER, ParseObject.createWithoutData("_User", user!!.objectId))
        }

        if (deviceStateNotification != null) {
            pushInstallation.put(KEY_DEVICE_STATE_NOTIFICATION, deviceStateNotification ?: false)
        }

        if (deviceStatusNotification != null) {
            pushInstallation.put(KEY_DEVICE_STATUS_NOTIFICATION, deviceStatusNotification ?: false)
        }

        if (importantUpdatesNotification != null) {
            pushInstallation.put(KEY_IMPORTANT_UPDATES_NOTIFICATION, importantUpdatesNotification ?: false)
        }

        if (temperatureTypeId != null) {
            pushInstallation.put(
                KEY_TEMPRATURE_TYPE,
                ParseObject.createWithoutData(
                    TemperatureTypeEnum.KEY_CLASS_NAME, temperatureTypeId
                )
            )
        }

        if (timeZone != null) {
            pushInstallation.put(KEY_TIME_ZONE, timeZone ?: "")
        }

        return pushInstallation
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        // Each block checks has() and non-null first, so a missing key leaves the property at its
        // current value; the casts below throw ClassCastException if the stored type differs.
        if (parseObject.has(KEY_USER) && parseObject.get(KEY_USER) != null) {
            user = UserProfile(parseObject.get(KEY_USER) as ParseObject)
        }

        if (parseObject.has(KEY_DEVICE_STATE_NOTIFICATION) && parseObject.get(KEY_DEVICE_STATE_NOTIFICATION) != null) {
            deviceStateNotification = parseObject.get(KEY_DEVICE_STATE_NOTIFICATION) as Boolean
        }

        if (parseObject.has(KEY_DEVICE_STATUS_NOTIFICATION) && parseObject.get(KEY_DEVICE_STATUS_NOTIFICATION) != null) {
            deviceStatusNotification = parseObject.get(KEY_DEVICE_STATUS_NOTIFICATION) as Boolean
        }

        if (parseObject.has(KEY_IMPORTANT_UPDATES_NOTIFICATION)
            && parseObject.get(KEY_IMPORTANT_UPDATES_NOTIFICATION) != null
        ) {
            importantUpdatesNotification = parseObject.get(KEY_IMPORTANT_UPDATES_NOTIFICATION) as Boolean
        }

        if (parseObject.has(KEY_TEMPRATURE_TYPE) && parseObject.get(KEY_TEMPRATURE_TYPE) != null) {
            // The reverse of the pointer write above: for example, a pointer with id abc becomes
            // temperatureTypeId "abc".
            temperatureTypeId = (parseObject.get(KEY_TEMPRATURE_TYPE) as ParseObject).objectId
        }

        if (parseObject.has(KEY_TIME_ZONE) && parseObject.get(KEY_TIME_ZONE) != null) {
            timeZone = parseObject.get(KEY_TIME_ZONE) as String
        }
    }


    companion object {

        val KEY_PARSE_CLASS_NAME = "UserPreferences"

        val KEY_USER = "user"
        val KEY_DEVICE_STATE_NOTIFICATION = "deviceStateNotification"
        val KEY_DEVICE_STATUS_NOTIFICATION = "deviceStatusNotification"
        val KEY_IMPORTANT_UPDATES_NOTIFICATION = "importantUpdatesNotification"
        val KEY_TEMPRATURE_TYPE = "temperatureType"
        val KEY_TIME_ZONE = "timeZone"

    }
}
