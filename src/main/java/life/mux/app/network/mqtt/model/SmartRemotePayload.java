/*
 * Gson model for a smart remote's payload: an on/off state, the strings stateIrString, arraySize
 * and signal, and the remote's id, type, make and model, all held as strings on top of
 * BasePayload. Each field starts null and, with Gson's default settings, stays out of the
 * serialised JSON until it is set. getStateBoolean and setStateBoolean work on the same state
 * field as getState and setState, so callers may mix the text and Boolean views freely.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartRemotePayload extends BasePayload {

    @SerializedName("state")
    @Expose
    private String state = null;

    /**
     * These fields are serialised under the keys named in their annotations.
     */
    @SerializedName("stateIrString")
    @Expose
    private String stateIrString = null;

    /**
     * Held as a String like every other field here, so any numeric use has to parse it first.
     */
    @SerializedName("arraySize")
    @Expose
    private String arraySize = null;

    @SerializedName("signal")
    @Expose
    private String signal = null;


    @SerializedName("remoteId")
    @Expose
    private String remoteId = null;


    @SerializedName("remoteType")
    @Expose
    private String remoteType = null;

    @SerializedName("remoteMake")
    @Expose
    private String remoteMake = null;


    @SerializedName("remoteModel")
    @Expose
    private String remoteModel = null;

    public String getStateIrString() {
        return stateIrString;
    }

    public void setStateIrString(String stateIrString) {
        this.stateIrString = stateIrString;
    }

    public String getArraySize() {
        return arraySize;
    }

    public void setArraySize(String arraySize) {
        this.arraySize = arraySize;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getRemoteType() {
        return remoteType;
    }

    public void setRemoteType(String remoteType) {
        this.remoteType = remoteType;
    }

    public String getRemoteMake() {
        return remoteMake;
    }

    public void setRemoteMake(String remoteMake) {
        this.remoteMake = remoteMake;
    }

    public String getRemoteModel() {
        return remoteModel;
    }

    public void setRemoteModel(String remoteModel) {
        this.remoteModel = remoteModel;
    }

    public String getState() {
        return state;
    }

    /**
     * Stores any text as given; getStateBoolean then reads, for example, "ON" or "1" as false,
     * because only the exact lowercase "on" counts.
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
