// Stand-in for the Umeng push SDK (com.umeng.message.entity.UMessage): a push message parsed
// from the Umeng message JSON
// {"msg_id", "display_type", "body": {"title", "text", "ticker", "after_open", "url", "activity",
// "builder_id"}, "extra": {key: value}}.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    public String display_type;
    public String ticker;
    public String title;
    public String text;
    public String after_open;
    public String url;
    public String activity;
    public int builder_id;
    public Map<String, String> extra;

    private final JSONObject raw;

    /** Throws when the JSON has no "body" object. */
    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        JSONObject body = json.getJSONObject("body");
        ticker = body.optString("ticker");
        title = body.optString("title");
        text = body.optString("text");
        after_open = body.optString("after_open");
        url = body.optString("url");
        activity = body.optString("activity");
        builder_id = body.optInt("builder_id", 0);
        JSONObject extraJson = json.optJSONObject("extra");
        if (extraJson != null) {
            extra = new HashMap<>();
            Iterator<String> keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extraJson.optString(key));
            }
        }
    }

    /** The JSON this message was parsed from. */
    public JSONObject getRaw() {
        return raw;
    }
}
