/*
 * Holds one link from a master PlaceRole to a slave PlaceRole and converts it to and from a Parse
 * record and an Android Parcel. Parse data comes in through initWithParseObject and goes out
 * through toParseObject. Parcel data comes in through the parcel constructor, which must read
 * fields in the same order that writeToParcel writes them.
 */
package life.mux.app.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class AssociatedSlaveRoles : BaseParseModel, Parcelable {

    companion object {
        val PARSE_CLASS_NAME = "AssociatedSlaveRoles"

        val KEY_MASTER_ROLE = "masterRole"
        val KEY_SLAVE_ROLE = "slaveRole"

        /**
         * Rebuilds an instance through the parcel constructor, and newArray fills the array with
         * empty instances instead of nulls.
         */
        @JvmField val CREATOR: Parcelable.Creator<AssociatedSlaveRoles>
            = object : Parcelable.Creator<AssociatedSlaveRoles> {
            override fun createFromParcel(parcel: Parcel): AssociatedSlaveRoles {
                return AssociatedSlaveRoles(parcel)
            }

            override fun newArray(size: Int): Array<AssociatedSlaveRoles> {
                return Array(size, { AssociatedSlaveRoles() })
            }
        }
    }

    constructor() : super() {}

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    /**
     * Reads objectId, then masterRole, then slaveRole, which is the order writeToParcel uses.
     * Changing one order without the other would put values in the wrong fields.
     */
    constructor(parcel: Parcel) {
        objectId = parcel.readString()
        masterRole = parcel.readParcelable(PlaceRole::class.java.classLoader)
        slaveRole = parcel.readParcelable(PlaceRole::class.java.classLoader)
    }

    /**
     * Each role is stored as a pointer that carries only its objectId, not its other fields. A
     * null role leaves its key unset.
     */
    override fun toParseObject(): ParseObject {
        val obj = ParseObject.create(PARSE_CLASS_NAME)
        objectId?.let {
            obj.objectId = it
        }
        masterRole?.let {
            obj.put(KEY_MASTER_ROLE, ParseObject.createWithoutData(PlaceRole.PARSE_CLASS_NAME, masterRole?.objectId ?: ""))
        }
        slaveRole?.let {
            obj.put(KEY_SLAVE_ROLE, ParseObject.createWithoutData(PlaceRole.PARSE_CLASS_NAME, slaveRole?.objectId ?: ""))
        }
        return obj
    }

    /**
     * A role field is set only when its key exists and holds a non-null value. Otherwise the field
     * keeps whatever value it already had.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.has(KEY_MASTER_ROLE) && parseObject.get(KEY_MASTER_ROLE) != null) {
            val roleObject = parseObject.get(KEY_MASTER_ROLE) as ParseObject
            masterRole = PlaceRole(roleObject)
        }
        if (parseObject.has(KEY_SLAVE_ROLE) && parseObject.get(KEY_SLAVE_ROLE) != null) {
            val roleObject = parseObject.get(KEY_SLAVE_ROLE) as ParseObject
            slaveRole = PlaceRole(roleObject)
        }
    }

    var masterRole: PlaceRole? = null

    var slaveRole: PlaceRole? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the same field order as the parcel constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(objectId)
        dest?.writeParcelable(masterRole, 0)
        dest?.writeParcelable(slaveRole, 0)
    }


}
