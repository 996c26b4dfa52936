/*
 * Carries the common fields of JSON messages exchanged with devices, and offers parsers that read
 * particular keys out of a raw payload string. Outgoing messages are built by setting fields on
 * this class or a subclass and calling getJsonString, which keeps only fields marked @Expose. The
 * instance helpers ignore the object's own fields and parse the string passed to them. The static
 * helpers inspect a payload without needing an instance. The string constants give the expected
 * cmd and status/state values, and subclasses add a state field whose JSON shape differs by device
 * kind.
 */
package life.mux.app.network.mqtt.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import life.mux.app.repository.network.parse.enums.PrimaryDeviceTypeEnum;
import life.mux.app.repository.network.parse.enums.SupportedPlatformsTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class BasePayload {

    @SerializedName("mobileId")
    @Expose
    private String mobileId;

    @SerializedName("cmd")
    @Expose
    private String cmd;

    /**
     * Holds the raw deviceType text; getPrimaryDeviceType reads the same key from a payload string
     * and turns it into an enum.
     */
    @SerializedName("deviceType")
    @Expose
    private String deviceType;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("firmVer")
    @Expose
    private String firmVer;

    @SerializedName("mac")
    @Expose
    private String mac;

    @SerializedName("appVersion")
    @Expose
    private String appVersion;

    @SerializedName("wifiSsid")
    @Expose
    private String wifiSsid;

    @SerializedName("wifiPassword")
    @Expose
    private String wifiPassword;

    @SerializedName("host")
    @Expose
    private String host;

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("localIp")
    @Expose
    private String localIp;

    @SerializedName("globalIp")
    @Expose
    private String globalIp;

    @SerializedName("setTime")
    @Expose
    private String setTime;

    @SerializedName("lastActionTime")
    @Expose
    private String lastActionTime;

    /**
     * Holds the wire name of the platform, which getLastActionPlatformId turns into an objectId.
     */
    @SerializedName("lastActionPlatform")
    @Expose
    private String lastActionPlatform;

    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * An unset status counts as online.
     */
    public Boolean getStatusBoolean() {
        // Any other non-null value, including offline or Online with a capital letter, gives
        // false, because equals is case-sensitive.
        String tempStatus = status != null ? status : VALUE_DEVICE_STATUS_ONLINE;
        return tempStatus.equals(VALUE_DEVICE_STATUS_ONLINE);
    }

    /**
     * Maps the platform name sent on the wire to the matching enum objectId. An unknown platform
     * gives an empty string, and an unset lastActionPlatform throws.
     */
    public String getLastActionPlatformId() {
        // The comparison is case-sensitive, unlike getPrimaryDeviceType, so a platform name in a
        // different case falls through to the empty string.
        if (lastActionPlatform.equals(SupportedPlatformsTypeEnum.Supported_Platforms_Device.getValue())) return SupportedPlatformsTypeEnum.Supported_Platforms_Device.getObjectId();
        else if (lastActionPlatform.equals(SupportedPlatformsTypeEnum.Supported_Platforms_Android.getValue())) return SupportedPlatformsTypeEnum.Supported_Platforms_Android.getObjectId();
        else if (lastActionPlatform.equals(SupportedPlatformsTypeEnum.Supported_Platforms_iOS.getValue())) return SupportedPlatformsTypeEnum.Supported_Platforms_iOS.getObjectId();
        else return "";
    }

    /**
     * Any serialization failure gives an empty string, so callers must treat an empty result as a
     * failed encode rather than an empty object.
     */
    public String getJsonString() {
        try {
            // A new Gson is built on each call. With excludeFieldsWithoutExposeAnnotation, a
            // subclass field is written only if it also carries @Expose. toJson(this) uses the
            // runtime class, so subclass fields are included.
            return new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
                    .toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
            // The caller gets no exception; the failure shows only in the printed stack trace.
            return "";
        }
    }

    /**
     * JSONObject.get throws JSONException when the key is absent, so the fallback to an empty
     * string is never reached; a missing rgbwColorCodes key throws.
     */
    public String getRGBWColorCodes(String payloadString) throws JSONException {
        // Each helper builds its own JSONObject from the string, so calling several of them on one
        // message parses it once per call; invalid JSON throws JSONException from this
        // constructor.
        JSONObject jsonObject = new JSONObject(payloadString);
        Object value = jsonObject.get("rgbwColorCodes");
        // Values that are not strings, such as a JSON array or a number, come back through
        // toString as their JSON text.
        return (value != null ? value : "").toString();
    }

    /**
     * Throws JSONException if payloadString is not valid JSON or has no dimPercentage key.
     */
    public String getDimPercentage(String payloadString) throws JSONException {
        JSONObject jsonObject = new JSONObject(payloadString);
        // A number value or a string value is returned through toString, so 50 and "50" both give
        // "50".
        return jsonObject.get("dimPercentage").toString();
    }

    /**
     * Both on and dim count as switched on, so a dimmed device reads true. A missing state key
     * throws.
     */
    public boolean getDeviceState(String payloadString) throws JSONException {
        JSONObject jsonObject = new JSONObject(payloadString);
        Object deviceState = jsonObject.get("state");
        // The log line runs on every call before the comparison, printing the value both
        // serialized with Gson and through toString.
        Timber.e("qq - getDeviceState" + new Gson().toJson(deviceState) + ", " + deviceState.toString());

        // The comparison is case-sensitive, so ON or Dim give false; a nested state object never
        // matches, because its toString is JSON text.
        return (deviceState.toString().equals(VALUE_DEVICE_STATE_ON) || deviceState.toString().equals(VALUE_DEVICE_STATE_DIM));
    }

    /**
     * The match ignores case, so PLAY, Next and previous all give true; pause and any other value
     * give false.
     */
    public boolean getState(String payloadString) throws JSONException {
        JSONObject jsonObject = new JSONObject(payloadString);
        // state is required here as in getDeviceState; a missing key throws JSONException instead
        // of returning false.
        Object state = jsonObject.get("state");

        return (state.toString().toLowerCase().equals("play") || state.toString().toLowerCase().equals("next") || state.toString().toLowerCase().equals("previous"));
    }

    /**
     * Any state other than the exact lowercase off counts as active, including OFF in upper case
     * and a nested state object.
     */
    public boolean getActate(String payloadString) throws JSONException {
        JSONObject jsonObject = new JSONObject(payloadString);
        Object acState = jsonObject.get("state");
        Timber.e("qq - getAcState" + new Gson().toJson(acState) + ", " + acState.toString());

        return (!acState.toString().equals(VALUE_DEVICE_STATE_OFF));
    }

    /**
     * The accessors below do no checks, so any string, including null, is stored as given, and
     * null fields drop out of getJsonString.
     */
    public String getMobileId() {
        return mobileId;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFirmVer() {
        return firmVer;
    }

    public void setFirmVer(String firmVer) {
        this.firmVer = firmVer;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLocalIp() {
        return localIp;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public String getGlobalIp() {
        return globalIp;
    }

    public void setGlobalIp(String globalIp) {
        this.globalIp = globalIp;
    }

    public String getSetTime() {
        return setTime;
    }

    public void setSetTime(String setTime) {
        this.setTime = setTime;
    }

    public String getLastActionTime() {
        return lastActionTime;
    }

    public void setLastActionTime(String lastActionTime) {
        this.lastActionTime = lastActionTime;
    }

    public String getLastActionPlatform() {
        return lastActionPlatform;
    }

    public void setLastActionPlatform(String lastActionPlatform) {
        this.lastActionPlatform = lastActionPlatform;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Values of the cmd field and the status/state strings carried in payloads.
     */
    public static final String DEVICE_GET_STATUS = "getStatus";
    public static final String DEVICE_STATUS = "deviceStatus";
    public static final String DEVICE_ADDED = "deviceAdded";
    public static final String DEVICE_ACTION = "action";
    public static final String DEVICE_ACK = "actionAck";
    public static final String DEVICE_STATE = "deviceState";
    public static final String DEVICE_SETTING = "getSettings";
    /**
     * DEVICE_DEFAULT_STATE is the setSettings command and DEVICE_SETTING is the getSettings one;
     * the constant names differ from their strings, so match on the value.
     */
    public static final String DEVICE_DEFAULT_STATE = "setSettings";
    public static final String DEVICE_TIMER = "timer";
    public static final String DEVICE_TIMER_DONE = "timerDone";
    public static final String DEVICE_TIMER_ACK = "timerAck";
    public static final String DEVICE_TIMER_STOP = "timerStop";
    public static final String DEVICE_TIMER_STOP_ACK = "timerStopAck";
    public static final String DEVICE_DEFAULT_STATE_ACK = "setSettingsAck";
    /**
     * getStatusBoolean compares status against these status values; getDeviceState, getActate and
     * DimmerPayload compare the state key against the state values.
     */
    public static final String VALUE_DEVICE_STATUS_ONLINE = "online";
    public static final String VALUE_DEVICE_STATUS_OFFLINE = "offline";
    public static final String VALUE_DEVICE_STATE_OFF = "off";
    public static final String VALUE_DEVICE_STATE_ON = "on";
    public static final String VALUE_DEVICE_STATE_DIM = "dim";
    public static final String VALUE_DEVICE_STATE_PAUSE = "pause";

    // OTA UPDATE
    public static final String DEVICE_OTA_START = "otaStart";
    public static final String DEVICE_OTA_DO = "otaDo";
    public static final String DEVICE_OTA_DONE = "otaDone";

    /**
     * The match ignores case on both sides. It returns null when deviceType is absent or
     * matches no known type; the first match in the chain wins.
     */
    public static PrimaryDeviceTypeEnum getPrimaryDeviceType(String payloadString) throws JSONException {
        // Starts as null, so a payload without deviceType returns null without entering the chain.
        PrimaryDeviceTypeEnum primaryDeviceTypeEnum = null;
        JSONObject jsonObject = new JSONObject(payloadString);
        if (jsonObject.has("deviceType")) {
            // A deviceType that is not a string, such as a number, is compared through its
            // toString text, so it matches only an enum whose value reads the same.
            String deviceType = jsonObject.get("deviceType").toString().toLowerCase();
            // A new device type needs its own branch here before the final null, or payloads
            // carrying it read as unknown.
            primaryDeviceTypeEnum =
                    deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Socket.getValue().toLowerCase()) ? PrimaryDeviceTypeEnum.Primary_Device_Type_Socket
                    : deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board.getValue().toLowerCase()) ? PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board
                    : deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer.getValue().toLowerCase()) ? PrimaryDeviceTypeEnum.Primary_Device_Type_Dimmer
                    : deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds.getValue().toLowerCase()) ? PrimaryDeviceTypeEnum.Primary_Device_Type_Blinds
                    : deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket.getValue().toLowerCase()) ? PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Wall_Socket
                    : deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote.getValue().toLowerCase()) ? PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Remote
                    : deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1.getValue().toLowerCase()) ? PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_1
                    : deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2.getValue().toLowerCase()) ? PrimaryDeviceTypeEnum.Primary_Device_Type_Switch_Board_2
                    : deviceType.equals(PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light.getValue().toLowerCase()) ? PrimaryDeviceTypeEnum.Primary_Device_Type_Smart_Light
                    : null;
        }
        return primaryDeviceTypeEnum;
    }

    /**
     * Like doesHaveDimState, this checks only top-level keys; a controlNumber nested inside state
     * is not seen.
     */
    public static boolean doesHaveControlNumber(String payloadString) throws JSONException {
        JSONObject jsonObject = new JSONObject(payloadString);
        // has is true even when the key holds JSON null, so this tests for the presence of the
        // key, not for a usable value.
        return jsonObject.has("controlNumber") ? true : false;
    }

    /**
     * Throws JSONException when payloadString is not valid JSON; otherwise it checks only whether
     * dimState is present.
     */
    public static boolean doesHaveDimState(String payloadString) throws JSONException {
        JSONObject jsonObject = new JSONObject(payloadString);
        return jsonObject.has("dimState") ? true : false;
    }

    /**
     * Only a state given as a JSON object can hold c1; a string state, a missing state key or
     * invalid JSON all give false.
     */
    public static boolean doesHaveC1(String payloadString) throws JSONException {
        // This parse sits outside the try, so a payloadString that is not valid JSON throws
        // JSONException to the caller; only failures in reading state or c1 become false.
        JSONObject jsonObject = new JSONObject(payloadString);
        try {
            return jsonObject.getJSONObject("state").has("c1");
        } catch (Exception e) {
            return false;
        }
    }
}
