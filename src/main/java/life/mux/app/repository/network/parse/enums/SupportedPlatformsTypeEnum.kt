package life.mux.app.repository.network.parse.enums

/**
 * Where the last action on a device came from; value is the name carried in payloads.
 */
enum class SupportedPlatformsTypeEnum(var objectId: String, var value: String) {

    Supported_Platforms_Device("PlatfDevce", "device"),
    Supported_Platforms_Android("PlatfAndrd", "android"),
    Supported_Platforms_iOS("PlatfIOS01", "ios");

    companion object {
        const val KEY_CLASS_NAME = "SupportedPlatforms"
    }
}
