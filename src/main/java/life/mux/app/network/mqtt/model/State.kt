package life.mux.app.network.mqtt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each channel starts as "off" and is read as true only when it holds exactly "on".
 */
class State {

    @SerializedName("c1")
    @Expose
    var c1: String? = "off"

    @SerializedName("c2")
    @Expose
    var c2: String? = "off"

    @SerializedName("c3")
    @Expose
    var c3: String? = "off"

    /**
     * Null or any value other than "on" gives false, never null.
     */
    fun getC1Boolean(): Boolean? {
        return c1 == "on"
    }

    fun setC1Boolean(s: Boolean) {
        c1 = if (s) "on" else "off"
    }

    fun getC2Boolean(): Boolean? {
        return c2 == "on"
    }

    fun setC2Boolean(s: Boolean) {
        c2 = if (s) "on" else "off"
    }

    fun getC3Boolean(): Boolean? {
        return c3 == "on"
    }

    fun setC3Boolean(s: Boolean) {
        c3 = if (s) "on" else "off"
    }
}
