/*
 * Holds a one-channel board's state as a State object under the state key, and presents channel c1
 * as a boolean.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The state key holds a State object for a single-channel board; the field is private so callers
 * go through the Boolean getter and setter.
 */
public class SB1Payload extends BasePayload {
    @SerializedName("state")
    @Expose
    private State stateData = null;

    /**
     * A missing state gives false.
     */
    public boolean getState() {
        // Reading goes through State.getC1Boolean, so that method's rule for c1 decides the
        // result.
        return stateData != null ? stateData.getC1Boolean() : false;
    }

    /**
     * Replaces the whole State object, so any other channels already set in it are dropped.
     */
    public void setState(boolean state) {
        stateData = new State();
        stateData.setC1(state == true ? VALUE_DEVICE_STATE_ON : VALUE_DEVICE_STATE_OFF);
    }

    /**
     * KEY_C1 names the channel inside State, and KEY_CONTROL_1 is the matching control number.
     */
    public static final String KEY_C1 = "c1";
    public static final String KEY_CONTROL_1 = "1";
}
