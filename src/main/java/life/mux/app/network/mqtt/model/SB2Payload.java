/*
 * Carries a two-channel board's state as a State object under the state key, passed through
 * without conversion.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * state stays null until it is set or received.
 */
public class SB2Payload extends BasePayload {
    @SerializedName("state")
    @Expose
    private State state;

    public State getState() {
        return state;
    }

    /**
     * The State is stored by reference, so later changes to it appear in the next getJsonString.
     */
    public void setState(State state) {
        this.state = state;
    }

    /**
     * Each c key names a channel inside State, paired with its control number 1 or 2.
     */
    public static final String KEY_C1 = "c1";
    public static final String KEY_C2 = "c2";
    public static final String KEY_CONTROL_1 = "1";
    public static final String KEY_CONTROL_2 = "2";
}
