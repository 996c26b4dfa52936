/*
 * Maps each kind of automation trigger to the objectId of its row in the class named by
 * KEY_CLASS_NAME, and to a display label. Lookups go only from a constant to its id or label. To
 * go from an id back to a constant, callers have to search values().
 */
package life.mux.app.repository.network.parse.enums;

/**
 * What an automation reacts to; value is the label shown in the automation list.
 */
public enum AutomationActionTypeEnum {

    Automation_Action_Type_Temperature("AActTemper", "Temperature"),
    Automation_Action_Type_Humidity("AActHumidt", "Humidity"),
    Automation_Action_Type_Weather("AActWeathr", "Weather"),
    Automation_Action_Type_Air_Quality("AActAirQlt", "Air Quality"),
    Automation_Action_Type_Sunrise_Sunset("AActSunset", "Sunrise/Sunset"),
    Automation_Action_Type_Schedule("AActSchedl", "Schedule"),
    Automation_Action_Type_Device("AActDevice", "Device");

    public static final String KEY_CLASS_NAME = "AutomationActionType";

    /**
     * Fixed ten-character ids, such as "AActTemper". A row whose id is not listed here has no
     * matching constant.
     */
    private final String objectId;
    private final String value;

    AutomationActionTypeEnum(String objectId, String value) {
        this.objectId = objectId;
        this.value = value;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getValue() {
        return value;
    }
}
