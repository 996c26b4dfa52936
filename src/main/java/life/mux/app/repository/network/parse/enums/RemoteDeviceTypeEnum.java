/*
 * Gives each kind of remote the objectId of its row and a pair of drawable ids. The enabled icon
 * differs per kind, while the disabled icon is shared by all of them. Unlike the other enums
 * beside it, this one has no display label and no class-name constant.
 */
package life.mux.app.repository.network.parse.enums;

import life.mux.app.R;

/**
 * Kinds of IR remote a smart remote can drive; objectId is the RemoteDeviceType row.
 */
public enum RemoteDeviceTypeEnum {

    Remote_Device_Type_AC("RDTypeAC01", R.drawable.ic_ac, R.drawable.device_offline),
    Remote_Device_Type_TV("RDTypeTV01", R.drawable.ic_tv, R.drawable.device_offline),
    Remote_Device_Type_MULTIMEDIA("RDTypeMM01", R.drawable.ic_multimedia, R.drawable.device_offline);

    private final String objectId;
    private final int enabledIconRes;
    private final int disabledIconRes;

    RemoteDeviceTypeEnum(String objectId, int enabledIconRes, int disabledIconRes) {
        this.objectId = objectId;
        this.enabledIconRes = enabledIconRes;
        this.disabledIconRes = disabledIconRes;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getEnabledIconRes() {
        return enabledIconRes;
    }

    public int getDisabledIconRes() {
        return disabledIconRes;
    }
}
