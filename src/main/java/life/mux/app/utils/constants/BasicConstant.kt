/*
 * Holds shared string constants: two location key names, four lowercase values ending in an
 * underscore, three uppercase labels and two action words. Callers reference them through the
 * companion object.
 */
package life.mux.app.utils.constants

class BasicConstant {
    companion object {
        const val INIT_LONGITUDE: String = "initlongitude"
        const val INIT_LATITUDE: String = "initlatitude"
        const val DEVICES_: String = "devices_"
        const val SCENES_: String = "scenes_"
        const val AUTOMATIONS_: String = "automations_"
        const val GROUPS_: String = "groups_"
        const val AC_: String = "AC"
        const val TV_: String = "TV"
        const val MULTIMEDIA_: String = "MULTIMEDIA"
        const val DELETE_: String = "delete"
        const val EDIT_: String = "edit"
    }
}
