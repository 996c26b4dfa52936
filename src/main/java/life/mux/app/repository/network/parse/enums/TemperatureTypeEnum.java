/*
 * Two units, each with the fixed objectId of its row in the class named by KEY_CLASS_NAME.
 */
package life.mux.app.repository.network.parse.enums;

/**
 * Temperature units a user can prefer; objectId is the TemperatureType row.
 */
public enum TemperatureTypeEnum {

    Temperature_Type_Celsius("TempTypeCl"),
    Temperature_Type_Fahrenheit("TempTypeFh");

    public static final String KEY_CLASS_NAME = "TemperatureType";

    private final String objectId;

    TemperatureTypeEnum(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId() {
        return objectId;
    }
}
