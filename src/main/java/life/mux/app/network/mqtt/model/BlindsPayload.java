/*
 * Adds a string state to the shared device payload for blinds.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * For blinds, state is a plain string and defaults to empty, so an unset value serializes as ""
 * rather than being left out.
 */
public class BlindsPayload extends BasePayload {
    @SerializedName("state")
    @Expose
    private String state = "";

    public String getState() {
        return state;
    }

    /**
     * Passing null here restores Gson's default of leaving state out.
     */
    public void setState(String state) {
        this.state = state;
    }
}
