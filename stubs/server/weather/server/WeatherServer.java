// Stand-in server of the weather app's API (it replaces the app's real backend, which cannot be
// had). No canned answers: every reply is computed from the request, the data files and what was
// posted before. This file holds the HTTP plumbing: routing, TaskResponse wrapping, bad-input
// answers (404/400), uploaded files, the static files (release packages, forecast videos) and
// generated images.
package weather.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class WeatherServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Path data = Paths.get(System.getProperty("server.data", "stubs/server/data"));
    final Path files = Paths.get(System.getProperty("server.files", "target/server-files"));
    /** The files of the static/ links it hands out: a placeholder for each release and video of app.json. */
    final Path statics = data.resolveSibling("static");
    /** Dates and clock times of the answers; the JVM's zone unless -Dserver.tz is given. */
    final ZoneId zone = ZoneId.of(System.getProperty("server.tz", ZoneId.systemDefault().getId()));

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "weather-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    /** A route answers either a Reply (sent as it is) or the data of a successful TaskResponse. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Handler handler;

        Route(String method, Handler handler) {
            this.method = method;
            this.handler = handler;
        }
    }

    /** Bad input: answered with HTTP 400. */
    static final class Bad extends RuntimeException {
        Bad(String msg) {
            super(msg);
        }
    }

    /** A raw answer: HTTP status, content type and body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        /** An error answer: the HTTP status, repeated as code, and the message. */
        static Reply error(int status, String msg) {
            return json(status, m("code", status, "msg", msg));
        }

        /** A TaskResponse that the app reads as a failure (any code but 0, 200 and 401). */
        static Reply fail(int code, String msg) {
            return json(200, m("code", code, "msg", msg, "data", null));
        }
    }

    /** One request: method, path without the leading slash, query, body and the base URL. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final String contentType;
        final String base;
        private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getPath();
            path = p.replaceAll("^/+|/+$", "");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (pair.isEmpty()) continue;
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                throw new Bad("bad query encoding");
            }
        }

        /** The JSON object body; an empty body reads as {}. */
        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    if (!e.isJsonObject()) throw new Bad("the body must be a JSON object");
                    json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw e instanceof Bad ? e : new Bad("malformed JSON body");
                }
            }
            return json;
        }

        String str(String key) {
            JsonElement e = json().get(key);
            if (e == null || e.isJsonNull()) return null;
            if (!e.isJsonPrimitive()) throw new Bad(key + " must be a value");
            return e.getAsString();
        }

        double num(String key, double dflt) {
            JsonElement e = json().get(key);
            if (e == null || e.isJsonNull()) return dflt;
            try {
                return e.getAsDouble();
            } catch (RuntimeException ex) {
                throw new Bad(key + " must be a number");
            }
        }

        long userId() {
            return (long) num("user_id", 0);
        }

        String q(String key) {
            return query.get(key);
        }
    }

    private WeatherServer(int port) throws IOException {
        Files.createDirectories(files);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        Almanac almanac = new Almanac(this);
        almanac.register();
        new AppService(this, almanac).register();
    }

    public static WeatherServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            WeatherServer server = new WeatherServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        WeatherServer server = start(Integer.getInteger("server.port", 8765));
        System.out.println("weather stand-in server on http://localhost:" + server.getPort() + "/");
        Thread.currentThread().join();
    }

    void get(String path, Handler h) {
        routes.put(path, new Route("GET", h));
    }

    void post(String path, Handler h) {
        routes.put(path, new Route("POST", h));
    }

    /** Builds a JSON object from key, value pairs (keeps their order). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Reads a JSON data file of the data directory. */
    JsonObject load(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + data.resolve(name).toAbsolutePath(), e);
        }
    }

    private void serve(HttpExchange ex) {
        Reply reply;
        try {
            Req r = new Req(ex);
            Route route = routes.get(r.path);
            if (route != null && !route.method.equals(r.method)) {
                reply = Reply.error(405, r.method + " not allowed on /" + r.path);
            } else if (route != null) {
                Object out = route.handler.handle(r);
                reply = out instanceof Reply ? (Reply) out : Reply.json(200, m("code", 200, "msg", "success", "data", out));
            } else if (r.method.equals("GET") && r.path.startsWith("img/") && r.path.endsWith(".png")) {
                reply = new Reply(200, "image/png", image(r.path.substring(4, r.path.length() - 4)));
            } else if (r.method.equals("GET") && r.path.startsWith("files/")) {
                reply = file(files, r.path.substring(6));
            } else if (r.method.equals("GET") && r.path.startsWith("static/")) {
                reply = file(statics, r.path.substring(7));
            } else {
                reply = Reply.error(404, "no such path: /" + r.path);
            }
        } catch (Bad e) {
            reply = Reply.error(400, e.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            ex.getResponseBody().write(reply.body);
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    /** Serves a file of one folder; names that lead out of it are refused. */
    private static Reply file(Path dir, String name) throws IOException {
        Path f = dir.resolve(name).normalize();
        if (name.isEmpty() || !f.startsWith(dir.normalize()) || !Files.isRegularFile(f)) {
            return Reply.error(404, "no such file: " + name);
        }
        String type = Files.probeContentType(f);
        return new Reply(200, type != null ? type : "application/octet-stream", Files.readAllBytes(f));
    }

    /** A square PNG drawn from the name (colour and ring from its hash), the same for the same name. */
    byte[] image(String name) {
        return images.computeIfAbsent(name, n -> {
            int h = n.hashCode();
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((h & 0xff) / 255f, 0.45f, 0.9f));
            g.fillRect(0, 0, 96, 96);
            g.setColor(Color.getHSBColor(((h >> 8) & 0xff) / 255f, 0.3f, 1f));
            int d = 30 + ((h >>> 16) % 40);
            g.fillOval((96 - d) / 2, (96 - d) / 2, d, d);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    /** The part named "file" of a multipart/form-data body: {file name, bytes}. */
    static Object[] filePart(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || b < 0) throw new Bad("expected a multipart/form-data body");
        byte[] sep = ("--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        for (int at = indexOf(body, sep, 0); at >= 0; ) {
            int next = indexOf(body, sep, at + sep.length);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, at, headEnd - at, StandardCharsets.UTF_8);
            if (head.matches("(?is).*content-disposition:[^\\r\\n]*\\bname=\"file\".*")) {
                java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2); // drop the CRLF before the boundary
                return new Object[]{fn.find() ? fn.group(1) : "upload", content};
            }
            at = next;
        }
        throw new Bad("no part named \"file\"");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
