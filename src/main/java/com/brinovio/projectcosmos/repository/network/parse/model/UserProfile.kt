/*
 * Models a user record that moves between three forms: Parse objects from the backend, an
 * in-memory bean with nullable fields, and an Android Parcel for passing between components.
 * initWithParseObject fills the fields from a ParseObject, key by key, using the companion
 * constants. toParseObject and toParseUser go the other way and write only fields that are not
 * null. writeToParcel and the Parcel constructor must list the fields in exactly the same order,
 * because a Parcel carries no field names. CREATOR connects the Parcel constructor to Android's
 * Parcelable mechanism.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseFile
import com.parse.ParseGeoPoint
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.facebook.ParseFacebookUtils
import java.io.File
import java.util.ArrayList
import java.util.Date

/**
 * Three constructors choose where the starting field values come from: nowhere (defaults), a
 * Parcel, or a ParseObject.
 */
class UserProfile : BaseParseModel, Parcelable {
    // Properties
    var username: String? = ""
    /**
     * Like username, the string fields start as empty strings rather than null, so a freshly built
     * profile still puts every string key into toParseObject and toParseUser instead of leaving it
     * out.
     */
    var email: String? = ""
    /**
     * Sent to Parse only when non-empty, so an empty password never appears in the built object.
     */
    var password: String? = ""
    var phoneNumber: String? = ""
    var address: String? = ""
    var gender: ParseObject? = null
    var profileImage: ParseFile? = null
    var dateOfBirth: Date? = null
    var userType: ParseObject? = null
    var currentUserStatus: ParseObject? = null
    /**
     * Declared nullable, but writeToParcel unwraps it with !!, so it must be non-null before
     * parcelling; the three notification flags below have the same precondition.
     */
    var phoneNumberVerified: Boolean? = false
    var country: String? = ""
    var state: String? = ""
    var city: String? = ""
    var firstName: String? = ""
    var lastName: String? = ""
    var firebasePassword: String? = ""
    var firebaseUID: String? = ""
    var mobileId: String? = ""
    var deviceStatusNotification: Boolean? = false
    var deviceStateNotification: Boolean? = false
    var importantUpdatesNotification: Boolean? = false
    var timeZone: String? = ""
    var location: ParseGeoPoint? = null
    /**
     * Declared as Number, but holds a Float after a Parcel round trip or after
     * initWithParseObject; for example an Int 3 comes back as 3.0f and 5.5 as 5.5f.
     */
    var timeZoneNumericDifference: Number = 0
    var timeZoneDisplayName: String? = ""
    /**
     * Replaced wholesale by the list read from Parse or from a Parcel, never merged with existing
     * entries.
     */
    var favorites: ArrayList<String>? = ArrayList()

    /**
     * Leaves every field at its declared default.
     */
    constructor() : super()

    /**
     * Reads fields in the exact order writeToParcel writes them; adding, removing or reordering a
     * field on only one side shifts every later read onto the wrong data.
     */
    constructor(`in`: Parcel) : super() {
        objectId = `in`.readString()
        username = `in`.readString()
        email = `in`.readString()
        password = `in`.readString()
        phoneNumber = `in`.readString()
        address = `in`.readString()
        gender = `in`.readParcelable(ParseObject::class.java.classLoader)
        profileImage = `in`.readParcelable(ParseFile::class.java.classLoader)
        // Date travels as a Serializable; a null written by writeSerializable reads back as null,
        // which the cast to Date? accepts.
        dateOfBirth = `in`.readSerializable() as Date?
        userType = `in`.readParcelable(ParseObject::class.java.classLoader)
        currentUserStatus = `in`.readParcelable(ParseObject::class.java.classLoader)
        // Booleans travel as one byte and any non-zero byte reads as true, so flags restored from
        // a Parcel are never null.
        phoneNumberVerified = `in`.readByte().toInt() != 0
        country = `in`.readString()
        state = `in`.readString()
        city = `in`.readString()
        firstName = `in`.readString()
        lastName = `in`.readString()
        firebasePassword = `in`.readString()
        firebaseUID = `in`.readString()
        mobileId = `in`.readString()
        deviceStatusNotification = `in`.readByte().toInt() != 0
        deviceStateNotification = `in`.readByte().toInt() != 0
        importantUpdatesNotification = `in`.readByte().toInt() != 0
        timeZone = `in`.readString()
        location = `in`.readParcelable(ParseGeoPoint::class.java.classLoader)
        // Read as a Float to match writeFloat, so the field holds a Float afterwards whatever
        // Number type it had before writing.
        timeZoneNumericDifference = `in`.readFloat()
        timeZoneDisplayName = `in`.readString()
        // The cast is unchecked; the list is assumed to contain only strings.
        favorites = `in`.readArrayList(String::class.java.classLoader) as ArrayList<String>?
    }

    /**
     * A null ParseObject leaves all fields at their defaults; otherwise initWithParseObject copies
     * each key that is present.
     */
    constructor(parseObject: ParseObject?) {
        parseObject?.let { initWithParseObject(it) }
    }

    // Falls back to an empty file when no profile image is set
    @JvmName("getProfileImageOrEmpty")
    fun getProfileImage(): ParseFile {
        // Never returns null, so callers that must tell a missing image apart from a real one
        // should read the profileImage property directly.
        if (profileImage == null) {
            return ParseFile(File(""))
        }
        return profileImage!!
    }

    @JvmName("setProfileImageFile")
    fun setProfileImage(profileImage: ParseFile) {
        this.profileImage = profileImage
    }

    /**
     * Writes in the order the Parcel constructor reads; the flags argument is ignored, and nested
     * Parcelables are written with flag 0.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(objectId)
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(phoneNumber)
        parcel.writeString(address)
        parcel.writeParcelable(gender, 0)
        parcel.writeParcelable(profileImage, 0)
        parcel.writeSerializable(dateOfBirth)
        parcel.writeParcelable(userType, 0)
        parcel.writeParcelable(currentUserStatus, 0)
        // Encodes true as 1 and false as 0; !! throws NullPointerException if the flag is null.
        parcel.writeByte((if (phoneNumberVerified!!) 1 else 0).toByte())
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(firebasePassword)
        parcel.writeString(firebaseUID)
        parcel.writeString(mobileId)
        parcel.writeByte((if (deviceStatusNotification!!) 1 else 0).toByte())
        parcel.writeByte((if (deviceStateNotification!!) 1 else 0).toByte())
        parcel.writeByte((if (importantUpdatesNotification!!) 1 else 0).toByte())
        parcel.writeString(timeZone)
        parcel.writeParcelable(location, 0)
        // Narrowed to Float, so a Double such as 5.75 is stored with Float precision.
        parcel.writeFloat(timeZoneNumericDifference.toFloat())
        parcel.writeString(timeZoneDisplayName)
        // writeList writes the element count and then each element; a null list writes a marker
        // that readArrayList turns back into null.
        parcel.writeList(favorites)
    }

    //To Parse Object
    override fun toParseObject(): ParseObject {
        // Builds a new object of the _User class and puts each field that is not null; null fields
        // are simply not put, so the result has no key for them, while empty strings are put as
        // values.
        var params = ParseObject.create(KEY_PARSE_CLASS_NAME)

        // Setting objectId makes the object refer to an existing record rather than a new one.
        if (objectId != null) {
            params!!.objectId = objectId
        }
        if (username != null) {
            params!!.put(KEY_USER_NAME, username ?: "")
        }
        if (email != null) {
            params!!.put(KEY_EMAIL, email ?: "")
        }
        // Both null and empty passwords are skipped; only a non-empty password is put.
        if (password != null && password != "") {
            params!!.put(KEY_PASSWORD, password ?: "")
        }
        if (phoneNumber != null) {
            params!!.put(KEY_PHONE_NUMBER, phoneNumber ?: "")
        }
        if (address != null) {
            params!!.put(KEY_ADDRESS, address ?: "")
        }
        if (gender != null) {
            params!!.put(KEY_GENDER, gender ?: "")
        }
        if (profileImage != null) {
            params!!.put(KEY_PROFILE_IMAGE, profileImage ?: "")
        }
        if (dateOfBirth != null) {
            params!!.put(KEY_DOB, dateOfBirth ?: "")
        }
        if (userType != null) {
            params!!.put(KEY_USER_TYPE, userType ?: ParseObject(KEY_PARSE_CLASS_NAME))
        }
        if (currentUserStatus != null) {
            params!!.put(KEY_CURRENT_USER_STATUS, currentUserStatus ?: "")
        }
        if (phoneNumberVerified != null) {
            params!!.put(KEY_IS_PHONE_VERIFIED, phoneNumberVerified ?: false)
        }
        if (country != null) {
            params!!.put(KEY_COUNTRY, country ?: "")
        }
        if (state != null) {
            params!!.put(KEY_STATE, state ?: "")
        }
        if (city != null) {
            params!!.put(KEY_CITY, city ?: "")
        }
        if (firstName != null) {
            params!!.put(KEY_FIRST_NAME, firstName ?: "")
        }
        if (lastName != null) {
            params!!.put(KEY_LAST_NAME, lastName ?: "")
        }
        if (firebaseUID != null) {
            params!!.put(KEY_FIRE_BASE_UID, firebaseUID ?: "")
        }
        if (firebasePassword != null) {
            params!!.put(KEY_FIRE_BASE_PASSWORD, firebasePassword ?: "")
        }
        if (mobileId != null) {
            params!!.put(KEY_MOBILE_ID, mobileId ?: "")
        }
        if (deviceStatusNotification != null) {
            params!!.put(KEY_DEVICE_STATUS_NOTIFICATION, deviceStatusNotification ?: "")
        }
        if (deviceStateNotification != null) {
            params!!.put(KEY_DEVICE_STATE_NOTIFICATION, deviceStateNotification ?: false)
        }
        if (importantUpdatesNotification != null) {
            params!!.put(KEY_IMPORTANT_UPDATES, importantUpdatesNotification ?: "")
        }
        if (timeZone != null) {
            params!!.put(KEY_TIMEZONE, timeZone ?: "")
        }
        if (location != null) {
            params!!.put(KEY_LOCATION, location ?: ParseGeoPoint())
        }
        // timeZoneNumericDifference is a non-null Number, so this check always passes and the
        // value is always put.
        if (timeZoneNumericDifference != null) {
            params!!.put(KEY_TIME_ZONE_NUMERIC_DIFF, timeZoneNumericDifference ?: 0.0)
        }
        if (timeZoneDisplayName != null) {
            params!!.put(KEY_TIME_ZONE_DISPLAY_NAME, timeZoneDisplayName ?: 0.0)
        }
        if (favorites != null) {
            params!!.put(KEY_FAVORITES, favorites ?: "")
        }
        return params
    }

    //User ToParseUser
    fun toParseUser(): ParseUser {
        // Uses the same keys and null rules as toParseObject, but builds the result on a new
        // ParseUser instead of a _User ParseObject.
        var params = ParseUser()

        if (objectId != null) {
            params!!.objectId = objectId
        }
        if (username != null) {
            params!!.put(KEY_USER_NAME, username ?: "")
        }
        if (email != null) {
            params!!.put(KEY_EMAIL, email ?: "")
        }
        if (password != null && password != "") {
            params!!.put(KEY_PASSWORD, password ?: "")
        }
        if (phoneNumber != null) {
            params!!.put(KEY_PHONE_NUMBER, phoneNumber ?: "")
        }
        if (address != null) {
            params!!.put(KEY_ADDRESS, address ?: "")
        }
        if (gender != null) {
            params!!.put(KEY_GENDER, gender ?: "")
        }
        if (profileImage != null) {
            params!!.put(KEY_PROFILE_IMAGE, profileImage ?: "")
        }
        if (dateOfBirth != null) {
            params!!.put(KEY_DOB, dateOfBirth ?: "")
        }
        if (userType != null) {
            params!!.put(KEY_USER_TYPE, userType ?: ParseObject("UserType"))
        }
        if (currentUserStatus != null) {
            params!!.put(KEY_CURRENT_USER_STATUS, currentUserStatus ?: "")
        }
        if (phoneNumberVerified != null) {
            params!!.put(KEY_IS_PHONE_VERIFIED, phoneNumberVerified ?: false)
        }
        if (country != null) {
            params!!.put(KEY_COUNTRY, country ?: "")
        }
        if (state != null) {
            params!!.put(KEY_STATE, state ?: "")
        }
        if (city != null) {
            params!!.put(KEY_CITY, city ?: "")
        }
        if (firstName != null) {
            params!!.put(KEY_FIRST_NAME, firstName ?: "")
        }
        if (lastName != null) {
            params!!.put(KEY_LAST_NAME, lastName ?: "")
        }
        if (firebaseUID != null) {
            params!!.put(KEY_FIRE_BASE_UID, firebaseUID ?: "")
        }
        if (firebasePassword != null) {
            params!!.put(KEY_FIRE_BASE_PASSWORD, firebasePassword ?: "")
        }
        if (mobileId != null) {
            params!!.put(KEY_MOBILE_ID, mobileId ?: "")
        }
        if (deviceStateNotification != null) {
            params!!.put(KEY_DEVICE_STATE_NOTIFICATION, deviceStateNotification ?: false)
        }
        if (deviceStatusNotification != null) {
            params!!.put(KEY_DEVICE_STATUS_NOTIFICATION, deviceStatusNotification ?: false)
        }
        if (importantUpdatesNotification != null) {
            params!!.put(KEY_IMPORTANT_UPDATES, importantUpdatesNotification ?: false)
        }
        if (timeZone != null) {
            params!!.put(KEY_TIMEZONE, timeZone ?: "")
        }
        if (location != null) {
            params!!.put(KEY_LOCATION, location ?: ParseGeoPoint())
        }
        if (timeZoneNumericDifference != null) {
            params!!.put(KEY_TIME_ZONE_NUMERIC_DIFF, timeZoneNumericDifference ?: 0.0)
        }
        if (timeZoneDisplayName != null) {
            params!!.put(KEY_TIME_ZONE_DISPLAY_NAME, timeZoneDisplayName ?: 0.0)
        }
        if (favorites != null) {
            params!!.put(KEY_FAVORITES, favorites ?: "")
        }
        return params
    }

    //To ParseUser
    fun toUntedParseUser(): ParseUser {
        // Sets only objectId and no other data, so the result identifies a user without carrying
        // any field values; with a null objectId it is an empty ParseUser.
        var params = ParseUser()

        if (objectId != null) {
            params!!.objectId = objectId
        }

        return params
    }

    // Whether the current Parse user is linked to Facebook
    val isUserLinkedOnFacebook
            : Boolean
        get() = ParseFacebookUtils.isLinked(ParseUser.getCurrentUser())

    /**
     * Copies a key only when it is present and non-null, so a missing key keeps the field's
     * current value instead of resetting it. Each cast assumes the stored type, and a mismatch
     * throws ClassCastException, except for the profile image, which is caught.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.has(KEY_USER_NAME) && parseObject.get(KEY_USER_NAME) != null) {
            // A record without a username keeps the "" default rather than becoming null.
            this.username = parseObject.get(KEY_USER_NAME) as String
        }
        if (parseObject.has(KEY_EMAIL) && parseObject.get(KEY_EMAIL) != null) {
            this.email = parseObject.get(KEY_EMAIL) as String
        }
        if (parseObject.has(KEY_PASSWORD) && parseObject.get(KEY_PASSWORD) != null) {
            this.password = parseObject.get(KEY_PASSWORD) as String
        }
        if (parseObject.has(KEY_PHONE_NUMBER) && parseObject.get(KEY_PHONE_NUMBER) != null) {
            this.phoneNumber = parseObject.get(KEY_PHONE_NUMBER) as String
        }
        if (parseObject.has(KEY_ADDRESS) && parseObject.get(KEY_ADDRESS) != null) {
            this.address = parseObject.get(KEY_ADDRESS) as String
        }
        if (parseObject.has(KEY_GENDER) && parseObject.get(KEY_GENDER) != null) {
            this.gender = parseObject.get(KEY_GENDER) as ParseObject
        }
        if (parseObject.has(KEY_PROFILE_IMAGE) && parseObject.get(KEY_PROFILE_IMAGE) != null) {
            // A value under this key that is not a ParseFile is logged and skipped, leaving
            // profileImage unchanged instead of stopping the remaining copies.
            try {
                this.profileImage = parseObject.get(KEY_PROFILE_IMAGE) as ParseFile
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (parseObject.has(KEY_DOB) && parseObject.get(KEY_DOB) != null) {
            this.dateOfBirth = parseObject.get(KEY_DOB) as Date
        }
        if (parseObject.has(KEY_USER_TYPE) && parseObject.get(KEY_USER_TYPE) != null) {
            this.userType = parseObject.get(KEY_USER_TYPE) as ParseObject
        }
        if (parseObject.has(KEY_CURRENT_USER_STATUS) && parseObject.get(KEY_CURRENT_USER_STATUS) != null) {
            this.currentUserStatus = parseObject.get(KEY_CURRENT_USER_STATUS) as ParseObject
        }
        if (parseObject.has(KEY_IS_PHONE_VERIFIED) && parseObject.get(KEY_IS_PHONE_VERIFIED) != null) {
            // The stored value must be a Boolean; when the key is absent, phoneNumberVerified
            // stays at its default of false.
            this.phoneNumberVerified = parseObject.get(KEY_IS_PHONE_VERIFIED) as Boolean
        }
        if (parseObject.has(KEY_COUNTRY) && parseObject.get(KEY_COUNTRY) != null) {
            this.country = parseObject.get(KEY_COUNTRY) as String
        }
        if (parseObject.has(KEY_STATE) && parseObject.get(KEY_STATE) != null) {
            this.state = parseObject.get(KEY_STATE) as String
        }
        if (parseObject.has(KEY_CITY) && parseObject.get(KEY_CITY) != null) {
            this.city = parseObject.get(KEY_CITY) as String
        }
        if (parseObject.has(KEY_FIRST_NAME) && parseObject.get(KEY_FIRST_NAME) != null) {
            this.firstName = parseObject.get(KEY_FIRST_NAME) as String
        }
        if (parseObject.has(KEY_LAST_NAME) && parseObject.get(KEY_LAST_NAME) != null) {
            this.lastName = parseObject.get(KEY_LAST_NAME) as String
        }
        if (parseObject.has(KEY_FIRE_BASE_UID) && parseObject.get(KEY_FIRE_BASE_UID) != null) {
            this.firebaseUID = parseObject.get(KEY_FIRE_BASE_UID) as String
        }
        if (parseObject.has(KEY_FIRE_BASE_PASSWORD) && parseObject.get(KEY_FIRE_BASE_PASSWORD) != null) {
            this.firebasePassword = parseObject.get(KEY_FIRE_BASE_PASSWORD) as String
        }
        if (parseObject.has(KEY_MOBILE_ID) && parseObject.get(KEY_MOBILE_ID) != null) {
            this.mobileId = parseObject.get(KEY_MOBILE_ID) as String
        }
        if (parseObject.has(KEY_DEVICE_STATE_NOTIFICATION) && parseObject.get(KEY_DEVICE_STATE_NOTIFICATION) != null) {
            this.deviceStateNotification = parseObject.get(KEY_DEVICE_STATE_NOTIFICATION) as Boolean
        }
        if (parseObject.has(KEY_DEVICE_STATUS_NOTIFICATION) && parseObject.get(KEY_DEVICE_STATUS_NOTIFICATION) != null) {
            this.deviceStatusNotification = parseObject.get(KEY_DEVICE_STATUS_NOTIFICATION) as Boolean
        }
        if (parseObject.has(KEY_IMPORTANT_UPDATES) && parseObject.get(KEY_IMPORTANT_UPDATES) != null) {
            this.importantUpdatesNotification = parseObject.get(KEY_IMPORTANT_UPDATES) as Boolean
        }
        if (parseObject.has(KEY_TIMEZONE) && parseObject.get(KEY_TIMEZONE) != null) {
            this.timeZone = parseObject.get(KEY_TIMEZONE) as String
        }
        if (parseObject.has(KEY_LOCATION) && parseObject.get(KEY_LOCATION) != null) {
            this.location = parseObject.get(KEY_LOCATION) as ParseGeoPoint
        }
        if (parseObject.has(KEY_TIME_ZONE_NUMERIC_DIFF) && parseObject.get(KEY_TIME_ZONE_NUMERIC_DIFF) != null) {
            // Any Number subtype is accepted and toFloat normalises it; for example Integer 2
            // becomes 2.0f and Double 5.5 becomes 5.5f.
            var number: Number? = parseObject.get(KEY_TIME_ZONE_NUMERIC_DIFF) as Number
            timeZoneNumericDifference = number!!.toFloat()
        }
        if (parseObject.has(KEY_TIME_ZONE_DISPLAY_NAME) && parseObject.get(KEY_TIME_ZONE_DISPLAY_NAME) != null) {
            this.timeZoneDisplayName = parseObject.get(KEY_TIME_ZONE_DISPLAY_NAME) as String
        }
        if (parseObject.has(KEY_FAVORITES) && parseObject.get(KEY_FAVORITES) != null) {
            // The cast is unchecked, so the elements are assumed to be strings and are not
            // verified here.
            this.favorites = parseObject.get(KEY_FAVORITES) as ArrayList<String>
        }
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    override fun describeContents(): Int = 0

    companion object {

        /**
         * Class name used by toParseObject; "_User" is Parse's built-in user class.
         */
        const val KEY_PARSE_CLASS_NAME = "_User"
        // Parse Fields Keys
        const val KEY_USER_NAME = "username"
        const val KEY_EMAIL = "email"
        const val KEY_PASSWORD = "password"
        const val KEY_PHONE_NUMBER = "phoneNumber"
        const val KEY_PHONE_VERIFICATION_CODE = "phoneVerificationCode"
        const val KEY_ADDRESS = "address"
        const val KEY_GENDER = "gender"
        const val KEY_PROFILE_IMAGE = "profileImage"
        const val KEY_DOB = "dateOfBirth"
        const val KEY_USER_TYPE = "userType"
        const val KEY_CURRENT_USER_STATUS = "currentUserStatus"
        const val KEY_IS_PHONE_VERIFIED = "isPhoneNumberVerified"
        const val KEY_COUNTRY = "country"
        const val KEY_STATE = "state"
        const val KEY_CITY = "city"
        const val KEY_FIRST_NAME = "firstName"
        const val KEY_LAST_NAME = "lastName"
        const val KEY_FIRE_BASE_UID = "firebaseUID"
        const val KEY_FIRE_BASE_PASSWORD = "firebasePassword"
        const val KEY_MOBILE_ID = "mobileId"
        const val KEY_DEVICE_STATUS_NOTIFICATION = "deviceStatusNotification"
        const val KEY_DEVICE_STATE_NOTIFICATION = "deviceStateNotification"
        /**
         * The importantUpdatesNotification field is stored under this key in both directions.
         */
        const val KEY_IMPORTANT_UPDATES = "importantNotification"
        const val KEY_TIMEZONE = "timeZone"
        const val KEY_LOCATION = "location"
        const val KEY_TIME_ZONE_NUMERIC_DIFF = "timeZoneNumericDifference"
        const val KEY_TIME_ZONE_DISPLAY_NAME = "timeZoneDisplayName"
        const val KEY_FAVORITES = "favorites"

        @JvmField val CREATOR: Parcelable.Creator<UserProfile> = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(source: Parcel): UserProfile = UserProfile(source)

            // Returns an array of nulls; the caller fills in the entries.
            override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
        }
    }
}
