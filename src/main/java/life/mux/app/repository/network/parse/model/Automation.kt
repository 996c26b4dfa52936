/*
 * Holds one automation record and moves it between three forms: a Parse object for the backend, a
 * Parcel for passing between Android components, and plain in-memory fields. initWithParseObject
 * fills the fields from a fetched ParseObject. toParseObject builds one back, storing the related
 * user, action, condition operator, scene and place as pointers by object id. writeToParcel pairs
 * with the Parcel constructor, which must read the fields in the same order. Three helpers shift a
 * clock time between the device's raw time zone offset and a fixed UTC-4 offset.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.parse.ParseObject
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import life.mux.app.repository.network.parse.enums.AutomationActionTypeEnum
import life.mux.app.repository.network.parse.enums.AutomationConditionTypeEnum
import timber.log.Timber

class Automation : BaseParseModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is a contract: the Parcel constructor reads the same fields in exactly this
     * sequence, so any added, removed or reordered field must change in both places or every later
     * field is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(objectId)
        dest.writeString(name)
        dest.writeParcelable(user, 0)
        dest.writeString(automationActionId)
        dest.writeString(conditionValue)
        dest.writeString(automationConditionOperatorTypeId)
        // Booleans are written as a single byte, 1 for true and 0 for false.
        dest.writeByte((if (notificationState) 1 else 0).toByte())
        dest.writeTypedList(assocDeviceSettings)
        dest.writeParcelable(selectedScene, 0)
        dest.writeParcelable(place, 0)
        // A null isActive is written as false. After a Parcel round trip it is never null.
        dest.writeByte((if (isActive == true) 1 else 0).toByte())
        dest.writeTypedList(assocAutomationSmartRemoteDeviceSettings)
    }

    var name: String? = null
    var user: UserProfile? = null
    var automationActionId: String? = null
    var conditionValue: String? = null
    var automationConditionOperatorTypeId: String? = null
    var notificationState = false
    /**
     * Starts empty rather than null; only the Parcel path replaces it, since the Parse mapping
     * neither reads nor writes this list.
     */
    var assocDeviceSettings: ArrayList<AssociatedAutomationDevices> =
        ArrayList<AssociatedAutomationDevices>()
    var selectedScene: Scene? = null
    var assocAutomationSmartRemoteDeviceSettings: ArrayList<AssociatedAutomationSmartRemoteDevices> =
        ArrayList<AssociatedAutomationSmartRemoteDevices>()
    var place: Place? = null
    /**
     * Nullable so toParseObject can leave the column out when it was never set or loaded.
     */
    var isActive: Boolean? = null

    /**
     * Leaves every field at its default; CREATOR.newArray uses it to fill arrays.
     */
    constructor() {}

    constructor(`in`: Parcel) {
        objectId = `in`.readString()
        name = `in`.readString()
        user = `in`.readParcelable(UserProfile::class.java.classLoader)
        automationActionId = `in`.readString()
        conditionValue = `in`.readString()
        automationConditionOperatorTypeId = `in`.readString()
        notificationState = `in`.readByte().toInt() != 0
        // The !! depends on writeToParcel always writing a list, which holds because the field is
        // non-null; a Parcel with a null list in this slot would throw here.
        assocDeviceSettings = `in`.createTypedArrayList<AssociatedAutomationDevices>(AssociatedAutomationDevices.CREATOR)!!
        selectedScene = `in`.readParcelable(Scene::class.java.classLoader)
        place = `in`.readParcelable(Place::class.java.classLoader)
        isActive = `in`.readByte().toInt() != 0
        assocAutomationSmartRemoteDeviceSettings = `in`.createTypedArrayList(
            AssociatedAutomationSmartRemoteDevices.CREATOR
        )!!
    }

    /**
     * Delegates to initWithParseObject, so columns absent from obj leave their fields at the
     * declared defaults.
     */
    constructor(obj: ParseObject) {
        initWithParseObject(obj)
    }

    override fun toParseObject(): ParseObject {
        // A new object is built on each call; setting objectId makes it refer to the existing
        // server row instead of a new one.
        val automationParseObj = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            automationParseObj.setObjectId(objectId)
        }
        if (name != null) {
            automationParseObj.put(KEY_NAME, name!!)
        }
        if (user != null) {
            // Related records are stored as pointers built from the object id alone; the !! throws
            // if the related model has no objectId yet.
            val baseUserProfile: ParseObject = ParseObject.createWithoutData("_User", user!!.objectId!!)
            automationParseObj.put(KEY_USER, baseUserProfile)
        }
        if (automationActionId != null) {
            val baseAutomationAction: ParseObject =
                ParseObject.createWithoutData(AutomationActionTypeEnum.KEY_CLASS_NAME, automationActionId)
            automationParseObj.put(KEY_AUTOMATION_ACTION, baseAutomationAction)
        }
        if (automationConditionOperatorTypeId != null) {
            val baseAutomationCondition: ParseObject =
                ParseObject.createWithoutData(AutomationConditionTypeEnum.KEY_CLASS_NAME, automationConditionOperatorTypeId)
            automationParseObj.put(
                KEY_AUTOMATION_CONDITION_TYPE_OPERATOR, baseAutomationCondition
            )
        }
        if (conditionValue != null) {
            automationParseObj.put(KEY_AUTOMATION_CONDITION_VALUE, conditionValue!!)
        }
        // Always written, unlike the nullable fields, so a default false overwrites whatever the
        // server held.
        automationParseObj.put(KEY_NOTIFICATION_STATE, notificationState)
        if (selectedScene != null) {
            val baseScene: ParseObject = ParseObject.createWithoutData(Scene.KEY_PARSE_CLASS_NAME, selectedScene!!.objectId!!)
            automationParseObj.put(KEY_SELECTED_SCENE, baseScene)
        }
        if (place != null) {
            val basePlace: ParseObject = ParseObject.createWithoutData(Place.PARSE_CLASS_NAME, place!!.objectId!!)
            automationParseObj.put(KEY_PLACE, basePlace)
        }
        if (isActive != null) {
            automationParseObj.put(KEY_ISATIVE, isActive!!)
        }
        // The two associated-device lists are not included in the returned object.
        return automationParseObj
    }

    override fun initWithParseObject(obj: ParseObject) {
        // Each key below is read only when present and non-null, so missing columns keep the
        // field's previous value; a value of another type makes the cast throw ClassCastException.
        super.initWithParseObject(obj)
        if (obj.has(KEY_NAME) && obj.get(KEY_NAME) != null) {
            name = obj.get(KEY_NAME) as String
        }
        if (obj.has(KEY_USER) && obj.get(KEY_USER) != null) {
            // User, scene and place are wrapped as full models built from the pointed-to objects,
            // while the action and condition operator keep only their object ids.
            user = UserProfile(obj.get(KEY_USER) as ParseObject)
        }
        if (obj.has(KEY_AUTOMATION_ACTION) && obj.get(KEY_AUTOMATION_ACTION) != null) {
            val automationActionObject: ParseObject = obj.get(KEY_AUTOMATION_ACTION) as ParseObject
            automationActionId = automationActionObject.getObjectId()
        }
        if (obj.has(KEY_AUTOMATION_CONDITION_TYPE_OPERATOR) && obj.get(
                KEY_AUTOMATION_CONDITION_TYPE_OPERATOR
            ) != null
        ) {
            val automationConditionType: ParseObject =
                obj.get(KEY_AUTOMATION_CONDITION_TYPE_OPERATOR) as ParseObject
            automationConditionOperatorTypeId = automationConditionType.getObjectId()
        }
        if (obj.has(KEY_AUTOMATION_CONDITION_VALUE) && obj.get(KEY_AUTOMATION_CONDITION_VALUE) != null) {
            conditionValue = obj.get(KEY_AUTOMATION_CONDITION_VALUE) as String
        }
        if (obj.has(KEY_NOTIFICATION_STATE) && obj.get(KEY_NOTIFICATION_STATE) != null) {
            notificationState = obj.get(KEY_NOTIFICATION_STATE) as Boolean
        }
        if (obj.has(KEY_SELECTED_SCENE) && obj.get(KEY_SELECTED_SCENE) != null) {
            selectedScene = Scene(obj.get(KEY_SELECTED_SCENE) as ParseObject)
        }
        if (obj.has(KEY_PLACE) && obj.get(KEY_PLACE) != null) {
            place = Place(obj.get(KEY_PLACE) as ParseObject)
        }
        if (obj.has(KEY_ISATIVE) && obj.get(KEY_ISATIVE) != null) {
            isActive = obj.get(KEY_ISATIVE) as Boolean
        }
    }

    // Converts a local 12-hour time to an "HHmm" string at a fixed UTC-4 offset.
    fun getToNVirginaValueString(_hour: Int, _minute: Int, _isAm: Boolean): String {
        var hour: Int = _hour
        var minute: Int = _minute
        val isAm: Boolean = _isAm
        Timber.e("qq - time: " + hour + ":" + minute + ", " + isAm)
        // Converts 12-hour time to 24-hour time: 3 PM becomes 15, 12 PM stays 12, and 12 AM
        // becomes 24, which the lenient Calendar rolls over to hour 0 of the next day.
        if (isAm == false && hour < 12) hour += 12
        if (isAm && hour == 12) hour += 12
        Timber.e("qq - aftertime: " + hour + ":" + minute + ", " + isAm)
        // The Calendar starts at the current date in the device time zone; only the hour and
        // minute are replaced.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        if (isAm) calendar.set(Calendar.ERA, 1) else calendar.set(Calendar.ERA, 0)
        val tz: TimeZone = calendar.getTimeZone()
        // The raw offset is the standard offset and excludes daylight saving time.
        val offset: Int = tz.getRawOffset()
        // The conversion truncates toward zero, so for UTC-5:30 hours is -5 and minutes is -330 %
        // 60 = -30, and both parts keep the same sign.
        val hours: Long = TimeUnit.HOURS.convert(offset.toLong(), TimeUnit.MILLISECONDS)
        val minutes: Long = TimeUnit.MINUTES.convert(offset.toLong(), TimeUnit.MILLISECONDS) % 60 //minute
        // Subtracting the device offset gives UTC, and subtracting 4 more hours gives UTC-4.
        // Example: 3:30 PM on a UTC+2 device is 15:30, minus 6 hours gives 09:30, returned as
        // "0930". On a UTC-5:30 device, 10:00 AM moves +1 hour and +30 minutes to 11:30.
        calendar.add(Calendar.HOUR_OF_DAY, ((4 + hours) * -1).toInt())
        calendar.add(Calendar.MINUTE, (-1 * minutes).toInt())
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        // Each part is zero-padded to two digits, so the result is four characters for hours 0-23
        // and minutes 0-59.
        val hourstr: String = String.format("%02d", hour)
        val minutestr: String = String.format("%02d", minute)
        return hourstr + minutestr
    }

    // Converts an hour at the fixed UTC-4 offset back to the local hour.
    fun getLocalHours(_hour: Int): Int {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, _hour)
        val tz: TimeZone = calendar.getTimeZone()
        val offset: Int = tz.getRawOffset()
        val hours: Long = TimeUnit.HOURS.convert(offset.toLong(), TimeUnit.MILLISECONDS)
        // Adds 4 hours plus the device's whole-hour raw offset, wrapping within 0-23; for example,
        // 9 on a UTC+2 device gives 15. The sub-hour part of the offset is handled by
        // getLocalMinutes.
        calendar.add(Calendar.HOUR_OF_DAY, (4 + hours).toInt())
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * Adds only the sub-hour part of the device's raw offset to the minute, wrapping within 0-59;
     * for example, 45 on a UTC+5:30 device gives 15. Any carry into the hour stays inside this
     * Calendar and is not returned.
     */
    fun getLocalMinutes(_minute: Int): Int {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.MINUTE, _minute)
        val tz: TimeZone = calendar.getTimeZone()
        val offset: Int = tz.getRawOffset()
        val hours: Long = TimeUnit.MINUTES.convert(offset.toLong(), TimeUnit.MILLISECONDS) % 60 //minute
        calendar.add(Calendar.MINUTE, hours.toInt())
        return calendar.get(Calendar.MINUTE)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Automation> = object : Parcelable.Creator<Automation> {
            override fun createFromParcel(`in`: Parcel): Automation {
                return Automation(`in`)
            }

            override fun newArray(size: Int): Array<Automation?> {
                // Fills the array with empty Automation instances rather than nulls.
                return Array<Automation?>(size) { Automation() }
            }
        }

        /**
         * These strings are the Parse class and column names used by both toParseObject and
         * initWithParseObject, so each one must match the server's schema exactly.
         */
        val KEY_PARSE_CLASS_NAME: String = "Automation"
        val KEY_NAME: String = "name"
        val KEY_USER: String = "user"
        val KEY_AUTOMATION_ACTION: String = "automationAction"
        val KEY_AUTOMATION_CONDITION_TYPE_OPERATOR: String = "automationConditionOperator"
        val KEY_AUTOMATION_CONDITION_VALUE: String = "conditionValue"
        val KEY_NOTIFICATION_STATE: String = "notificationState"
        val KEY_SELECTED_SCENE: String = "selectedScene"
        val KEY_PLACE: String = "place"
        val KEY_ISATIVE: String = "isActive"
    }
}
