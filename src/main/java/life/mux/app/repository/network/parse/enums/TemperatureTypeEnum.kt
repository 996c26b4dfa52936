package life.mux.app.repository.network.parse.enums

/**
 * Temperature units a user can prefer; objectId is the TemperatureType row.
 */
enum class TemperatureTypeEnum(var objectId: String) {

    Temperature_Type_Celsius("TempTypeCl"),
    Temperature_Type_Fahrenheit("TempTypeFh");

    companion object {
        const val KEY_CLASS_NAME = "TemperatureType"
    }
}
