package life.mux.app.repository.network.parse.enums

/**
 * States of a dimmer; objectId is the DimmerStateType row.
 */
enum class DimmerStateTypeEnum(var objectId: String) {

    Dimmer_StateType_ON("DimStateOn"),
    Dimmer_StateType_OFF("DimStateOf"),
    Dimmer_StateType_DIM("DimStateDm");

    companion object {
        const val KEY_PARSE_CLASS_NAME = "DimmerStateType"
    }
}
