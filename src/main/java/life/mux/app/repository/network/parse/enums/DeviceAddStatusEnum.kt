package life.mux.app.repository.network.parse.enums

/**
 * The enum constants follow the same order as the step strings, so ordinal n corresponds to
 * "stepn".
 */
enum class DeviceAddStatusEnum(val stepDesc: String) {

    Device_Add_Status_Step_0("step0"),
    Device_Add_Status_Step_1("step1"),
    Device_Add_Status_Step_2("step2"),
    Device_Add_Status_Step_3("step3"),
    Device_Add_Status_Step_4("step4"),
    Device_Add_Status_Step_5("step5"),
    Device_Add_Status_Step_6("step6");

    companion object {

        /**
         * The same step strings as compile-time constants (the entries above cannot read the
         * companion while the enum is being initialized).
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
