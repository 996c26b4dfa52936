/*
 * Holds one DeviceInventory record, a MAC address, and converts it to and from a Parse ParseObject
 * through the key in the companion object. Unlike DeviceDefaultStateType, it cannot be passed in a
 * Parcel.
 */
package life.mux.app.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class DeviceInventory : BaseParseModel {

    var macAddress: String? = null

    constructor() {}

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    /**
     * A null macAddress is left off the object, and objectId is set only when known, so a fresh
     * instance yields an object with no id.
     */
    override fun toParseObject(): ParseObject {
        val `object` = ParseObject(KEY_PARSE_CLASS_NAME)

        if (objectId != null) `object`.objectId = objectId
        if (macAddress != null) `object`.put(KEY_MAC_ADDRESS, macAddress ?: "")

        return `object`
    }

    /**
     * macAddress is replaced only when the key exists with a non-null value; otherwise the
     * previous value stays.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.has(KEY_MAC_ADDRESS) && parseObject.get(KEY_MAC_ADDRESS) != null)
            macAddress = parseObject.get(KEY_MAC_ADDRESS) as String
    }

    companion object {
        val KEY_PARSE_CLASS_NAME = "DeviceInventory"

        //Always Create Fields below, be sure to add them to initWithParseObject also
        val KEY_MAC_ADDRESS = "macAddress"
    }

}
