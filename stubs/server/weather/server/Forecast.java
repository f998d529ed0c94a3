// Stand-in server of the weather app's API: the weather part. Computes the weather of a place
// (lat/lng) from a climate model (latitude, season, a rough elevation for the western plateau,
// monsoon wetness) plus smooth day-to-day "weather systems" and a PRNG seeded from the rounded
// coordinates and the date, so the same place and day always get the same weather, whichever day
// asks. From the daily values it derives the hourly curve, sunrise/sunset (solar position), the
// pollutant concentrations and the AQI (HJ 633-2012 breakpoints), life indices, warnings, the
// minute rain series, the text for speech, and answers in the app's WeatherDataEntity shape.
package weather.server;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import static weather.server.WeatherServer.m;

/**
 * Produces every figure from its own seeded model with no observations or outside forecast feed,
 * so the values agree only with each other and not with real conditions at the place, and they
 * never change when a real forecast would be revised.
 */
class Forecast {
    private static final AtomicLong COUNTER = new AtomicLong();
    static final String[] DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    static final String[] LEVELS = {"优", "良", "轻度", "中度", "重度", "严重"};
    static final String[] TIPS = {"空气很好，可以外出活动，呼吸新鲜空气", "空气质量可接受，极少数敏感人群应减少户外活动",
            "易感人群应适当减少室外活动", "儿童、老年人及心脏病、呼吸系统疾病患者应减少户外锻炼", "建议减少外出，外出时佩戴口罩", "应避免户外活动，关闭门窗"};
    static final double[] MPS = {0.1, 0.9, 2.5, 4.4, 6.7, 9.4, 12.3, 15.5, 18.9, 22.6};
    /** Visibility (km) of a day's weather; other weather 8 km. */
    static final Map<String, Double> VISIBILITY = Map.of("雾", 0.6, "霾", 3.0, "扬沙", 4.0, "浮尘", 5.0, "沙尘暴", 0.8, "暴雨", 3.0, "大雨", 5.0, "阴", 15.0, "多云", 20.0, "晴", 25.0);
    static final String[] POLLUTANT_KEYS = {"pm25", "pm10", "so2", "no2", "co", "o3"};
    static final String[] RAIN_WORDS = {"暴雨", "大雨", "雷阵雨", "中雨", "阵雨", "小雨", "雨夹雪", "暴雪", "大雪", "中雪", "小雪", "冰雹"};
    static final double[] RAIN_RATES = {0.6, 0.42, 0.36, 0.26, 0.16, 0.1, 0.08, 0.2, 0.14, 0.09, 0.05, 0.3};
    static final String[][] DRESS = {{"寒冷", "天气寒冷，建议着厚羽绒服、毛皮大衣加厚毛衣等隆冬服装，注意保暖防冻。"}, {"冷", "天气冷，建议着棉服、羽绒服、皮夹克加羊毛衫等冬季服装。"},
            {"较冷", "建议着厚外套加毛衣等服装，年老体弱者宜着大衣、呢外套加羊毛衫。"}, {"较舒适", "建议着薄外套、开衫牛仔衫裤等服装，年老体弱者应适当添加衣物。"},
            {"舒适", "建议着长袖T恤、衬衫加单裤等服装，年老体弱者宜着针织长袖衬衫、马甲和长裤。"}, {"热", "天气较热，建议着棉麻面料的衬衫、薄长裙、薄T恤等夏季服装。"},
            {"炎热", "天气炎热，建议着短衫、短裙、短裤、薄型T恤衫等清凉夏季服装。"}};
    static final String[] UV_CATEGORIES = {"最弱", "弱", "中等", "强", "很强"};
    static final String[] UV_DESCRIPTIONS = {"辐射弱，涂擦SPF8-12防晒护肤品。", "紫外线强度较弱，建议出门前涂擦SPF在12-15之间的防晒护肤品。",
            "属中等强度紫外线辐射天气，外出时建议涂擦SPF高于15的防晒护肤品，戴帽子、太阳镜。", "紫外线辐射强，建议涂擦SPF20左右的防晒护肤品，避免在10点至14点暴露于日光下。",
            "紫外线辐射极强，建议涂擦SPF20以上的防晒护肤品，尽量避免暴露于日光下。"};
    static final String[] COLD_CATEGORIES = {"少发", "较易发", "易发", "极易发"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd"), HOUR = DateTimeFormatter.ofPattern("HH:00");

    final double lat, lng, elev, monsoon;
    final String place, base;
    final ZonedDateTime now;
    private final long loc;
    private final double[] phase = new double[4];
    private final Map<LocalDate, Day> days = new HashMap<>();

    /** One day's weather as computed, before it is put in the app's shape. */
    static final class Day {
        LocalDate date;
        double mean, s;
        int max, min, dir, level, hum, pressure;
        double vis;
        String dayWea, nightWea, sunrise, sunset;
        Air air;

        boolean wet() {
            return wetText(dayWea) || wetText(nightWea);
        }

        String wea() {
            return dayWea.equals(nightWea) ? dayWea : dayWea + "转" + nightWea;
        }
    }

    static boolean wetText(String w) {
        return w.contains("雨") || w.contains("雪") || w.contains("冰雹");
    }

    /** Pollutant concentrations (µg/m³, CO in mg/m³) and the AQI computed from them. */
    static final class Air {
        static final double[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
        /**
         * These rows are the standard's 24-hour breakpoints for PM2.5, PM10, SO2, NO2 and CO and
         * its 1-hour breakpoints for O3; the class applies the same rows to the hourly values from
         * airAt, where the standard uses separate 1-hour tables for SO2, NO2 and CO.
         */
        static final double[][] BP = {{0, 35, 75, 115, 150, 250, 350, 500}, {0, 50, 150, 250, 350, 420, 500, 600},
                {0, 50, 150, 475, 800, 1600, 2100, 2620}, {0, 40, 80, 180, 280, 565, 750, 940},
                {0, 2, 4, 14, 24, 36, 48, 60}, {0, 160, 200, 300, 400, 800, 1000, 1200}};
        static final String[] NAMES = {"PM2.5", "PM10", "SO2", "NO2", "CO", "O3"};
        final double[] c;
        final int[] iaqi = new int[6];
        int aqi, primary;

        Air(double... c) {
            this.c = c;
            for (int p = 0; p < 6; p++) {
                double[] bp = BP[p];
                iaqi[p] = 500;
                for (int j = 0; j < 7; j++) {
                    if (c[p] <= bp[j + 1]) {
                        iaqi[p] = (int) Math.ceil((IAQI[j + 1] - IAQI[j]) / (bp[j + 1] - bp[j]) * (c[p] - bp[j]) + IAQI[j]);
                        break;
                    }
                }
                if (iaqi[p] > aqi) {
                    aqi = iaqi[p];
                    primary = p;
                }
            }
        }

        Air scaled(double pm, double o3) {
            return new Air(c[0] * pm, c[1] * pm, c[2] * pm, c[3] * pm, c[4] * pm, c[5] * o3);
        }

        static int band(int aqi) {
            return aqi <= 50 ? 0 : aqi <= 100 ? 1 : aqi <= 150 ? 2 : aqi <= 200 ? 3 : aqi <= 300 ? 4 : 5;
        }

        String level() {
            return LEVELS[band(aqi)];
        }
    }

    Forecast(double lat, double lng, String place, ZonedDateTime now, String base) {
        this.lat = lat;
        this.lng = lng;
        this.place = place;
        this.now = now;
        this.base = base;
        this.loc = Math.round(lat * 100) * 100_003L + Math.round(lng * 100);
        this.elev = lat > 22 && lat < 39 ? clamp((105 - lng) * 0.4, 0, 3) : 0;
        this.monsoon = clamp((lng - 98) / 17, 0, 1) * clamp((40 - lat) / 14, 0, 1);
        Random r = new Random(loc);
        for (int i = 0; i < 4; i++) phase[i] = r.nextDouble() * 2 * Math.PI;
    }

    static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /** Seasonal mean temperature of the place on a day. */
    double climate(LocalDate d) {
        double a = Math.abs(lat) - 20, annual = 24 - 0.3 * a - 0.02 * a * Math.abs(a) - 4.5 * elev;
        double amp = Math.max(2, 5.5 + 0.6 * a) * (1 - 0.1 * elev);
        return annual - Math.signum(lat + 1e-9) * amp * Math.cos(2 * Math.PI * (d.getDayOfYear() - 20) / 365.25);
    }

    /** Smooth passing weather systems: a temperature anomaly (°C) and a front strength (-1..1). */
    double anomaly(long e) { // weaker in the tropics, stronger in the north
        return clamp(0.35 + (Math.abs(lat) - 18) / 25, 0.35, 1.2) * (3.2 * Math.sin(2 * Math.PI * e / 9.3 + phase[0]) + 2.2 * Math.sin(2 * Math.PI * e / 23.7 + phase[1]) + 1.3 * Math.sin(2 * Math.PI * e / 4.1 + phase[2]));
    }

    double front(long e) {
        return Math.sin(2 * Math.PI * e / 6.3 + phase[3]);
    }

    Day day(LocalDate d) {
        return days.computeIfAbsent(d, this::compute);
    }

    private Day compute(LocalDate d) {
        long e = d.toEpochDay();
        Random rnd = new Random(loc * 1_000_003L + e * 7919L);
        Day day = new Day();
        day.date = d;
        day.s = 0.5 + 0.5 * Math.cos(2 * Math.PI * (d.getDayOfYear() - 200) / 365.25) * Math.signum(lat + 1e-9);
        double s = day.s, fr = front(e);
        day.mean = climate(d) + anomaly(e) + (rnd.nextDouble() - 0.5) * 1.5;
        double range = 6 + 0.12 * Math.max(0, Math.abs(lat) - 20) + (lng < 110 ? 2 : 0);
        double pRain = (0.06 + 0.22 * monsoon + 0.25 * monsoon * s + 0.06 * s) * (1 + 0.7 * fr);
        double warm = day.mean + range / 2;
        if (rnd.nextDouble() < pRain) {
            double v = rnd.nextDouble() * (0.55 + 0.5 * s + 0.3 * monsoon);
            if (warm <= 2) day.dayWea = v < 0.45 ? "小雪" : v < 0.7 ? "中雪" : v < 0.88 ? "大雪" : "暴雪";
            else if (warm <= 5) day.dayWea = "雨夹雪";
            else if (s > 0.6 && rnd.nextDouble() < 0.4) day.dayWea = "雷阵雨";
            else if (v < 0.2 && s > 0.4) day.dayWea = "阵雨";
            else day.dayWea = v < 0.45 ? "小雨" : v < 0.7 ? "中雨" : v < 0.9 ? "大雨" : "暴雨";
            double n = rnd.nextDouble();
            day.nightWea = n < 0.5 ? day.dayWea : n < 0.75 ? "阴" : day.dayWea.contains("雪") ? "小雪" : "小雨";
            range *= 0.55;
        } else {
            double c = rnd.nextDouble() + 0.2 * monsoon;
            day.dayWea = c < 0.38 ? "晴" : c < 0.75 ? "多云" : "阴";
            if (lat > 32 && lng > 105 && s < 0.3 && fr < -0.3 && rnd.nextDouble() < 0.35) day.dayWea = rnd.nextBoolean() ? "雾" : "霾";
            else if (lat > 35 && lng < 115 && d.getDayOfYear() > 60 && d.getDayOfYear() < 150 && rnd.nextDouble() < 0.07)
                day.dayWea = lng < 105 && rnd.nextDouble() < 0.2 ? "沙尘暴" : rnd.nextDouble() < 0.6 ? "扬沙" : "浮尘";
            double n = rnd.nextDouble();
            day.nightWea = day.dayWea.equals("晴") ? (n < 0.7 ? "晴" : "多云") : day.dayWea.equals("霾") || day.dayWea.equals("雾") ? day.dayWea
                    : n < 0.6 ? day.dayWea : "多云";
            range *= day.dayWea.equals("晴") ? 1.15 : day.dayWea.equals("阴") ? 0.75 : 1;
        }
        day.max = (int) Math.round(day.mean + range / 2);
        day.min = (int) Math.round(day.mean - range / 2);
        boolean dust = day.dayWea.matches("扬沙|浮尘|沙尘暴");
        day.level = Math.min(9, 1 + (int) (rnd.nextDouble() * 2.5) + (fr > 0.6 ? 2 : 0) + (dust ? 2 : 0) + (day.dayWea.equals("沙尘暴") ? 2 : 0));
        int[] prevailing = s < 0.35 ? new int[]{0, 7, 6, 1} : s > 0.65 ? new int[]{4, 3, 5, 2} : null;
        day.dir = prevailing != null && rnd.nextDouble() < 0.7 ? prevailing[rnd.nextInt(4)] : rnd.nextInt(8);
        boolean wet = day.wet();
        day.hum = (int) clamp((wet ? 80 + rnd.nextInt(15) : day.dayWea.equals("阴") ? 62 + rnd.nextInt(18) : 35 + rnd.nextInt(30))
                + 12 * monsoon - 15 * (1 - monsoon) * (wet ? 0 : 1), 12, 98);
        day.pressure = (int) Math.round(1013 * Math.exp(-elev / 8.4) + 9 * Math.cos(2 * Math.PI * (d.getDayOfYear() - 20) / 365.25)
                - (wet ? 5 : 0) + 3 * fr);
        Double vis = VISIBILITY.get(day.dayWea);
        day.vis = Math.round(((vis != null ? vis : 8.0) * (0.8 + 0.4 * rnd.nextDouble())) * 10) / 10.0;
        double north = clamp((lat - 30) / 10, 0, 1) * clamp((lng - 100) / 10, 0, 1), winter = 1 - s;
        double pm25 = (15 + 15 * north + 60 * north * winter + 20 * winter + 15 * monsoon * winter) * (0.75 + 0.5 * rnd.nextDouble())
                * (wet ? 0.55 : 1) * (day.level >= 4 ? 0.7 : 1);
        if (day.dayWea.equals("霾")) pm25 = Math.max(pm25 * 2.2, 160);
        if (day.dayWea.equals("雾")) pm25 *= 1.4;
        double pm10 = pm25 * (1.4 + 0.4 * rnd.nextDouble()) + (dust ? 250 + 250 * rnd.nextDouble() : 0);
        double sunny = day.dayWea.equals("晴") || day.dayWea.equals("多云") ? 1 : 0.5;
        day.air = new Air(pm25, pm10, 4 + pm25 * 0.12 + 15 * north * winter, 12 + pm25 * 0.35, 0.35 + pm25 * 0.009, 35 + 110 * s * sunny + 20 * rnd.nextDouble());
        double[] sun = sun(d);
        day.sunrise = clock(sun[0]);
        day.sunset = clock(sun[1]);
        return day;
    }

    /** Sunrise and sunset (minutes after local midnight in the server's zone), NOAA solar formulas. */
    double[] sun(LocalDate d) {
        double g = 2 * Math.PI / 365 * (d.getDayOfYear() - 1);
        double eq = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g) + 0.000907 * Math.sin(2 * g)
                - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double la = Math.toRadians(lat);
        double cos = Math.cos(Math.toRadians(90.833)) / (Math.cos(la) * Math.cos(decl)) - Math.tan(la) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(clamp(cos, -1, 1)));
        double offset = now.getZone().getRules().getOffset(d.atTime(12, 0)).getTotalSeconds() / 60.0;
        return new double[]{720 - 4 * (lng + ha) - eq + offset, 720 - 4 * (lng - ha) - eq + offset};
    }

    static String clock(double minutes) {
        int t = (int) Math.floorMod(Math.round(minutes), 1440L);
        return String.format("%02d:%02d", t / 60, t % 60);
    }

    /** Temperature at a moment: cosine curve from the minimum at 05:00 to the maximum at 14:00. */
    double tempAt(ZonedDateTime t) {
        LocalDate d = t.toLocalDate();
        double h = t.getHour() + t.getMinute() / 60.0;
        Day today = day(d);
        if (h < 5) return ease(day(d.minusDays(1)).max, today.min, (h + 10) / 15);
        if (h <= 14) return ease(today.min, today.max, (h - 5) / 9);
        return ease(today.max, day(d.plusDays(1)).min, (h - 14) / 15);
    }

    static double ease(double a, double b, double f) {
        return a + (b - a) * (1 - Math.cos(Math.PI * f)) / 2;
    }

    /** The day whose weather an hour belongs to: hours before 06:00 still belong to the night before. */
    Day dayOf(ZonedDateTime t) {
        return day(t.getHour() < 6 ? t.toLocalDate().minusDays(1) : t.toLocalDate());
    }

    String weaAt(ZonedDateTime t) {
        int h = t.getHour();
        return h >= 6 && h < 18 ? dayOf(t).dayWea : dayOf(t).nightWea;
    }

    /** The day's pollution at an hour: particles peak in the night and morning, ozone in the afternoon. */
    Air airAt(ZonedDateTime t) {
        double h = t.getHour();
        return dayOf(t).air.scaled(1 + 0.15 * Math.cos(2 * Math.PI * (h - 8) / 24), 0.55 + 0.45 * Math.cos(2 * Math.PI * (h - 15) / 24));
    }

    static int apparent(double t, int hum, int level) {
        if (t >= 26) return (int) Math.round(t + (hum - 40) * 0.06 * (t - 22) / 4);
        return (int) Math.round(t - level * (t <= 10 ? 0.8 : 0.3));
    }

    static String week(LocalDate d) {
        return Almanac.weekName(d.getDayOfWeek());
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.1f", v);
    }

    /** The air fields of a WeatherDataBean. */
    private void putAir(Map<String, Object> b, Air a) {
        b.put("air", String.valueOf(a.aqi));
        b.put("air_level", a.level());
        b.put("air_tips", TIPS[Air.band(a.aqi)]);
        b.put("air_pm25", String.valueOf(Math.round(a.c[0])));
    }

    /** A WeatherDataBean of a forecast day (no air quality past the 15th day, as for a real forecast). */
    Map<String, Object> dayBean(Day d, boolean withAir) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("date", d.date.format(DAY));
        b.put("week", week(d.date));
        b.put("wea", d.wea());
        b.put("wea_day", d.dayWea);
        b.put("wea_night", d.nightWea);
        b.put("tem", (int) Math.round(d.mean));
        b.put("maxtem", d.max);
        b.put("mintem", d.min);
        b.put("win", DIRS[d.dir]);
        b.put("win_speed", d.level + "级");
        b.put("win_meter", num(MPS[d.level]) + "m/s");
        b.put("humidity", d.hum + "%");
        b.put("pressure", d.pressure + "hPa");
        b.put("visibility", num(d.vis) + "km");
        b.put("apparent_temperature", String.valueOf(apparent(d.max, d.hum, d.level)));
        b.put("sunrise", d.sunrise);
        b.put("sunset", d.sunset);
        b.put("desc", "白天" + d.dayWea + "，夜间" + d.nightWea + "，" + DIRS[d.dir] + d.level + "级");
        if (withAir) putAir(b, d.air);
        return b;
    }

    /** A WeatherDataBean of an hour; air is that hour's airAt(t). */
    Map<String, Object> hourBean(ZonedDateTime t, Air air) {
        Day d = dayOf(t);
        double temp = tempAt(t);
        int level = Math.max(1, d.level + (t.getHour() % 3 == 0 ? 0 : t.getHour() > 12 ? 1 : -1));
        int hum = (int) clamp(d.hum + 8 * Math.cos(2 * Math.PI * (t.getHour() - 4) / 24), 10, 99);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("date", t.format(HOUR));
        b.put("week", week(t.toLocalDate()));
        b.put("wea", weaAt(t));
        b.put("tem", (int) Math.round(temp));
        b.put("win", DIRS[d.dir]);
        b.put("win_speed", level + "级");
        b.put("win_meter", num(MPS[Math.min(level, 9)]) + "m/s");
        b.put("humidity", hum + "%");
        b.put("apparent_temperature", String.valueOf(apparent(temp, hum, level)));
        putAir(b, air);
        return b;
    }

    Map<String, Object> aqiBean(Air a, String date, String week) {
        Map<String, Object> b = m("air", a.aqi, "air_level", a.level(), "air_tips", TIPS[Air.band(a.aqi)], "date", date, "week", week,
                "desc", a.aqi > 50 ? "首要污染物：" + Air.NAMES[a.primary] : "首要污染物：无");
        for (int p = 0; p < 6; p++) {
            b.put(POLLUTANT_KEYS[p], String.valueOf(Math.round(a.c[p])));
            b.put(POLLUTANT_KEYS[p] + "_desc", LEVELS[Air.band(a.iaqi[p])]);
        }
        return b;
    }

    /** Rain intensity (mm/min-ish, 0..0.6) of a weather text, for the two-hour series. */
    static double intensity(String w) {
        for (int i = 0; i < RAIN_WORDS.length; i++) if (w.contains(RAIN_WORDS[i])) return RAIN_RATES[i];
        return 0;
    }

    List<Double> rainSeries() {
        List<Double> out = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            double v = intensity(weaAt(now.plusMinutes(i)));
            out.add(v == 0 ? 0.0 : Math.round(v * (0.75 + 0.25 * Math.sin(i / 9.0 + phase[1])) * 1000) / 1000.0);
        }
        return out;
    }

    static String rainText(List<Double> r) {
        int first = -1, last = -1;
        for (int i = 0; i < r.size(); i++) if (r.get(i) > 0) {
            if (first < 0) first = i;
            last = i;
        }
        if (first < 0) return "未来两小时不会下雨，放心出门吧";
        if (first > 0) return first + "分钟后开始下雨，出门记得带伞";
        if (last < r.size() - 1) return "正在下雨，预计" + (last + 1) + "分钟后停止";
        return "正在下雨，未来两小时雨一直持续";
    }

    private Map<String, Object> zs(String name, String key, int level, String category, String desc) {
        return m("name", name, "level", String.valueOf(level), "category", category, "desc", desc, "bgimg", base + "img/zs_" + key + ".png");
    }

    List<Object> zhishus(Day d, int feel) {
        List<Object> z = new ArrayList<>();
        double mean = (d.max + d.min) / 2.0;
        int di = mean >= 28 ? 6 : mean >= 24 ? 5 : mean >= 18 ? 4 : mean >= 12 ? 3 : mean >= 6 ? 2 : mean >= 0 ? 1 : 0;
        z.add(zs("穿衣指数", "chuanyi", 7 - di, DRESS[di][0], DRESS[di][1]));
        boolean wet = d.wet(), murky = d.dayWea.matches("阴|雾|霾|扬沙|浮尘|沙尘暴");
        int uv = (int) clamp((wet || murky ? 0 : d.dayWea.equals("晴") ? 2 : 1) + (d.s > 0.6 ? 2 : d.s > 0.3 ? 1 : 0) + (Math.abs(lat) < 25 ? 1 : 0) + (elev > 2 ? 1 : 0), 0, 4);
        z.add(zs("紫外线指数", "ziwaixian", uv + 1, UV_CATEGORIES[uv], UV_DESCRIPTIONS[uv]));
        int cold = (int) clamp((d.max - d.min >= 10 ? 2 : d.max - d.min >= 7 ? 1 : 0) + (mean < 10 ? 1 : 0) + (wet ? 1 : 0), 0, 3);
        z.add(zs("感冒指数", "ganmao", cold + 1, COLD_CATEGORIES[cold], cold == 0 ? "各项气象条件适宜，无明显降温过程，发生感冒机率较低。"
                : "昼夜温差" + (d.max - d.min) + "℃，" + (wet ? "又有降水，" : "") + "易发生感冒，请注意适当增减衣服，加强自我防护。"));
        boolean bad = wet || d.level >= 5 || d.air.aqi > 150 || murky && !d.dayWea.equals("阴");
        String sport = bad ? (d.dayWea.contains("暴") || d.level >= 7 || d.air.aqi > 200 ? "不宜" : "较不宜") : mean >= 10 && mean <= 28 && d.air.aqi <= 100 ? "适宜" : "较适宜";
        z.add(zs("运动指数", "yundong", bad ? 3 : sport.equals("适宜") ? 1 : 2, sport, bad ? "天气条件较差，建议在室内进行适量运动。" : "天气较好，可以进行户外运动，注意补充水分。"));
        boolean rainSoon = wet || day(d.date.plusDays(1)).wet() || day(d.date.plusDays(2)).wet();
        String wash = rainSoon ? "不宜" : d.level >= 5 || murky ? "较不宜" : "适宜";
        z.add(zs("洗车指数", "xiche", rainSoon ? 3 : wash.equals("适宜") ? 1 : 2, wash, rainSoon ? "未来两天有降水，雨水可能会再次弄脏您的爱车，不宜洗车。"
                : wash.equals("适宜") ? "未来两天无雨且风力不大，适宜洗车。" : "风力较大或空气中尘土较多，洗车后容易再次变脏。"));
        String dry = wet ? "不宜" : murky ? "不太适宜" : d.hum > 70 ? "基本适宜" : "适宜";
        z.add(zs("晾晒指数", "liangshai", wet ? 4 : murky ? 3 : d.hum > 70 ? 2 : 1, dry, wet ? "有降水，不适宜晾晒，请在室内通风处晾晒。" : "天气条件" + dry + "晾晒，请根据天气情况安排。"));
        String spread = d.level >= 4 && !d.dayWea.equals("霾") ? "良" : d.level >= 3 ? "中" : murky ? "较差" : d.s < 0.35 ? "差" : "中";
        z.add(zs("空气污染扩散条件指数", "kuosan", "良中较差差".indexOf(spread.substring(0, 1)) + 1, spread,
                spread.equals("良") ? "气象条件有利于空气污染物扩散。" : "气象条件不利于空气污染物扩散，敏感人群注意防护。"));
        String comfort = feel >= 31 ? "很不舒适" : feel >= 27 ? "较不舒适" : feel >= 18 && d.hum < 80 ? "舒适" : feel >= 10 ? "较舒适" : feel >= 0 ? "较不舒适" : "很不舒适";
        z.add(zs("舒适度指数", "shushidu", comfort.equals("舒适") ? 1 : comfort.equals("较舒适") ? 2 : comfort.equals("较不舒适") ? 3 : 4, comfort,
                "体感温度约" + feel + "℃，" + (feel >= 27 ? "天气偏热，注意防暑降温。" : feel < 10 ? "天气偏冷，注意保暖。" : "人体感觉" + comfort + "。")));
        return z;
    }

    /** Warnings issued for today and tomorrow from the forecast values. */
    List<Object> alarms() {
        Map<String, String[]> found = new LinkedHashMap<>(); // type -> {level, when, detail}
        for (int i = 0; i < 2; i++) {
            Day d = day(now.toLocalDate().plusDays(i)), next = day(d.date.plusDays(1));
            String when = i == 0 ? "今天" : "明天", w = d.dayWea + d.nightWea;
            if (w.contains("暴雨")) found.putIfAbsent("暴雨", new String[]{"黄色", when, "可能出现50毫米以上的降雨"});
            else if (w.contains("大雨")) found.putIfAbsent("暴雨", new String[]{"蓝色", when, "可能出现较强降雨，局地雨量较大"});
            if (w.contains("暴雪") || w.contains("大雪")) found.putIfAbsent("暴雪", new String[]{w.contains("暴雪") ? "黄色" : "蓝色", when, "将出现较大降雪，注意道路结冰"});
            if (d.max >= 35) found.putIfAbsent("高温", new String[]{d.max >= 40 ? "红色" : d.max >= 37 ? "橙色" : "黄色", when, "最高气温将达" + d.max + "℃"});
            if (d.min - next.min >= 8 && next.min <= 4) found.putIfAbsent("寒潮", new String[]{d.min - next.min >= 10 ? "黄色" : "蓝色", when + "到次日",
                    "最低气温将下降" + (d.min - next.min) + "℃，降至" + next.min + "℃"});
            if (d.level >= 6) found.putIfAbsent("大风", new String[]{d.level >= 8 ? "黄色" : "蓝色", when, "平均风力可达" + d.level + "级"});
            if (w.contains("雾")) found.putIfAbsent("大雾", new String[]{"黄色", when, "将出现能见度小于" + num(d.vis * 1000) + "米的雾"});
            if (w.contains("霾")) found.putIfAbsent("霾", new String[]{"黄色", when, "将出现霾，空气质量指数约" + d.air.aqi});
            if (w.contains("沙尘暴")) found.putIfAbsent("沙尘暴", new String[]{"黄色", when, "将出现沙尘暴天气，能见度小于1000米"});
            if (w.contains("雷阵雨") && d.level >= 5) found.putIfAbsent("雷雨大风", new String[]{"蓝色", when, "将出现雷雨天气，阵风" + (d.level + 2) + "级"});
        }
        String source = (place == null || place.isEmpty() ? "中央" : place) + "气象台";
        List<Object> out = new ArrayList<>();
        found.forEach((type, v) -> out.add(m("alarm_type", type, "alarm_level", v[0],
                "alarm_date", now.toLocalDate() + " 06:00",
                "alarm_source", source,
                "alarm_title", source + "发布" + type + v[0] + "预警信号",
                "alarm_desc", source + "发布" + type + v[0] + "预警：预计" + v[1] + "本地" + v[2] + "，请注意防范。")));
        return out;
    }

    /** The whole answer of info_v2 / xiaobujian_info (WeatherDataEntity). */
    Map<String, Object> result() {
        LocalDate today = now.toLocalDate();
        Day t = day(today);
        List<Object> daily = new ArrayList<>(), hourly = new ArrayList<>(), aqiHours = new ArrayList<>(), aqiDays = new ArrayList<>();
        for (int i = 0; i < 40; i++) daily.add(dayBean(day(today.plusDays(i)), i < 15));
        for (int i = 0; i < 15; i++) {
            Day d = day(today.plusDays(i));
            aqiDays.add(aqiBean(d.air, d.date.format(DAY), week(d.date)));
        }
        ZonedDateTime hour = now.truncatedTo(ChronoUnit.HOURS);
        for (int i = 0; i < 24; i++) {
            ZonedDateTime h = hour.plusHours(i);
            Air air = airAt(h);
            hourly.add(hourBean(h, air));
            aqiHours.add(aqiBean(air, h.format(HOUR), week(h.toLocalDate())));
        }
        List<Double> rain = rainSeries();
        Air air = airAt(now);
        Map<String, Object> real = hourBean(now, air);
        int tem = (int) real.get("tem"), feel = Integer.parseInt((String) real.get("apparent_temperature"));
        String wea = (String) real.get("wea"), distance = rainText(rain);
        real.put("date", today.format(DAY));
        real.put("maxtem", t.max);
        real.put("mintem", t.min);
        real.put("pressure", t.pressure + "hPa");
        real.put("visibility", num(t.vis) + "km");
        real.put("sunrise", t.sunrise);
        real.put("sunset", t.sunset);
        real.put("distance", distance);
        real.put("desc", "当前" + wea + "，气温" + tem + "℃，" + real.get("win") + real.get("win_speed"));
        real.put("daydesc", "今天" + t.wea() + "，" + t.min + "~" + t.max + "℃，" + DIRS[t.dir] + t.level + "级");
        real.put("zhishus", zhishus(t, feel));
        int h = now.getHour();
        String hello = h < 5 ? "夜深了" : h < 11 ? "早上好" : h < 13 ? "中午好" : h < 18 ? "下午好" : "晚上好";
        real.put("bobao_text", hello + "，今天是" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日" + week(today) + "。"
                + (place == null || place.isEmpty() ? "" : place) + "今天" + t.wea() + "，气温" + t.min + "到" + t.max + "摄氏度，"
                + DIRS[t.dir] + t.level + "级，空气质量" + air.level() + "。当前气温" + tem + "摄氏度，" + distance + "。");
        Map<String, Object> weather = m(
                "weatherrealtime", m("weatherdata", real),
                "weatherhour", m("weatherdata", hourly.get(0), "weatherdatas", hourly),
                "weatherday", m("weatherdata", daily.get(0), "weatherdatas", daily));
        Map<String, Object> aqi = m(
                "aqirealtime", m("aqidata", aqiBean(air, today.format(DAY), week(today))),
                "aqihour", m("aqidata", aqiHours.get(0), "aqidatas", aqiHours),
                "aqiday", m("aqidata", aqiDays.get(0), "aqidatas", aqiDays));
        // The speech settings are fixed values, and the appkey is a constant word rather than a
        // key issued by a speech service.
        Map<String, Object> tts = m("appkey", "stand-in", "enable_subtitle", "false", "encode_type", "wav", "font_name", "xiaoyun",
                "pitch_level", "0", "sample_rate", "16000", "speed_level", "0", "volume", "50");
        return m("result", m(
                "primaryKey", String.format(Locale.ROOT, "%.4f,%.4f@%s#%d-%d", lat, lng, today, System.currentTimeMillis(), COUNTER.incrementAndGet()),
                "alarms", alarms(),
                "ali_yun_tts", tts,
                "aqi", aqi,
                "jiangyu", m("data", rain),
                "weather", weather));
    }
}
