package life.mux.app.ui.fragment.devices.device_setting_popups

/**
 * Bundle key for this fragment's first argument.
 */
private const val ARG_PARAM1 = "param1"
