package life.mux.app.ui.fragment.devices.switch_board_1

/**
 * These keys are declared here but no code in this file reads or writes them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
