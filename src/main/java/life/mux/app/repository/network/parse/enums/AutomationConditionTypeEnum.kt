package life.mux.app.repository.network.parse.enums

/**
 * Comparison of an automation condition: less than, equal to, greater than.
 */
enum class AutomationConditionTypeEnum(var objectId: String) {

    Automation_Condition_Type_LT("ACondLessT"),
    Automation_Condition_Type_ET("ACondEqual"),
    Automation_Condition_Type_GT("ACondGreat");

    companion object {
        const val KEY_CLASS_NAME = "AutomationConditionType"
    }
}
