/*
 * Holds a dimmer's dim percentage and on/off state as strings, with a Boolean view of state for
 * code that thinks in on and off.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DimmerPayload extends BasePayload {
    @SerializedName("dimPercentage")
    @Expose
    private String dimPercentage;

    @SerializedName("state")
    @Expose
    private String state;

    public String getDimPercentage() {
        return dimPercentage;
    }

    /**
     * dimPercentage is kept as text, and no range is checked.
     */
    public void setDimPercentage(String dimPercentage) {
        this.dimPercentage = dimPercentage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Only the exact value on gives true, so dim reads false here, unlike getDeviceState.
     */
    public Boolean getStateBoolean() {
        return VALUE_DEVICE_STATE_ON.equals(state);
    }

    /**
     * false writes off, never dim, so a dim state that was read in is lost once this is called.
     */
    public void setStateBoolean(boolean state) {
        this.state = state ? VALUE_DEVICE_STATE_ON : VALUE_DEVICE_STATE_OFF;
    }
}
