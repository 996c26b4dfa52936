/*
 * Creates, updates, deletes and looks up FirmwareMeta records in a Parse class, each offered
 * twice: as a background call that reports through one of the nested listener interfaces, and as a
 * blocking call. Models become ParseObjects through FirmwareMeta.toParseObject() before saving,
 * and fetched ParseObjects are wrapped back through the FirmwareMeta constructor. Lookups match a
 * primary device type pointer built from an id and include the object it points to. Exceptions
 * raised while setting up a call are caught and logged with Timber. The blocking add and fetch
 * signal failure by an empty id or null, while the blocking update and delete give the caller no
 * signal.
 */
package life.mux.app.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.parse.DeleteCallback
import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.SaveCallback

import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum
import life.mux.app.repository.network.parse.model.FirmwareMeta

import timber.log.Timber

class FirmwareMetaManager(context: Context): BaseManager(context){
    /**
     * Saves without blocking; once the save ends the callback gets the objectId the server set on
     * the saved object, or the exception message.
     */
    fun addNewFirmwareMetaBackground(firmwareMeta: FirmwareMeta, listener: FirmwareMetaAddListener) {
        try {
            val parseFirmwareMeta = ParseObject.create(FirmwareMeta.KEY_PARSE_CLASS_NAME)
            val newFirmwareMeta = firmwareMeta.toParseObject()
            newFirmwareMeta.objectId = parseFirmwareMeta.objectId

            newFirmwareMeta.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        listener.onSuccess(newFirmwareMeta.objectId)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }

            })
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while addNewFirmwareMeta(..), Error = $e")
        }
    }

    fun updateFirmwareMetaBackground(firmwareMeta: FirmwareMeta, listener: FirmwareMetaUpdateListener) {
        try {
            val parseFirmwareMeta = firmwareMeta.toParseObject()
            parseFirmwareMeta.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        // Reports the id held by the model passed in, not one read back from the
                        // saved object.
                        listener.onSuccess(firmwareMeta.objectId!!)
                    } else {
                        listener.onFailure(e.message!!)
                    }
                }

            })
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while updateFirmwareMetaBackground(..), Error = $e")
        }
    }


    fun deleteFirmwareMetaBackground(objectId: String, listener: FirmwareMetaDeleteListener) {
        try {
            // A pointer built from the id alone is enough for the delete, so no fetch of the
            // record happens first.
            ParseObject.createWithoutData(FirmwareMeta.KEY_PARSE_CLASS_NAME, objectId).
                    deleteInBackground (object : DeleteCallback {
                        override fun done(e: ParseException?) {
                            if (e == null) {
                                listener.onSuccess()
                            } else {
                                Timber.e("Error occurred while deleteFirmwareMetaInBackground(), error = ${e.localizedMessage}")
                                listener.onFailure(e.message!!)
                            }
                        }

                    })
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while deleteFirmwareMetaInBackground(...), Error = $e")
        }
    }

    /**
     * Only the first record matching the device type is delivered; any further matches are
     * ignored.
     */
    fun fetchFirmwareMetasInBackground(primaryDeviceTypeId: String, listener: FirmwareMetasFetchListener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>(FirmwareMeta.KEY_PARSE_CLASS_NAME)
            // Including the pointer makes the server return the device type's fields with the
            // result instead of a bare pointer.
            query.include(FirmwareMeta.KEY_PRIMARY_DEVICE_TYPE)
            query.whereEqualTo(FirmwareMeta.KEY_PRIMARY_DEVICE_TYPE,
                    ParseObject.createWithoutData(PrimaryDeviceTypeEnum.KEY_CLASS_NAME, primaryDeviceTypeId))
            query.getFirstInBackground(object: GetCallback<ParseObject> {
                override fun done(firmwareMeta: ParseObject?, e: ParseException?) {
                    if (e == null) {
                        if (firmwareMeta != null) {
                            val meta = FirmwareMeta(firmwareMeta)
                            listener.onSuccess(meta)
                        } else {
                            // A null result with no exception is still reported as a failure, so
                            // onSuccess always receives a FirmwareMeta.
                            listener.onFailure("No firmware object found.")
                            Timber.e("No firmware object found.")
                        }
                    } else {
                        listener.onFailure(e.localizedMessage!!)
                        Timber.e("Error occurred while fetchFirmwareMetasInBackground(), error = ${e.localizedMessage}")
                    }
                }
            })

        } catch (e: java.lang.Exception) {
            // As in the other background methods, a setup exception is only logged and the
            // listener is not called.
            Timber.e("Error occurred while fetchFirmwareMetasInBackground(), error = ${e.localizedMessage}")
        }
    }

    /**
     * Returns the new object id, or the error message if saving failed.
     */
    fun addNewFirmwareMeta(firmwareMeta: FirmwareMeta) : String {
        // save() waits for the server, so this method must be called from a background thread.
        try {
            val parseFirmwareMeta = ParseObject.create(FirmwareMeta.KEY_PARSE_CLASS_NAME)
            val newFirmwareMeta = firmwareMeta.toParseObject()
            newFirmwareMeta.objectId = parseFirmwareMeta.objectId
            newFirmwareMeta.save()

            return newFirmwareMeta.objectId
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while addNewFirmwareMeta(...), Error = $e")
            // On failure an empty id is returned, as the other managers do.
            return ""
        }
    }

    /**
     * Blocks like the add method; a failed save is only logged and the caller cannot tell it from
     * success.
     */
    fun  updateFirmwareMeta(firmwareMeta: FirmwareMeta) {
        try {
            val parseFirmwareMeta = firmwareMeta.toParseObject()
            parseFirmwareMeta.save()
        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while updateFirmwareMeta(...), Error = $e")
        }
    }

    /**
     * Returns nothing, so a failed delete is visible only in the log.
     */
    fun deleteFirmwareMeta(objectId: String) {
        try {
            ParseObject.createWithoutData(FirmwareMeta.KEY_PARSE_CLASS_NAME, objectId).delete()

        } catch (e: Exception) {
            Timber.e("Error occurred while deleteFirmwareMeta(...), Error = $e")
        }
    }

    /**
     * Returns null both when no record matches and when the query fails.
     */
    fun fetchFirmwareMetaByPrimaryDeviceTypeId(primaryDeviceTypeId: String): FirmwareMeta? {
        var meta: FirmwareMeta?=null
        try {
            val query = ParseQuery.getQuery<ParseObject>(FirmwareMeta.KEY_PARSE_CLASS_NAME)
            query.whereEqualTo(FirmwareMeta.KEY_PRIMARY_DEVICE_TYPE,
                    ParseObject.createWithoutData(PrimaryDeviceTypeEnum.KEY_CLASS_NAME,primaryDeviceTypeId))
            query.include(FirmwareMeta.KEY_PRIMARY_DEVICE_TYPE)

            // find() loads every match, but only the first is used.
            val firmwareMetaParseObject = query.find()
            // When nothing matches, indexing the empty list throws, the catch logs it and meta
            // stays null.
            meta = FirmwareMeta(firmwareMetaParseObject[0])

        } catch (e: java.lang.Exception) {
            Timber.e("Error occurred while fetchFirmwareMetaByPrimaryDeviceTypeId(), error = ${e.localizedMessage}")
        }
        return meta
    }

    /**
     * Each listener receives exactly one of its two callbacks when the background call completes.
     */
    interface FirmwareMetaAddListener {
        fun onSuccess(firmwareMetaObjectId: String)
        fun onFailure(message: String)
    }

    interface FirmwareMetaUpdateListener {
        fun onSuccess(firmwareMetaObjectId: String)
        fun onFailure(message: String)
    }

    interface FirmwareMetaDeleteListener {
        fun onSuccess()
        fun onFailure(message: String)
    }

    interface FirmwareMetasFetchListener {
        fun onSuccess(firmwareMeta: FirmwareMeta)
        fun onFailure(message: String)
    }


}
