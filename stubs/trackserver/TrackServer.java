// Stand-in for the tracking / ad-switch / account / billing server: answers each request of
// com.calsalix.lib_trackz.AdService on loopback with the shape TrackManager parses
// ({"code":100,"message":..,"content":..}, 100 = success). Plain: every ad switch is closed ("0"),
// every login answers a new user without checking any code or password, reports and feedback are
// answered ok and not kept. Keeps user records (info, update, delete) and uploaded files in memory.
// Billing (buy, userSign) always answers unpaid unless a test calls setPaid(true).
package trackserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TrackServer {
    private static final int CODE_OK = 100;
    // The ad switches the config answers, all closed.
    private static final String[] SWITCH_KEYS = {"value", "splashStatus", "infoStreamAd", "insertScreenAd", "videoAd", "reportStatus"};

    private final HttpServer server;
    private final Gson gson = new Gson();

    // userUuid -> user info (userUuid, nikeName, iconPath, memberStatus)
    private final Map<String, Map<String, String>> users = new HashMap<>();
    // file name -> bytes
    private final Map<String, byte[]> files = new HashMap<>();
    private boolean paid;

    private TrackServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static TrackServer start(int port) throws IOException {
        TrackServer trackServer = new TrackServer(port);
        trackServer.server.start();
        return trackServer;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL for the "track.baseUrl" system property. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Set by tests only: whether buy and userSign answer paid. */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    // ---- requests ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            if (path.startsWith("/file/") && !path.equals("/file/uploadUrl")) {
                handleFile(exchange, method, path.substring("/file/".length()), raw);
                return;
            }
            Object[] result = route(method, path, query, parseBody(raw));
            if (result == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("code", result[0]);
            response.put("message", result[1]);
            response.put("content", result[2]);
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(response).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Returns {code, message, content}, or null for an unknown request. */
    private Object[] route(String method, String path, Map<String, String> query, Map<String, String> body) {
        switch (method + " " + path) {
            case "POST /track/open": {
                Map<String, String> open = new LinkedHashMap<>();
                open.put("userUuid", newUser());
                open.put("advAllocation", "");
                open.put("ykhAdvAllocation", "");
                open.put("ksAdvAllocation", "");
                return ok(open);
            }
            case "POST /track/config": {
                List<Map<String, String>> list = new ArrayList<>();
                for (String key : SWITCH_KEYS) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("fieldKey", key);
                    item.put("fieldValue", "0");
                    list.add(item);
                }
                return ok(list);
            }
            case "POST /track/ad/show":
            case "POST /track/ad/click":
            case "POST /track/feedback":
            case "POST /member/free":
            case "GET /user/code":
            case "POST /user/login/test":
                return ok("ok");
            case "POST /track/bullet":
            case "POST /member/detail":
                return ok(Collections.emptyList());
            case "POST /member/buy":
            case "POST /member/sign": {
                if (!paid) {
                    return fail(201, "未支付");
                }
                String orderNo = UUID.randomUUID().toString();
                return ok(path.endsWith("sign") ? orderNo : Collections.singletonMap("orderNo", orderNo));
            }
            case "POST /user/update": {
                Map<String, String> info = users.get(body.get("userUuid"));
                if (info == null) {
                    return fail(404, "用户不存在");
                }
                if (body.containsKey("iconPath")) {
                    info.put("iconPath", body.get("iconPath"));
                }
                if (body.containsKey("nikeName")) {
                    info.put("nikeName", body.get("nikeName"));
                }
                return ok("ok");
            }
            case "POST /file/uploadUrl":
                // TrackManager keeps the address before the query string.
                return ok(getBaseUrl() + "file/" + encode(String.valueOf(body.get("fileName"))) + "?sign=1");
            case "POST /user/login/code":
            case "POST /user/login/wx":
            case "POST /user/login/oneClick":
                return ok(Collections.singletonMap("userUuid", newUser()));
            case "GET /user/info": {
                Map<String, String> info = users.get(query.get("userUuid"));
                return info == null ? fail(404, "用户不存在") : ok(info);
            }
            case "DELETE /user/info": {
                String uuid = query.get("userUuid");
                if (uuid == null || users.remove(uuid) == null) {
                    return fail(404, "用户不存在");
                }
                return ok(Collections.singletonMap("userUuid", newUser()));
            }
            default:
                return null;
        }
    }

    /** PUT stores a file; GET returns it. */
    private void handleFile(HttpExchange exchange, String method, String name, byte[] raw) throws IOException {
        String fileName = URLDecoder.decode(name, "UTF-8");
        if ("PUT".equals(method)) {
            files.put(fileName, raw);
            send(exchange, 200, "text/plain", new byte[0]);
        } else if ("GET".equals(method) && files.containsKey(fileName)) {
            send(exchange, 200, "application/octet-stream", files.get(fileName));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private String newUser() {
        String uuid = UUID.randomUUID().toString();
        Map<String, String> info = new LinkedHashMap<>();
        info.put("userUuid", uuid);
        info.put("memberStatus", "0");
        users.put(uuid, info);
        return uuid;
    }

    private static Object[] ok(Object content) {
        return new Object[]{CODE_OK, "success", content};
    }

    private static Object[] fail(int code, String message) {
        return new Object[]{code, message, null};
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, String> parseBody(byte[] raw) {
        Map<String, String> map = null;
        if (raw.length > 0) {
            try {
                map = gson.fromJson(new String(raw, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {
                }.getType());
            } catch (RuntimeException ignored) {
                // not a JSON object: treated as empty
            }
        }
        return map == null ? new HashMap<>() : map;
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        TrackServer trackServer = start(port);
        System.out.println("track server on " + trackServer.getBaseUrl());
    }
}
