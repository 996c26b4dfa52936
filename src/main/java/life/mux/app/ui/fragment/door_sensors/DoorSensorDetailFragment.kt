/*
 * Declares two private string keys for use in fragment argument bundles.
 */
package life.mux.app.ui.fragment.door_sensors

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
