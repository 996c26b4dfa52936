package life.mux.app.repository.network.parse.enums

/**
 * Permissions granted per role; objectId is the PlaceRolePermission row.
 */
enum class PlaceRolePermissionEnum(var objectId: String) {

    CreateSite("PermCrSite"),
    RenameSite("PermRnSite"),
    LeaveSite("PermLvSite"),
    DeleteSite("PermDlSite"),
    CreateRoom("PermCrRoom"),
    RenameRoom("PermRnRoom"),
    ChangeRoom("PermChgRom"),
    DeleteRoom("PermDlRoom"),
    AddDevice("PermAddDev"),
    RenameDevice("PermRnDevc"),
    DeleteDevice("PermDlDevc"),
    DeviceOperationsViaApp("PermDevApp"),
    DeviceOnOffOperations("PermDevOnO"),
    CreateScene("PermCrScen"),
    DeleteScene("PermDlScen"),
    ExecuteScene("PermExScen"),
    CreateAutomation("PermCrAuto"),
    DeleteAutomation("PermDlAuto");

    companion object {
        const val KEY_CLASS_NAME = "PlaceRolePermission"
    }
}
