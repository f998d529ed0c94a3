/*
 * Response holder with a code, a message and two lists. DataBean entries carry an on_off switch
 * per module name, and SspDataBean entries carry a switch_state per ad slot.
 */
package com.gartelin.weather.entity.original;

import java.util.List;

public class ModuleSwitch {

    public int code;
    public String msg;
    public List<DataBean> data;
    public List<SspDataBean> ssp_data;

    public static class DataBean {

        public int appmodule_id;
        public String app_market_code;
        public String app_name;
        public String app_ver;
        public boolean on_off;
        public String module_name;
    }
    public static class SspDataBean {
        public String ssp_ad_slot_id;
        public String channel_codo;
        public String ad_slot_id;
        public String ad_versions;
        public String ad_slot_name;
        public boolean switch_state;
    }
}
