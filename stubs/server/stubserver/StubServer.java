// Stand-in for the app's video API server and its splash ad-config server.
// Serves the Retrofit endpoints (form-encoded POST), /adconfig and /media/<name>
// on 127.0.0.1; every answer is computed from stubs/server/videos.json (held in `data`).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    private static final Path DATA_FILE = Paths.get("stubs/server/videos.json");
    private static final Path MEDIA_DIR = Paths.get("stubs/server/media");

    /** The loaded data file; answers are computed from it at request time. Lock on this StubServer to change it. */
    public JsonObject data;

    private final HttpServer server;
    private final ExecutorService executor;

    public StubServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(DATA_FILE), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                sendMedia(ex, path.substring("/media/".length()));
                return;
            }
            if (path.equals("/adconfig")) {
                synchronized (this) {
                    sendJson(ex, 200, data.get("splash").toString());
                }
                return;
            }
            Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String token = form.get("token");   // read, not checked
            String appId = form.get("app_Id");  // read, not checked
            JsonObject out = new JsonObject();
            synchronized (this) {
                switch (path) {
                    case "/categoryWiseVideo":
                        out.add("data", select(form.get("category_Id"), null, false));
                        break;
                    case "/trandingVideos":
                        out.add("data", select(null, null, true));
                        break;
                    case "/searchVideoApi": {
                        JsonObject result = new JsonObject();
                        result.add("data", select(null, orEmpty(form.get("tag")), false));
                        out.add("result", result);
                        break;
                    }
                    case "/checksearchVideoApi":
                        out.add("data", select(form.get("category_Id"), orEmpty(form.get("tag")), false));
                        break;
                    case "/watchLikeCount":
                        raise(ex, form.get("VideoID"), "likes");
                        return;
                    case "/downloadVideoCount":
                        raise(ex, form.get("VideoID"), "downloads");
                        return;
                    case "/watchHistoryCount":
                        raise(ex, form.get("VideoID"), "views");
                        return;
                    default:
                        sendJson(ex, 404, "{}");
                        return;
                }
            }
            sendJson(ex, 200, out.toString());
        } finally {
            ex.close();
        }
    }

    /** Videos in the given category (if not null), with a tag containing the query (if not null), trending (if asked). */
    private JsonArray select(String category, String tagQuery, boolean trendingOnly) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (category != null && !category.equals(v.get("category").getAsString())) continue;
            if (trendingOnly && !(v.has("trending") && v.get("trending").getAsBoolean())) continue;
            if (tagQuery != null && !hasTag(v, tagQuery)) continue;
            list.add(toAnswer(v));
        }
        return list;
    }

    private static boolean hasTag(JsonObject v, String query) {
        String q = query.trim().toLowerCase();
        if (q.isEmpty() || !v.has("tags")) return false;
        for (JsonElement t : v.getAsJsonArray("tags")) {
            if (t.getAsString().toLowerCase().contains(q)) return true;
        }
        return false;
    }

    private JsonObject toAnswer(JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("videoId", v.get("id").getAsString());
        o.addProperty("videoPath", url() + "media/" + v.get("video").getAsString());
        o.addProperty("imagePath", url() + "media/" + v.get("image").getAsString());
        o.addProperty("views", v.get("views").getAsString());
        o.addProperty("download", v.get("downloads").getAsString());
        o.addProperty("liked", v.get("likes").getAsString());
        o.addProperty("videoTitle", v.get("title").getAsString());
        o.addProperty("category", v.get("category").getAsString());
        return o;
    }

    /** Raises the named count of the video by one and answers {"count":"<new value>"}. */
    private void raise(HttpExchange ex, String videoId, String field) throws IOException {
        JsonObject out = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("id").getAsString().equals(videoId)) {
                long value = v.get(field).getAsLong() + 1;
                v.addProperty(field, value);
                out.addProperty("count", String.valueOf(value));
                sendJson(ex, 200, out.toString());
                return;
            }
        }
        out.add("count", JsonNull.INSTANCE);
        sendJson(ex, 404, out.toString());
    }

    private void sendMedia(HttpExchange ex, String name) throws IOException {
        Path file = MEDIA_DIR.resolve(name);
        if (name.isEmpty() || name.contains("/") || !Files.isRegularFile(file)) {
            sendJson(ex, 404, "{}");
            return;
        }
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static void sendJson(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer(port);
        System.out.println(server.url());
    }
}
