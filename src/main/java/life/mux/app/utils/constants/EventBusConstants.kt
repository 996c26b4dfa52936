package life.mux.app.utils.constants

/**
 * Event codes are compared by value, so two names holding the same number cannot be told apart by
 * a receiver.
 */
class EventBusConstants {
    companion object {

        const val MQTT_MESSAGE_ARRIVED: Int = 4445

        const val MQTT_MESSAGE_ARRIVED_STRING: String = "messageArrivedFromMQTTServer"

        const val DEVICE_STEP_4_SUCCESSFULLY_CONFIGURED: Int = 4446

        const val CHANGE_DEVICE_STATUS: Int = 4447

        const val CHANGE_DEVICE_META: Int = 4448

        const val EXPLICIT_CHANGE_DEVICE_STATUS: Int = 4449

        const val SELECT_DEVICE_FOR_SCENE: Int = 4450

        const val PUBLISH_DEVICE_MESSAGE: Int = 4451

        const val CHANGE_DEVICE_TIMER: Int = 4452

        const val CHANGE_DEVICE_TIMER_ACK: Int = 4453

        const val CHANGE_DEVICE_TIMER_STOP_ACK: Int = 4454

        const val LOCATION_PERMISSION: Int = 4455

        const val LOCATION_PERMISSION_NOT_GRANTED: Int = 4456

        const val CHANGE_DEVICE_TIMER_DONE: Int = 4457

        const val INTERNET_CONNECTED: String = "internetConnected"

        const val INTERNET_CONNECTED_INT: Int = 4459

        const val INTERNET_DIS_CONNECTED: String = "internetDisconnected"

        const val INTERNET_DIS_CONNECTED_INT: Int = 4460

        const val BACK_BUTTON_PRESSED: Int = 4461

        const val ACTION_ACK_STATUS: Int = 4462

        const val ACTION_OTA_START: Int = 4463

        const val ACTION_OTA_DONE: Int = 4464

        const val REFRESH_ALL_DEVICES_HOME_SCREEN: Int = 4465

        const val MQTT_NOT_CONNECTED: Int = 4466

        const val MQTT_NOT_CONNECTED_STRING: String = "mqttNotConnected"

        const val MQTT_CONNECTED: Int = 4467

        const val MQTT_CONNECTING: Int = 4468

        /**
         * No other code here holds 4472, so a receiver matching 4472 reacts to this event only.
         * This one is a var with a private setter, so it is not a compile-time
         * constant and cannot appear in a when branch that needs constants.
         */
        var PLACE_ROLE_CHANGED: Int = 4472
            private set

        const val WIFI_CONNECTED: Int = 4470

        const val WIFI_DIS_CONNECTED: Int = 4471

        /**
         * 4444 sits below the 4445 start of the other codes but does not collide with any of them.
         */
        const val ADD_DEVICE_STEP_1_WIFI_CONNECTED: Int = 4444

        const val DEVICE_DEFAULT_STATE_ACK: Int = 4469

    }
}
