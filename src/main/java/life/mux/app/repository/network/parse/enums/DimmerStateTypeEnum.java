/*
 * Gives the row id of each dimmer state, on, off and dim. The class name is in
 * KEY_PARSE_CLASS_NAME and is also readable through its static getter.
 */
package life.mux.app.repository.network.parse.enums;

/**
 * States of a dimmer; objectId is the DimmerStateType row.
 */
public enum DimmerStateTypeEnum {

    Dimmer_StateType_ON("DimStateOn"),
    Dimmer_StateType_OFF("DimStateOf"),
    Dimmer_StateType_DIM("DimStateDm");

    public static final String KEY_PARSE_CLASS_NAME = "DimmerStateType";

    private final String objectId;

    DimmerStateTypeEnum(String objectId) {
        this.objectId = objectId;
    }

    public static String getKEY_PARSE_CLASS_NAME() {
        return KEY_PARSE_CLASS_NAME;
    }

    public String getObjectId() {
        return objectId;
    }
}
