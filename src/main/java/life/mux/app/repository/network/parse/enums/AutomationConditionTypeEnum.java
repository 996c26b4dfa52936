/*
 * Ties each comparison to the objectId of its row in the class named by KEY_CLASS_NAME. The
 * constant names end in LT, ET and GT for less than, equal to and greater than.
 */
package life.mux.app.repository.network.parse.enums;

/**
 * Comparison of an automation condition: less than, equal to, greater than.
 */
public enum AutomationConditionTypeEnum {

    Automation_Condition_Type_LT("ACondLessT"),
    Automation_Condition_Type_ET("ACondEqual"),
    Automation_Condition_Type_GT("ACondGreat");

    public static final String KEY_CLASS_NAME = "AutomationConditionType";

    private final String objectId;

    AutomationConditionTypeEnum(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId() {
        return objectId;
    }
}
