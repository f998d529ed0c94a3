// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads / com.baidu.mobad): no ad service is part of this build.
// Permission switches; accepted and kept nowhere.
package com.baidu.mobads;

public class MobadsPermissionSettings {

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allow) {
    }

    public static void setPermissionAppList(boolean allow) {
    }
}
