package life.mux.app.repository.network.parse.enums

/**
 * States of smart blinds; objectId is the SmartBlindsStateType row (the timer screen names the on
 * and off ids directly).
 */
enum class SmartBlindsStateTypeEnum(var objectId: String) {

    Smart_Blinds_StateType_ON("8Jt9nNwoet"),
    Smart_Blinds_StateType_OFF("MBp3Bv68zN"),
    Smart_Blinds_StateType_PAUSE("BlndStPaus");

    companion object {
        const val KEY_PARSE_CLASS_NAME = "SmartBlindsStateType"
    }
}
