/*
 * Carries one nested State under the "state" key on top of whatever BasePayload holds, with Gson
 * mapping it through the annotations. The string constants name the channel keys and the control
 * numbers, so callers can build or read such payloads without repeating literals.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A nullable state is left out of the JSON while null; keys c1 to c3 pair with controls 1 to 3.
 */
public class SB3Payload extends BasePayload {
    @SerializedName("state")
    @Expose
    private State state = null;

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public static final String KEY_C1 = "c1";
    public static final String KEY_C2 = "c2";
    public static final String KEY_C3 = "c3";
    public static final String KEY_CONTROL_1 = "1";
    public static final String KEY_CONTROL_2 = "2";
    public static final String KEY_CONTROL_3 = "3";
}
