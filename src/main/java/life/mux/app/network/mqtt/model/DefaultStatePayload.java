/*
 * Extends the shared payload with four optional default-state strings, under the keys defaultState
 * and defaultState1 to defaultState3, each serialized only when set.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Nullable fields that are still null are left out of the JSON, since Gson skips nulls by default.
 */
public class DefaultStatePayload extends BasePayload {
    /**
     * The explicit null initializers match Java's default. Setting a value makes its key appear in
     * getJsonString, and setting it back to null removes the key again.
     */
    @SerializedName("defaultState")
    @Expose
    private String defaultState = null;

    @SerializedName("defaultState1")
    @Expose
    private String defaultState1 = null;

    @SerializedName("defaultState2")
    @Expose
    private String defaultState2 = null;

    @SerializedName("defaultState3")
    @Expose
    private String defaultState3 = null;

    /**
     * Getters return exactly what was set or parsed; an empty string is kept and serialized,
     * unlike null.
     */
    public String getDefaultState() {
        return defaultState;
    }

    public void setDefaultState(String defaultState) {
        this.defaultState = defaultState;
    }

    public String getDefaultState1() {
        return defaultState1;
    }

    public void setDefaultState1(String defaultState1) {
        this.defaultState1 = defaultState1;
    }

    public String getDefaultState2() {
        return defaultState2;
    }

    public void setDefaultState2(String defaultState2) {
        this.defaultState2 = defaultState2;
    }

    public String getDefaultState3() {
        return defaultState3;
    }

    public void setDefaultState3(String defaultState3) {
        this.defaultState3 = defaultState3;
    }
}
