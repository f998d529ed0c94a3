// Stand-in server of the weather app's API: the calendar part. Computes, for the asked date, the
// lunar date (icu4j ChineseCalendar), the sexagenary pillars (day from the day number, month from
// the sun's longitude, i.e. the solar terms), the day officer (建除) and the yellow/black road
// god, and from them and the tables in data/calendar.json the almanac (宜/忌 ...), the one-way
// calendar card, the festivals of a year, and the dream search (JSON list and HTML pages).
package weather.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ibm.icu.util.ChineseCalendar;
import com.ibm.icu.util.TimeZone;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import static weather.server.WeatherServer.m;

class Almanac {
    static final String STEMS = "甲乙丙丁戊己庚辛壬癸", BRANCHES = "子丑寅卯辰巳午未申酉戌亥", ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    static final String[] GODS = {"青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈"};
    static final String YELLOW_GODS = "青龙明堂金匮天德玉堂司命";
    static final String[] SHA = {"南", "东", "北", "西"};
    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");

    private final WeatherServer server;
    private final JsonObject cal;

    Almanac(WeatherServer server) {
        this.server = server;
        this.cal = server.load("calendar.json");
    }

    void register() {
        server.get("api/Calendar/huangli", r -> huangli(date(r.q("dateTime"))));
        server.get("api/Calendar/danxiangli", r -> danxiangli(date(r.q("date"))));
        server.get("api/Calendar/festival", r -> festivals(date(r.q("dateTime")).getYear()));
        server.get("api/ZGJM/searchinfo", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : cal.getAsJsonArray("dreams")) {
                String name = e.getAsJsonObject().get("name").getAsString();
                out.add(m("id", e.getAsJsonObject().get("id").getAsInt(), "name", name, "url", r.base + "api/ZGJM?keywored=" + enc(name)));
            }
            return out;
        });
        server.get("api/ZGJM", r -> WeatherServer.Reply.html(dreamPage(r.q("keywored"), r.base)));
        server.get("page/huangli", r -> WeatherServer.Reply.html(huangliPage(r.q("date") == null ? today() : date(r.q("date")))));
    }

    LocalDate today() {
        return LocalDate.now(server.zone);
    }

    /** Accepts yyyy-M-d, yyyy-MM-dd and yyyy/MM/dd. */
    static LocalDate date(String s) {
        if (s == null || s.trim().isEmpty()) throw new WeatherServer.Bad("missing date");
        String[] p = s.trim().split("[-/]");
        try {
            if (p.length != 3) throw new IllegalArgumentException();
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].replaceAll("[T ].*", "")));
        } catch (RuntimeException e) {
            throw new WeatherServer.Bad("bad date: " + s);
        }
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Index in the 60-cycle of a stem and a branch (of the same parity). */
    static int cycle(int stem, int branch) {
        return Math.floorMod(6 * stem - 5 * branch, 60);
    }

    static String pillar(int i) {
        return "" + STEMS.charAt(Math.floorMod(i, 10)) + BRANCHES.charAt(Math.floorMod(i, 12));
    }

    /** Lunar date in China time: {cycle year 1..60, month 1..12, leap 0/1, day}. */
    static int[] lunar(LocalDate d) {
        ChineseCalendar cc = new ChineseCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        cc.setTimeInMillis(d.atTime(12, 0).atZone(CHINA).toInstant().toEpochMilli());
        return new int[]{cc.get(ChineseCalendar.YEAR), cc.get(ChineseCalendar.MONTH) + 1, cc.get(ChineseCalendar.IS_LEAP_MONTH), cc.get(ChineseCalendar.DAY_OF_MONTH)};
    }

    /** The Gregorian date of a lunar date (non-leap month) of the lunar year that starts in gregorianYear. */
    static LocalDate fromLunar(int gregorianYear, int month, int day) {
        ChineseCalendar cc = new ChineseCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        cc.setTimeInMillis(LocalDate.of(gregorianYear, 7, 1).atTime(12, 0).atZone(CHINA).toInstant().toEpochMilli()); // in that lunar year
        cc.set(ChineseCalendar.MONTH, month - 1);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        cc.set(ChineseCalendar.DAY_OF_MONTH, day);
        return Instant.ofEpochMilli(cc.getTimeInMillis()).atZone(CHINA).toLocalDate();
    }

    static String lunarDay(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return "初十廿三".charAt(day / 10) + "" + "十一二三四五六七八九".charAt(day % 10);
    }

    /** Apparent ecliptic longitude of the sun in degrees (low-precision formula, ~0.01°). */
    static double sunLongitude(Instant t) {
        double n = t.toEpochMilli() / 86400000.0 + 2440587.5 - 2451545.0;
        double g = Math.toRadians(357.528 + 0.9856003 * n);
        return ((280.460 + 0.9856474 * n + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g)) % 360 + 360) % 360;
    }

    /** The day (China time) in the given year on which the sun reaches the longitude (a solar term). */
    static LocalDate solarTerm(int year, double longitude) {
        LocalDate d = LocalDate.of(year, 1, 1).plusDays((long) (((longitude - 280) % 360 + 360) % 360 / 0.9856) - 4);
        for (int i = 0; i < 10; i++, d = d.plusDays(1)) {
            double a = sunLongitude(d.atStartOfDay(CHINA).toInstant()), b = sunLongitude(d.plusDays(1).atStartOfDay(CHINA).toInstant());
            if (((a - longitude + 540) % 360) - 180 < 0 && ((b - longitude + 540) % 360) - 180 >= 0) return d;
        }
        return d;
    }

    /** Index in the 60-cycle of the day, month and year pillars (month and year by the solar terms). */
    static int[] pillars(LocalDate d) {
        int day = (int) Math.floorMod(d.toEpochDay() + 2440588 + 49, 60L);
        double lon = sunLongitude(d.atTime(12, 0).atZone(CHINA).toInstant());
        int monthBranch = ((int) (((lon - 315 + 360) % 360) / 30) + 2) % 12;
        int solarYear = d.getMonthValue() <= 2 && lon >= 270 && lon < 315 ? d.getYear() - 1 : d.getYear();
        int yearStem = Math.floorMod(solarYear - 4, 10), k = (monthBranch - 2 + 12) % 12;
        return new int[]{day, cycle(yearStem % 5 * 2 + 2 + k, monthBranch), Math.floorMod(solarYear - 4, 60)};
    }

    private String item(String table, int i) {
        JsonArray a = cal.getAsJsonArray(table);
        return a.get(Math.floorMod(i, a.size())).getAsString();
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private List<String> pick(String table, Random rnd, int n) {
        List<String> all = strings(cal.getAsJsonArray(table));
        java.util.Collections.shuffle(all, rnd);
        return all.subList(0, n);
    }

    /** The almanac of one day (HuangLiResults). */
    Map<String, Object> huangli(LocalDate d) {
        int[] p = pillars(d), lu = lunar(d);
        int day = p[0], dayStem = day % 10, dayBranch = day % 12, monthBranch = p[1] % 12;
        int officer = (dayBranch - monthBranch + 12) % 12;
        String god = GODS[(dayBranch - ((monthBranch % 6) * 2 + 8) % 12 + 12) % 12];
        boolean yellow = YELLOW_GODS.contains(god);
        JsonObject jc = cal.getAsJsonArray("jianchu").get(officer).getAsJsonObject();
        List<String> yi = strings(jc.getAsJsonArray("yi")), ji = strings(jc.getAsJsonArray("ji"));
        if (!yellow) { // on a black-road day the weightiest undertakings move from 宜 to 忌
            for (String big : Arrays.asList("嫁娶", "开市", "结婚")) if (yi.remove(big)) ji.add(0, big);
            if (yi.isEmpty()) yi.add("余事勿取");
        }
        String officerDay = jc.get("name").getAsString() + "日";
        String clash = pillar(cycle(dayStem + 6, dayBranch + 6));
        String chong = "冲" + ANIMALS.charAt((dayBranch + 6) % 12), sha = "煞" + SHA[dayBranch % 4];
        Random rnd = new Random(d.toEpochDay());
        String week = weekDay(d.getDayOfWeek()) + "";
        String mansion = item("mansions", (int) Math.floorMod(d.toEpochDay(), 28L));
        return m("huangli_id", d.format(DateTimeFormatter.BASIC_ISO_DATE),
                "date", d.toString(),
                "week", week,
                "nongli_year", pillar(lu[0] - 1) + "年",
                "nongli_month", (lu[2] == 1 ? "闰" : "") + MONTHS[lu[1] - 1],
                "nongli_day", lunarDay(lu[3]),
                "sheng_xiao", "" + ANIMALS.charAt((lu[0] - 1) % 12),
                "sui_ci", Arrays.asList(pillar(day) + "日", pillar(p[1]) + "月", pillar(p[2]) + "年"),
                "wuxing", item("nayin", day / 2),
                "chong", chong,
                "sha", sha,
                "chonsha", chong + "(" + clash + ")" + sha,
                "zhi_ri", officerDay,
                "ji_ri", god + (yellow ? "(黄道日)" : "(黑道日)"),
                "star", mansion.charAt(0) + "宿",
                "erbaxingxiu", mansion,
                "taishen", "占" + item("taishen_stem", dayStem) + item("taishen_branch", dayBranch),
                "xishen", item("xishen", dayStem),
                "fushen", item("fushen", dayStem),
                "caishen", item("caishen", dayStem),
                "pengzhubaiji", item("pengzu_stem", dayStem) + " " + item("pengzu_branch", dayBranch),
                "jishenyiqu", String.join(" ", pick("jishen", rnd, yellow ? 5 : 3)),
                "xiongshen", String.join(" ", pick("xiongshen", rnd, yellow ? 3 : 5)),
                "yi", List.of(m("action", "宜", "type", officerDay, "values", yi)),
                "ji", List.of(m("action", "忌", "type", officerDay, "values", ji)));
    }

    /** The one-way calendar card of a day (CalendarShareResults): the day's quote and almanac line. */
    Map<String, Object> danxiangli(LocalDate d) {
        JsonArray quotes = cal.getAsJsonArray("quotes");
        JsonObject q = quotes.get((int) Math.floorMod(d.toEpochDay(), (long) quotes.size())).getAsJsonObject();
        Map<String, Object> h = huangli(d);
        List<String> yi = values(h, "yi");
        return m("date", d.toString(),
                "extract", "农历" + h.get("nongli_month") + h.get("nongli_day") + " " + h.get("nongli_year") + " 宜" + String.join("、", yi.subList(0, Math.min(3, yi.size()))),
                "content", q.get("content").getAsString(),
                "production", q.get("production").getAsString(),
                "type", 1,
                "author_name", q.get("author_name").getAsString(),
                "author_type", q.get("author_type").getAsString());
    }

    /** The festivals and public rest days of a year (FestivalResults), one entry per date. */
    List<Object> festivals(int year) {
        TreeMap<LocalDate, Object[]> days = new TreeMap<>(); // date -> {names, type, rest}
        for (JsonElement e : cal.getAsJsonArray("solar_festivals")) {
            JsonArray f = e.getAsJsonArray();
            String[] md = f.get(0).getAsString().split("-");
            mark(days, LocalDate.of(year, Integer.parseInt(md[0]), Integer.parseInt(md[1])), f, "公历");
        }
        for (int ly = year - 1; ly <= year; ly++) { // lunar year ly-1 can still have festivals in January
            for (JsonElement e : cal.getAsJsonArray("lunar_festivals")) {
                JsonArray f = e.getAsJsonArray();
                String md = f.get(0).getAsString();
                LocalDate d = md.equals("eve") ? fromLunar(ly + 1, 1, 1).minusDays(1)
                        : fromLunar(ly, Integer.parseInt(md.split("-")[0]), Integer.parseInt(md.split("-")[1]));
                mark(days, d, f, "农历");
            }
        }
        for (JsonElement e : cal.getAsJsonArray("term_festivals")) {
            JsonArray f = e.getAsJsonArray();
            mark(days, solarTerm(year, f.get(0).getAsDouble()), f, "节气");
        }
        List<Object> out = new ArrayList<>();
        days.forEach((d, v) -> {
            if (d.getYear() != year) return;
            String names = (String) v[0];
            out.add(m("festival_id", Integer.parseInt(d.format(DateTimeFormatter.BASIC_ISO_DATE)),
                    "workt_ype", (boolean) v[2] ? "休" : null,
                    "festival_type", names.isEmpty() ? "假期" : v[1],
                    "remark", names.isEmpty() ? "法定假日" : names,
                    "date", d + "T00:00:00"));
        });
        return out;
    }

    private static void mark(TreeMap<LocalDate, Object[]> days, LocalDate d, JsonArray f, String type) {
        Object[] v = days.computeIfAbsent(d, k -> new Object[]{"", type, false});
        v[0] = ((String) v[0]).isEmpty() ? f.get(1).getAsString() : v[0] + "、" + f.get(1).getAsString();
        v[1] = type;
        for (int i = 0; i < f.get(2).getAsInt(); i++) days.computeIfAbsent(d.plusDays(i), k -> new Object[]{"", type, false})[2] = true;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** The dream index (no keyword) or the interpretations matching the keyword. */
    String dreamPage(String keyword, String base) {
        StringBuilder b = new StringBuilder("<form action=\"" + base + "api/ZGJM\"><input name=\"keywored\" value=\""
                + esc(keyword == null ? "" : keyword) + "\"><button>解梦</button></form>");
        String k = keyword == null ? "" : keyword.trim();
        int found = 0;
        for (JsonElement e : cal.getAsJsonArray("dreams")) {
            String name = e.getAsJsonObject().get("name").getAsString(), text = e.getAsJsonObject().get("text").getAsString();
            if (k.isEmpty()) {
                b.append("<p><a href=\"").append(base).append("api/ZGJM?keywored=").append(enc(name)).append("\">").append(esc(name)).append("</a></p>");
            } else if (name.contains(k) || text.contains(k) || k.contains(name.replace("梦见", ""))) {
                b.append("<h2>").append(esc(name)).append("</h2><p>").append(esc(text)).append("</p>");
                found++;
            }
        }
        if (!k.isEmpty() && found == 0) b.append("<p>没有找到与“").append(esc(k)).append("”有关的解梦。</p>");
        return page(k.isEmpty() ? "周公解梦" : "周公解梦：" + k, b.toString());
    }

    @SuppressWarnings("unchecked")
    String huangliPage(LocalDate d) {
        Map<String, Object> h = huangli(d);
        List<String> sc = (List<String>) h.get("sui_ci");
        String yi = String.join("、", values(h, "yi")), ji = String.join("、", values(h, "ji"));
        String[][] rows = {{"公历", d + " 星期" + h.get("week")}, {"农历", h.get("nongli_year") + " " + h.get("nongli_month") + h.get("nongli_day")},
                {"岁次", sc.get(2) + " " + sc.get(1) + " " + sc.get(0)}, {"宜", yi}, {"忌", ji}, {"冲煞", (String) h.get("chonsha")},
                {"值日", h.get("zhi_ri") + " " + h.get("ji_ri")}, {"五行", (String) h.get("wuxing")}, {"彭祖百忌", (String) h.get("pengzhubaiji")}};
        StringBuilder b = new StringBuilder();
        for (String[] row : rows) b.append("<p>").append(row[0]).append("：").append(esc(row[1])).append("</p>");
        return page("黄历", b.toString());
    }

    /** The 宜 (yi) or 忌 (ji) list of an almanac made by huangli. */
    @SuppressWarnings("unchecked")
    private static List<String> values(Map<String, Object> huangli, String key) {
        return (List<String>) ((Map<String, Object>) ((List<?>) huangli.get(key)).get(0)).get("values");
    }

    /** The character of a weekday as in 星期一 ... 星期日. */
    static char weekDay(DayOfWeek w) {
        return "一二三四五六日".charAt(w.getValue() - 1);
    }

    static String weekName(DayOfWeek w) {
        return "星期" + weekDay(w);
    }
}
