/*
 * Holds the three channel states that SB3Payload nests under "state", one string per channel,
 * serialised under c1, c2 and c3. Each channel has raw string accessors and Boolean accessors that
 * write "on" or "off". The raw setters accept any text.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each channel starts as "off" and is read as true only when it holds exactly "on".
 */
public class State {

    @SerializedName("c1")
    @Expose
    private String c1 = "off";

    @SerializedName("c2")
    @Expose
    private String c2 = "off";

    @SerializedName("c3")
    @Expose
    private String c3 = "off";

    public String getC1() {
        return c1;
    }

    /**
     * Stored as given, null included; getC1Boolean then reads null as false. The same holds for
     * setC2 and setC3.
     */
    public void setC1(String c1) {
        this.c1 = c1;
    }

    public String getC2() {
        return c2;
    }

    public void setC2(String c2) {
        this.c2 = c2;
    }

    public String getC3() {
        return c3;
    }

    public void setC3(String c3) {
        this.c3 = c3;
    }

    /**
     * Null or any value other than "on" gives false, never null.
     */
    public Boolean getC1Boolean() {
        return "on".equals(c1);
    }

    public void setC1Boolean(boolean s) {
        c1 = s ? "on" : "off";
    }

    public Boolean getC2Boolean() {
        return "on".equals(c2);
    }

    public void setC2Boolean(boolean s) {
        c2 = s ? "on" : "off";
    }

    public Boolean getC3Boolean() {
        return "on".equals(c3);
    }

    public void setC3Boolean(boolean s) {
        c3 = s ? "on" : "off";
    }
}
