/*
 * Lists the appliance types a device can be set to. Each constant holds the objectId of its row in
 * the class named by KEY_CLASS_NAME, the label shown for it, and two drawable ids for its enabled
 * and disabled look. getKEY_CLASS_NAME gives static access to the same class name.
 */
package life.mux.app.repository.network.parse.enums;

import life.mux.app.R;

/**
 * Appliance types a user can pick for a device; the first one is the spinner's placeholder.
 */
public enum DeviceTypeEnum {

    Device_Type_Select_Device_Dummy("DvTypeSel0", "Select Device", R.drawable.ic_device, R.drawable.device_offline),
    Device_Type_Water_Motor("DvTypeWMtr", "Water Motor", R.drawable.ic_device, R.drawable.device_offline),
    Device_Type_Fan("DvTypeFan1", "Fan", R.drawable.ic_device, R.drawable.device_offline),
    Device_Type_Light("DvTypeLght", "Light", R.drawable.ic_device, R.drawable.device_offline),
    Device_Type_Plug("DvTypePlug", "Plug", R.drawable.ic_device, R.drawable.device_offline),
    Device_Type_Switch_Board_SB("DvTypeSwBd", "Switch Board", R.drawable.ic_device, R.drawable.device_offline);

    public static final String KEY_CLASS_NAME = "DeviceType";

    private final String objectId;
    private final String value;
    /**
     * Drawable resource ids from R. Every constant passes the same two, so the icons do not tell
     * the types apart.
     */
    private final int enabledIconRes;
    private final int disabledIconRes;

    DeviceTypeEnum(String objectId, String value, int enabledIconRes, int disabledIconRes) {
        this.objectId = objectId;
        this.value = value;
        this.enabledIconRes = enabledIconRes;
        this.disabledIconRes = disabledIconRes;
    }

    public static String getKEY_CLASS_NAME() {
        return KEY_CLASS_NAME;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getValue() {
        return value;
    }

    public int getEnabledIconRes() {
        return enabledIconRes;
    }

    public int getDisabledIconRes() {
        return disabledIconRes;
    }
}
