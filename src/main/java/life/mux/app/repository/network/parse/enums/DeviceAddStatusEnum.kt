package life.mux.app.repository.network.parse.enums

/**
 * The enum constants follow the same order as the step strings, so ordinal n corresponds to
 * "stepn".
 */
enum class DeviceAddStatusEnum(val stepDesc: String) {

    Device_Add_Status_Step_0(STEP_0),
    Device_Add_Status_Step_1(STEP_1),
    Device_Add_Status_Step_2(STEP_2),
    Device_Add_Status_Step_3(STEP_3),
    Device_Add_Status_Step_4(STEP_4),
    Device_Add_Status_Step_5(STEP_5),
    Device_Add_Status_Step_6(STEP_6);

    companion object {

        /**
         * These are compile-time constants so that the enum constructor arguments above can refer
         * to them.
         */
        const val STEP_0 = "step0"
        const val STEP_1 = "step1"
        const val STEP_2 = "step2"
        const val STEP_3 = "step3"
        const val STEP_4 = "step4"
        const val STEP_5 = "step5"
        const val STEP_6 = "step6"
    }
}
