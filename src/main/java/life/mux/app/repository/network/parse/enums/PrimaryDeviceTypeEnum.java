/*
 * Describes every hardware product the app knows: its row id, the short code the device reports,
 * three drawable ids and a display name. Constant names and codes do not follow one pattern. For
 * example, Primary_Device_Type_Switch_Board_1 holds "SB1", while Primary_Device_Type_Switch_Board
 * holds "SB3" and shows as "Switch Board 3". AddDeviceFragment picks its first-screen icon from
 * these constants and shows value as the type of a newly found device.
 */
package life.mux.app.repository.network.parse.enums;

import life.mux.app.R;

/**
 * Each constant pairs the objectId of its PrimaryDeviceType row with the type code the device
 * reports in its payloads, the icons shown for it, and the name shown for it (the row's
 * marketingName).
 */
public enum PrimaryDeviceTypeEnum {

    Primary_Device_Type_Socket("PDTypeSOL1", "SOL", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device, "Smart Plug"),
    Primary_Device_Type_Switch_Board("PDTypeSB31", "SB3", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device, "Switch Board 3"),
    Primary_Device_Type_Dimmer("PDTypeSDF1", "SDF", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device, "Smart Dimmer"),
    Primary_Device_Type_Blinds("PDTypeSBS1", "SBS", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device, "Smart Blinds"),
    Primary_Device_Type_Smart_Wall_Socket("PDTypeSWS1", "SWS", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device, "Smart Wall Socket"),
    Primary_Device_Type_Smart_Remote("PDTypeSTX1", "STX", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device, "Smart Remote"),
    Primary_Device_Type_Switch_Board_1("PDTypeSB11", "SB1", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device, "Switch Board 1"),
    Primary_Device_Type_Switch_Board_2("PDTypeSB21", "SB2", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device, "Switch Board 2"),
    Primary_Device_Type_Smart_Light("PDTypeMSL1", "MSL", R.drawable.ic_device, R.drawable.device_offline, R.drawable.ic_device, "Smart Light");

    public static final String KEY_CLASS_NAME = "PrimaryDeviceType";

    private final String objectId;
    /**
     * The short code, three letters for every constant, such as "SOL" for the Smart Plug constant.
     */
    private final String value;
    private final int enabledIconRes;
    private final int disabledIconRes;
    /**
     * Every constant passes the same drawable here as its enabled icon.
     */
    private final int popupIconRes;
    /**
     * Text shown to users for this type, such as "Smart Dimmer" for the code "SDF".
     */
    private final String meaningfulValue;

    PrimaryDeviceTypeEnum(String objectId, String value, int enabledIconRes, int disabledIconRes, int popupIconRes, String meaningfulValue) {
        this.objectId = objectId;
        this.value = value;
        this.enabledIconRes = enabledIconRes;
        this.disabledIconRes = disabledIconRes;
        this.popupIconRes = popupIconRes;
        this.meaningfulValue = meaningfulValue;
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

    public int getPopupIconRes() {
        return popupIconRes;
    }

    public String getMeaningfulValue() {
        return meaningfulValue;
    }
}
