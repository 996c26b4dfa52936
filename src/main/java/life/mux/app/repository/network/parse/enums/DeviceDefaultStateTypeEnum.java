/*
 * Three fixed row ids, read only through getObjectId. Unlike the other enums beside it, this one
 * carries no class-name constant.
 */
package life.mux.app.repository.network.parse.enums;

/**
 * State a device takes when power returns; objectId is the DeviceDefaultStateType row.
 */
public enum DeviceDefaultStateTypeEnum {

    Device_Default_State_RETAIN("DefStRetan"),
    Device_Default_State_ON("DefStateOn"),
    Device_Default_State_OFF("DefStatOff");

    private final String objectId;

    DeviceDefaultStateTypeEnum(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId() {
        return objectId;
    }
}
