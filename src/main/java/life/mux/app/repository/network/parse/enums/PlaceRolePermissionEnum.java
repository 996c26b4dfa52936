/*
 * Names every permission a role can hold, each with the fixed objectId of its row in the class
 * named by KEY_CLASS_NAME. The set covers site, room, device, scene and automation actions. Which
 * role holds which permission is not recorded in this enum.
 */
package life.mux.app.repository.network.parse.enums;

/**
 * Permissions granted per role; objectId is the PlaceRolePermission row.
 */
public enum PlaceRolePermissionEnum {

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

    public static final String KEY_CLASS_NAME = "PlaceRolePermission";

    private final String objectId;

    PlaceRolePermissionEnum(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId() {
        return objectId;
    }
}
