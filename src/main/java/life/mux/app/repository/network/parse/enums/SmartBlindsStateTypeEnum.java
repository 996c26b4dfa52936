/*
 * Maps the blinds' on, off and pause states to their row ids. The class name is in
 * KEY_PARSE_CLASS_NAME, with a static getter for it.
 */
package life.mux.app.repository.network.parse.enums;

/**
 * States of smart blinds; objectId is the SmartBlindsStateType row (the timer screen names the on
 * and off ids directly).
 */
public enum SmartBlindsStateTypeEnum {

    /**
     * The on and off ids do not follow the pattern of the pause id, so matches have to compare the
     * whole getObjectId value, not a prefix.
     */
    Smart_Blinds_StateType_ON("8Jt9nNwoet"),
    Smart_Blinds_StateType_OFF("MBp3Bv68zN"),
    Smart_Blinds_StateType_PAUSE("BlndStPaus");

    public static final String KEY_PARSE_CLASS_NAME = "SmartBlindsStateType";

    private final String objectId;

    SmartBlindsStateTypeEnum(String objectId) {
        this.objectId = objectId;
    }

    public static String getKEY_PARSE_CLASS_NAME() {
        return KEY_PARSE_CLASS_NAME;
    }

    public String getObjectId() {
        return objectId;
    }
}
