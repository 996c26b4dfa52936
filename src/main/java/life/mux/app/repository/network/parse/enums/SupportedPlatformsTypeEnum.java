/*
 * Pairs each action source, the device itself, Android or iOS, with its row id and the lowercase
 * name used in payloads. Turning a received name back into a constant needs a search over values()
 * by getValue.
 */
package life.mux.app.repository.network.parse.enums;

/**
 * Where the last action on a device came from; value is the name carried in payloads.
 */
public enum SupportedPlatformsTypeEnum {

    Supported_Platforms_Device("PlatfDevce", "device"),
    Supported_Platforms_Android("PlatfAndrd", "android"),
    Supported_Platforms_iOS("PlatfIOS01", "ios");

    public static final String KEY_CLASS_NAME = "SupportedPlatforms";

    private final String objectId;
    private final String value;

    SupportedPlatformsTypeEnum(String objectId, String value) {
        this.objectId = objectId;
        this.value = value;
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
}
