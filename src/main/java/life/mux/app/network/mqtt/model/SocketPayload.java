/*
 * Gson model for a socket payload: which control it addresses and that control's state, both held
 * as strings on top of BasePayload. The state can be handled as raw text or as a Boolean through
 * the on/off accessors, and both views share one field.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocketPayload extends BasePayload {

    @SerializedName("controlNumber")
    @Expose
    private String controlNumber = null;

    @SerializedName("state")
    @Expose
    private String state = null;

    public String getControlNumber() {
        return controlNumber;
    }

    public void setControlNumber(String controlNumber) {
        this.controlNumber = controlNumber;
    }

    public String getState() {
        return state;
    }

    /**
     * Any text is stored as given; "ON" or "1" would read back as false from getStateBoolean.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Only the exact string "on" gives true; null, "off" or any other value gives false, never
     * null.
     */
    public Boolean getStateBoolean() {
        return "on".equals(state);
    }

    /**
     * Writes the same "on"/"off" strings that getStateBoolean reads back.
     */
    public void setStateBoolean(boolean s) {
        state = s ? "on" : "off";
    }
}
