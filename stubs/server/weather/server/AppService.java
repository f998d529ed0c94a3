// Stand-in server of the weather app's API: users (device login, WeChat binding), opinions,
// release check, module switches, icons, themes, videos, cities (tree and search), weather
// (through Forecast), weather feedback, the home page, typhoon page and shares/uploads. State is
// kept in memory; the fixed lists come from data/app.json and data/cities.json.
package weather.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static weather.server.WeatherServer.m;

/**
 * Answers every route from in-memory maps and lists plus the fixed lists read once at
 * construction, without contacting any outside service, so WeChat identities, release data and
 * share lists are all produced here rather than fetched from the services a real backend would
 * ask.
 */
class AppService {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] DEVICE_KEYS = {"device_id", "android_id", "imei", "oaid", "mac"};

    private final WeatherServer server;
    private final Almanac almanac;
    private final JsonObject app, cities;

    /** A user, in the shape of UserInfoResults (transient fields stay out of the JSON). */
    static final class User {
        String channel_code, create_time, device_id, mobile = "", name, update_time, wx_img, wx_openid, wx_unionid;
        int day_gold, gold, user_status = 1;
        long user_id;
        transient String deviceKey;
        transient final List<Map<String, Object>> visits = new ArrayList<>();
        transient Map<String, Object> city;
    }

    /** An opinion, in the shape of OpinionResults. */
    static final class Opinion {
        String date_time, yun_yin_opinion_time, opinion_content, yunyin_opinion;
        transient long user;
    }

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final List<Opinion> opinions = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<JsonObject> shares = new ArrayList<>();
    private final Map<String, String> imageMd5 = new ConcurrentHashMap<>();
    /** The answer of api/Weather/citrys: hot cities and the whole tree, made once from cities.json. */
    private final Map<String, Object> cityLists;
    private long nextUserId = 10001;

    AppService(WeatherServer server, Almanac almanac) {
        this.server = server;
        this.almanac = almanac;
        this.app = server.load("app.json");
        this.cities = server.load("cities.json");
        this.cityLists = m("primaryKey", "citys", "hot_citys", hotCities(), "all_citys", tree(cities.getAsJsonArray("tree"), "0"));
    }

    void register() {
        server.post("api/users/device_login", r -> findOrCreate(r));
        server.post("api/users/user_info", r -> {
            User u = user(r.userId());
            return u != null ? u : noSuchUser();
        });
        server.post("api/users/wx_login_v2", r -> wxLogin(r));
        server.post("api/users/unbind_wx", r -> unbindWx(r));
        server.post("api/users/user-liucun-log", r -> liucun(r));
        server.post("api/users/user_sync-city", r -> syncCity(r));
        server.post("api/app/opinion", r -> opinion(r));
        server.post("api/app/opinion_list", r -> opinionList(r.userId()));
        server.get("api/app/android/releases/latest", r -> latest(r));
        server.get("api/app/module-switch", r -> moduleSwitch(r));
        server.get("api/Icon/sy_iconinfo", r -> sdkIcons(r.base));
        server.get("api/Icon/icon", r -> array("icon_types"));
        server.get("api/Icon/iconinfo", r -> {
            String t = r.q("icon_typeid");
            if (t == null || !t.matches("-?\\d+")) throw new WeatherServer.Bad("icon_typeid must be a number");
            return icons(Integer.parseInt(t), r.base);
        });
        server.get("page/icon", r -> iconPage(r.q("id")));
        server.get("api/app/backdrop-themes", r -> theme(r.base));
        server.get("api/Article/vido", r -> video(r.base));
        server.get("api/Weather/citrys", r -> cityLists);
        server.get("api/Weather/citrys/search", r -> searchCities(r.q("keywored")));
        server.post("api/Weather/info_v2", r -> weather(r));
        server.post("api/Weather/xiaobujian_info", r -> weather(r));
        server.post("api/Weather/feedback", r -> weatherFeedback(r));
        server.get("api/Weather/feedback_list", r -> array("feedback"));
        server.get("api/Weather/typhoon", r -> r.base + "typhoon");
        server.get("typhoon", r -> WeatherServer.Reply.html(typhoonPage()));
        server.post("api/app/home_page", r -> homePage(r.base));
        server.post("api/Care/ossimg", r -> upload(r));
        server.post("api/app/save_share_img", r -> upload(r));
        server.post("api/app/save_share", r -> saveShare(r));
        server.post("api/app/share-imgs", r -> shareList(r, "share_imgs", "img"));
        server.post("api/app/share-txts", r -> shareList(r, "share_texts", "txt"));
    }

    private String now() {
        return ZonedDateTime.now(server.zone).format(TIME);
    }

    private Object array(String key) {
        return app.get(key);
    }

    // ---- users ----

    private synchronized User user(long id) {
        return users.get(id);
    }

    /** The failure answered when user_id names no user. */
    private static WeatherServer.Reply noSuchUser() {
        return WeatherServer.Reply.fail(1001, "用户不存在");
    }

    /** The first non-empty device identifier of a body, or null. */
    private static String deviceKey(WeatherServer.Req r) {
        for (String k : DEVICE_KEYS) {
            String v = r.str(k);
            if (v != null && !v.trim().isEmpty()) return k + ":" + v.trim();
        }
        return null;
    }

    /** Finds the user by user_id, else by the device fields, else creates one. */
    private synchronized User findOrCreate(WeatherServer.Req r) {
        User u = users.get(r.userId());
        String key = deviceKey(r);
        if (u == null && key != null) {
            for (User each : users.values()) if (key.equals(each.deviceKey)) u = each;
        }
        if (u == null) {
            u = new User();
            u.user_id = nextUserId++;
            u.name = "用户" + u.user_id;
            u.create_time = now();
            u.deviceKey = key;
            users.put(u.user_id, u);
        }
        if (r.str("device_id") != null) u.device_id = r.str("device_id");
        if (r.str("channel_code") != null) u.channel_code = r.str("channel_code");
        u.update_time = now();
        return u;
    }

    private static String digest(String algorithm, String text) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The digest of bytes in lower-case hex. */
    private static String hex(String algorithm, byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds the WeChat account of the auth code: openid, unionid, nickname and avatar follow from the code. */
    private Object wxLogin(WeatherServer.Req r) {
        String code = r.str("wx_codo");
        if (code == null || code.trim().isEmpty()) return WeatherServer.Reply.fail(1002, "缺少微信授权码");
        User u = findOrCreate(r);
        synchronized (this) {
            // WeChat itself issues openid and unionid only when the auth code is exchanged through
            // its OAuth API, and keeps them stable for a person while each login brings a new
            // code; here they are cut from a SHA-256 of the code alone, so the same person gets
            // different ids on each login and no WeChat request is made.
            String h = digest("SHA-256", code.trim());
            u.wx_openid = "o" + h.substring(0, 27);
            u.wx_unionid = "u" + digest("SHA-256", "union:" + code.trim()).substring(0, 27);
            u.name = "微信用户" + h.substring(27, 31);
            u.wx_img = r.base + "img/avatar_" + h.substring(0, 12) + ".png";
            u.update_time = now();
        }
        return u;
    }

    private Object unbindWx(WeatherServer.Req r) {
        User u = user(r.userId());
        if (u == null) return noSuchUser();
        synchronized (this) {
            if (u.wx_openid == null) return WeatherServer.Reply.fail(1003, "未绑定微信");
            u.wx_openid = u.wx_unionid = u.wx_img = null;
            u.name = "用户" + u.user_id;
            u.update_time = now();
        }
        return "解绑成功";
    }

    private Object liucun(WeatherServer.Req r) {
        User u = user(r.userId());
        if (u == null) return noSuchUser();
        synchronized (this) {
            u.visits.add(m("time", now(), "app_ver", r.str("app_ver"), "channel_code", r.str("channel_code")));
            return "已记录第" + u.visits.size() + "次访问";
        }
    }

    private Object syncCity(WeatherServer.Req r) {
        Map<String, Object> city = m("province", r.str("province"), "city", r.str("city"), "county", r.str("county"),
                "lat", r.num("lat", 0), "lng", r.num("lng", 0), "upush_token", r.str("upush_token"), "time", now());
        User u = r.userId() != 0 ? user(r.userId()) : findOrCreate(r);
        if (u == null) return noSuchUser();
        synchronized (this) {
            u.city = city;
        }
        return "同步成功：" + (city.get("city") == null ? "" : city.get("city"));
    }

    // ---- opinions ----

    private Object opinion(WeatherServer.Req r) {
        String text = r.str("opinion_content");
        if (text == null || text.trim().isEmpty()) throw new WeatherServer.Bad("opinion_content is empty");
        long uid = r.userId() != 0 ? r.userId() : findOrCreate(r).user_id;
        Opinion o = new Opinion();
        o.user = uid;
        String contact = r.str("contact_information");
        o.opinion_content = text.trim();
        o.date_time = r.str("date_time") != null && !r.str("date_time").isEmpty() ? r.str("date_time") : now();
        o.yun_yin_opinion_time = now();
        String gist = o.opinion_content.length() > 12 ? o.opinion_content.substring(0, 12) + "…" : o.opinion_content;
        o.yunyin_opinion = "您好，感谢您的反馈！我们已收到您关于“" + gist + "”的意见，会尽快核实处理"
                + (contact != null && !contact.isEmpty() ? "，并通过" + contact + "与您联系。" : "。");
        synchronized (this) {
            opinions.add(o);
        }
        return "提交成功";
    }

    private synchronized Object opinionList(long uid) {
        List<Opinion> out = new ArrayList<>();
        for (Opinion o : opinions) if (o.user == uid) out.add(0, o);
        return out;
    }

    // ---- app data ----

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseLead(x[i]) : 0, q = i < y.length ? parseLead(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseLead(String s) {
        String d = s.replaceAll("^(\\d*).*", "$1");
        return d.isEmpty() ? 0 : Integer.parseInt(d.length() > 9 ? d.substring(0, 9) : d);
    }

    /** The newest release when app_ver is older, else a "no update" failure (the app then stays quiet). */
    private Object latest(WeatherServer.Req r) {
        String ver = r.q("app_ver") == null ? "0" : r.q("app_ver"), market = r.q("app_market_code");
        JsonObject newest = null;
        for (JsonElement e : app.getAsJsonArray("releases")) {
            JsonObject rel = e.getAsJsonObject();
            if (newest == null || compareVersions(rel.get("version_name").getAsString(), newest.get("version_name").getAsString()) > 0) newest = rel;
        }
        if (newest == null || compareVersions(ver, newest.get("version_name").getAsString()) >= 0) {
            return WeatherServer.Reply.fail(204, "已是最新版本");
        }
        return m("version_id", newest.get("version_id").getAsInt(), "version_code", newest.get("version_code").getAsInt(),
                "version_name", newest.get("version_name").getAsString(), "release_notes", newest.get("release_notes").getAsString(),
                "source_file_url", r.base + "static/" + newest.get("file").getAsString(), "is_compel_update", newest.get("is_compel_update").getAsInt(),
                "publish_time", newest.get("publish_time").getAsString(), "app_name", app.get("app_name").getAsString(),
                "app_market_code", market == null ? "" : market, "isDelete", false);
    }

    /** Not wrapped: the ModuleSwitch itself. Every module and ssp slot of the data, with its switch. */
    private Object moduleSwitch(WeatherServer.Req r) {
        String channel = r.q("channel_codo") == null ? "" : r.q("channel_codo"), ver = r.q("app_ver") == null ? "" : r.q("app_ver");
        List<Object> modules = new ArrayList<>(), slots = new ArrayList<>();
        JsonArray mods = app.getAsJsonArray("modules"), ssp = app.getAsJsonArray("ssp_slots");
        for (int i = 0; i < mods.size(); i++) {
            modules.add(m("appmodule_id", i + 1, "app_market_code", channel, "app_name", app.get("app_name").getAsString(), "app_ver", ver,
                    "on_off", mods.get(i).getAsJsonArray().get(1).getAsBoolean(), "module_name", mods.get(i).getAsJsonArray().get(0).getAsString()));
        }
        for (int i = 0; i < ssp.size(); i++) {
            slots.add(m("ssp_ad_slot_id", String.valueOf(887000000 + i + 1), "channel_codo", channel, "ad_slot_id", String.valueOf(i + 1),
                    "ad_versions", ver, "ad_slot_name", ssp.get(i).getAsString(), "switch_state", true));
        }
        return WeatherServer.Reply.json(200, m("code", 200, "msg", "success", "data", modules, "ssp_data", slots));
    }

    private List<Object> sdkIcons(String base) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : app.getAsJsonArray("sdk_icons")) {
            JsonObject o = e.getAsJsonObject();
            out.add(m("icon", base + "img/" + o.get("icon").getAsString() + ".png", "slot_id", o.get("slot_id").getAsString(), "type", o.get("type").getAsInt()));
        }
        return out;
    }

    /** The icons of a type (Icons): icon_id, icon_typeid, icon_name, describe, link, cover. */
    private List<Object> icons(int type, String base) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : app.getAsJsonArray("icons")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("icon_typeid").getAsInt() != type) continue;
            int id = o.get("icon_id").getAsInt();
            out.add(m("icon_id", id, "icon_typeid", type, "icon_name", o.get("icon_name").getAsString(), "describe", o.get("describe").getAsString(),
                    "link", base + (o.has("link") ? o.get("link").getAsString() : "page/icon?id=" + id), "cover", base + "img/icon_" + id + ".png"));
        }
        return out;
    }

    private Object iconPage(String id) {
        for (JsonElement e : app.getAsJsonArray("icons")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("icon_id").getAsString().equals(id)) {
                return WeatherServer.Reply.html(Almanac.page(o.get("icon_name").getAsString(), "<p>" + Almanac.esc(o.get("describe").getAsString()) + "</p>"));
            }
        }
        return WeatherServer.Reply.error(404, "no such icon: " + id);
    }

    /** Today's backdrop theme (one per day in turn); img_md5 is the MD5 of the image served at img_src (made once per image). */
    private Object theme(String base) {
        JsonArray themes = app.getAsJsonArray("themes");
        JsonObject t = themes.get((int) Math.floorMod(LocalDate.now(server.zone).toEpochDay(), (long) themes.size())).getAsJsonObject();
        String name = "theme_" + t.get("theme_img_id").getAsInt();
        String md5 = imageMd5.computeIfAbsent(name, n -> hex("MD5", server.image(n)));
        return m("theme_img_id", t.get("theme_img_id").getAsInt(), "backdrop_theme_id", t.get("backdrop_theme_id").getAsInt(),
                "img_src", base + "img/" + name + ".png", "img_md5", md5);
    }

    /** Today's forecast video (one per day in turn). */
    private Map<String, Object> video(String base) {
        JsonArray videos = app.getAsJsonArray("videos");
        LocalDate today = LocalDate.now(server.zone);
        JsonObject v = videos.get((int) Math.floorMod(today.toEpochDay(), (long) videos.size())).getAsJsonObject();
        return m("video_id", v.get("video_id").getAsInt(), "video_name", v.get("video_name").getAsString(),
                "video_url", base + "static/" + v.get("file").getAsString(), "video_describe", v.get("video_describe").getAsString(),
                "video_source", v.get("video_source").getAsString(), "datatime", today.toString());
    }

    private Object homePage(String base) {
        List<Object> activity = new ArrayList<>();
        for (JsonElement e : app.getAsJsonArray("activity")) {
            JsonObject a = e.getAsJsonObject();
            activity.add(m("img_url", base + "img/" + a.get("img").getAsString() + ".png", "url", base + a.get("url").getAsString()));
        }
        return m("huangli", almanac.huangli(LocalDate.now(server.zone)), "video", video(base), "typhoon", base + "typhoon",
                "activity", activity, "icon", icons(2, base), "sy_iconinfo", sdkIcons(base));
    }

    private String typhoonPage() {
        LocalDate d = LocalDate.now(server.zone);
        boolean season = d.getMonthValue() >= 5 && d.getMonthValue() <= 11;
        return Almanac.page("台风路径", "<p>" + d + "</p><p>" + (season ? "正值台风季（5月至11月），请关注气象台发布的台风预警信息。"
                : "当前非台风季，西北太平洋和南海暂无活跃台风。") + "</p>");
    }

    // ---- cities ----

    /** CitysEntity list of a data subtree: every entry with its parent id and children. */
    private static List<Object> tree(JsonArray nodes, String parent) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : nodes) out.add(city(e.getAsJsonArray(), parent, true));
        return out;
    }

    private static Map<String, Object> city(JsonArray n, String parent, boolean withChildren) {
        Map<String, Object> c = m("city_id", n.get(0).getAsString(), "city_name", n.get(1).getAsString(),
                "lat", String.format(Locale.ROOT, "%.2f", n.get(2).getAsDouble()), "lng", String.format(Locale.ROOT, "%.2f", n.get(3).getAsDouble()),
                "primarycity_id", parent);
        if (withChildren && n.size() > 4) c.put("primarycity_data", tree(n.get(4).getAsJsonArray(), n.get(0).getAsString()));
        return c;
    }

    /** Hot cities: the same entries (same ids, same subtree) as in the tree. */
    private List<Object> hotCities() {
        List<Object> out = new ArrayList<>();
        for (JsonElement id : cities.getAsJsonArray("hot")) {
            List<JsonArray> path = new ArrayList<>();
            if (find(cities.getAsJsonArray("tree"), id.getAsString(), path)) {
                out.add(city(path.get(path.size() - 1), path.size() > 1 ? path.get(path.size() - 2).get(0).getAsString() : "0", true));
            }
        }
        return out;
    }

    private static boolean find(JsonArray nodes, String id, List<JsonArray> path) {
        for (JsonElement e : nodes) {
            JsonArray n = e.getAsJsonArray();
            path.add(n);
            if (n.get(0).getAsString().equals(id) || n.size() > 4 && find(n.get(4).getAsJsonArray(), id, path)) return true;
            path.remove(path.size() - 1);
        }
        return false;
    }

    /** Every entry whose name matches, as its chain from the province down to it (one child per level). */
    private Object searchCities(String keyword) {
        List<Object> out = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim();
        if (k.isEmpty()) return out;
        String bare = k.length() > 1 ? k.replaceAll("(省|市|自治区|特别行政区|区|县)$", "") : k;
        search(cities.getAsJsonArray("tree"), k, bare, new ArrayList<>(), out);
        return out.size() > 50 ? out.subList(0, 50) : out;
    }

    private static void search(JsonArray nodes, String k, String bare, List<JsonArray> path, List<Object> out) {
        for (JsonElement e : nodes) {
            JsonArray n = e.getAsJsonArray();
            path.add(n);
            String name = n.get(1).getAsString();
            if (name.contains(k) || name.contains(bare)) {
                Map<String, Object> chain = null;
                for (int i = path.size() - 1; i >= 0; i--) {
                    Map<String, Object> c = city(path.get(i), i > 0 ? path.get(i - 1).get(0).getAsString() : "0", false);
                    if (chain != null) c.put("primarycity_data", List.of(chain));
                    chain = c;
                }
                out.add(chain);
            }
            if (n.size() > 4) search(n.get(4).getAsJsonArray(), k, bare, path, out);
            path.remove(path.size() - 1);
        }
    }

    // ---- weather ----

    private Object weather(WeatherServer.Req r) {
        if (!r.json().has("lat") || !r.json().has("lng")) throw new WeatherServer.Bad("lat and lng are required");
        double lat = r.num("lat", 0), lng = r.num("lng", 0);
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || Double.isNaN(lat) || Double.isNaN(lng)) throw new WeatherServer.Bad("lat/lng out of range");
        String place = null;
        for (String k : new String[]{"county_name", "town_name", "city_name", "province_name"}) {
            if (place == null && r.str(k) != null && !r.str(k).trim().isEmpty()) place = r.str(k).trim();
        }
        return new Forecast(lat, lng, place, ZonedDateTime.now(server.zone), r.base).result();
    }

    private static boolean hasType(JsonArray kinds, int type) {
        for (JsonElement e : kinds) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("type").getAsInt() == type || k.has("data") && hasType(k.getAsJsonArray("data"), type)) return true;
        }
        return false;
    }

    /** Stores a weather report; answers how many reports were made near that place today. */
    private Object weatherFeedback(WeatherServer.Req r) {
        int type = (int) r.num("type", 0);
        if (!hasType(app.getAsJsonArray("feedback"), type)) throw new WeatherServer.Bad("unknown weather type: " + type);
        double lat = r.num("lat", 0), lng = r.num("lng", 0);
        String today = LocalDate.now(server.zone).toString();
        int near = 0;
        synchronized (this) {
            feedback.add(m("lat", lat, "lng", lng, "type", type, "user_id", r.userId(), "day", today, "time", now()));
            for (Map<String, Object> f : feedback) {
                if (today.equals(f.get("day")) && Math.abs((double) f.get("lat") - lat) <= 0.1 && Math.abs((double) f.get("lng") - lng) <= 0.1) near++;
            }
        }
        return "反馈成功，今天附近共收到" + near + "条天气反馈";
    }

    // ---- shares ----

    /** Stores the "file" part under a name made from its content hash and answers its URL. */
    private Object upload(WeatherServer.Req r) throws Exception {
        Object[] part = WeatherServer.filePart(r);
        byte[] bytes = (byte[]) part[1];
        if (bytes.length == 0) throw new WeatherServer.Bad("the file is empty");
        String original = (String) part[0];
        String ext = original.matches(".*\\.[A-Za-z0-9]{1,5}$") ? original.substring(original.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".bin";
        String name = hex("SHA-1", bytes).substring(0, 20) + ext;
        Files.write(server.files.resolve(name), bytes);
        return r.base + "files/" + name;
    }

    private Object saveShare(WeatherServer.Req r) {
        JsonObject body = r.json().deepCopy();
        if (!body.has("txt") && !body.has("img")) throw new WeatherServer.Bad("nothing to share: txt and img are empty");
        body.addProperty("time", now());
        synchronized (this) {
            shares.add(body);
            return "分享已记录，共" + shares.size() + "次分享";
        }
    }

    /** The data list plus the images (or texts) of this user's recorded shares, uploads included. */
    private Object shareList(WeatherServer.Req r, String dataKey, String field) {
        long uid = r.userId();
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement e : app.getAsJsonArray(dataKey)) out.add(field.equals("img") ? r.base + "img/" + e.getAsString() + ".png" : e.getAsString());
        synchronized (this) {
            for (JsonObject s : shares) {
                long owner = s.has("user_id") && !s.get("user_id").isJsonNull() ? s.get("user_id").getAsLong() : 0;
                if (owner == uid && s.has(field) && !s.get(field).isJsonNull() && !s.get(field).getAsString().isEmpty()) out.add(s.get(field).getAsString());
            }
        }
        return new ArrayList<>(out);
    }
}
