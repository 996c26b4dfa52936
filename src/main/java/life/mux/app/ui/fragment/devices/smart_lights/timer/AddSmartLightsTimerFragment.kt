package life.mux.app.ui.fragment.devices.smart_lights.timer

/**
 * Argument key under which the fragment's device is passed.
 */
private const val KEY_DEVICE = "device"
