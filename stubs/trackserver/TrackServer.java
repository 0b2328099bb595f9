// Stand-in for the tracking / ad-switch / account / billing server: answers each request of
// com.calsalix.lib_trackz.AdService on loopback with the shape TrackManager parses
// ({"code":100,"message":..,"content":..}, 100 = success). Keeps users, logins, user info, ad
// reports, feedback and uploaded files in memory. Billing (buy, userSign) always answers unpaid
// unless a test calls setPaid(true); no header, key or switch changes that.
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TrackServer {
    private static final int CODE_OK = 100;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    // userUuid -> user info (userUuid, nikeName, iconPath, phoneNo, memberStatus, freeDays)
    private final Map<String, Map<String, String>> users = new HashMap<>();
    // deviceId header -> userUuid of the open report
    private final Map<String, String> deviceUsers = new HashMap<>();
    // "wx:code" / "phone:no" / "oneClick:code" -> userUuid
    private final Map<String, String> logins = new HashMap<>();
    // phoneNo -> verification code issued and not used yet
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> testAccounts = new HashMap<>();
    private final Map<String, String> switches = new LinkedHashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final List<Map<String, String>> shows = new ArrayList<>();
    private final List<Map<String, String>> clicks = new ArrayList<>();
    // file name -> upload sign; file name -> bytes
    private final Map<String, String> uploadSigns = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private boolean paid;

    private TrackServer(int port) throws IOException {
        // All ad switches closed and no merged report id until a test sets them.
        for (String key : new String[]{"value", "splashStatus", "infoStreamAd", "insertScreenAd", "videoAd", "reportStatus"}) {
            switches.put(key, "0");
        }
        switches.put("reportIdStatus", "");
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

    // ---- set and read by tests only ----

    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    public synchronized void setSwitch(String key, String value) {
        switches.put(key, value);
    }

    public synchronized void addTestAccount(String userName, String password) {
        testAccounts.put(userName, password);
    }

    public synchronized String getIssuedCode(String phoneNo) {
        return codes.get(phoneNo);
    }

    public synchronized List<Map<String, String>> getShows() {
        return new ArrayList<>(shows);
    }

    public synchronized List<Map<String, String>> getClicks() {
        return new ArrayList<>(clicks);
    }

    public synchronized List<Map<String, String>> getFeedbacks() {
        return new ArrayList<>(feedbacks);
    }

    // ---- requests ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            if (path.startsWith("/file/") && !path.equals("/file/uploadUrl")) {
                handleFile(exchange, method, path.substring("/file/".length()), query, raw);
                return;
            }
            Map<String, String> body = parseBody(raw);
            Object[] result = route(method, path, exchange.getRequestHeaders().getFirst("deviceId"), query, body);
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
    private Object[] route(String method, String path, String deviceId, Map<String, String> query, Map<String, String> body) {
        String user = body.get("userUuid");
        switch (method + " " + path) {
            case "POST /track/open": {
                String uuid = deviceUsers.get(deviceId);
                if (uuid == null) {
                    uuid = newUser();
                    if (deviceId != null && !deviceId.isEmpty()) {
                        deviceUsers.put(deviceId, uuid);
                    }
                }
                Map<String, String> open = new LinkedHashMap<>();
                open.put("userUuid", uuid);
                open.put("advAllocation", "");
                open.put("ykhAdvAllocation", "");
                open.put("ksAdvAllocation", "");
                return ok(open);
            }
            case "POST /track/config": {
                List<Map<String, String>> list = new ArrayList<>();
                for (Map.Entry<String, String> entry : switches.entrySet()) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("fieldKey", entry.getKey());
                    item.put("fieldValue", entry.getValue());
                    list.add(item);
                }
                return ok(list);
            }
            case "POST /track/ad/show":
                shows.add(body);
                return ok("ok");
            case "POST /track/ad/click":
                clicks.add(body);
                return ok("ok");
            case "POST /track/feedback":
                if (isEmpty(body.get("content"))) {
                    return fail(400, "反馈内容不能为空");
                }
                feedbacks.add(body);
                return ok("ok");
            case "POST /track/bullet":
                return ok(Collections.emptyList());
            case "POST /member/detail":
                return ok(Collections.emptyList());
            case "POST /member/buy":
            case "POST /member/sign": {
                if (!paid) {
                    return fail(201, "未支付");
                }
                Map<String, String> info = users.get(user);
                if (info != null) {
                    info.put("memberStatus", "1");
                }
                Map<String, String> order = new LinkedHashMap<>();
                order.put("orderNo", UUID.randomUUID().toString());
                order.put("payStatus", "1");
                return ok(path.endsWith("sign") ? order.get("orderNo") : order);
            }
            case "POST /member/free": {
                Map<String, String> info = users.get(user);
                if (info == null) {
                    return fail(404, "用户不存在");
                }
                if (info.containsKey("freeDays")) {
                    return fail(202, "已领取");
                }
                info.put("freeDays", body.get("freeDays"));
                return ok("ok");
            }
            case "POST /user/update": {
                Map<String, String> info = users.get(user);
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
            case "POST /file/uploadUrl": {
                String fileName = body.get("fileName");
                if (isEmpty(fileName)) {
                    return fail(400, "文件名不能为空");
                }
                String sign = UUID.randomUUID().toString();
                uploadSigns.put(fileName, sign);
                return ok(getBaseUrl() + "file/" + encode(fileName) + "?sign=" + sign);
            }
            case "GET /user/code": {
                String phoneNo = query.get("phoneNo");
                if (isEmpty(phoneNo)) {
                    return fail(400, "手机号不能为空");
                }
                codes.put(phoneNo, String.format("%06d", random.nextInt(1000000)));
                return ok("sent");
            }
            case "POST /user/login/code": {
                String phoneNo = body.get("phoneNo");
                String code = body.get("verificationCode");
                if (isEmpty(phoneNo) || isEmpty(code) || !code.equals(codes.get(phoneNo))) {
                    return fail(401, "验证码错误");
                }
                codes.remove(phoneNo);
                String uuid = login("phone:" + phoneNo);
                users.get(uuid).put("phoneNo", phoneNo);
                return ok(Collections.singletonMap("userUuid", uuid));
            }
            case "POST /user/login/wx": {
                // An empty code (the app's log-out) gives a new anonymous user.
                String code = body.get("code");
                return ok(Collections.singletonMap("userUuid", isEmpty(code) ? newUser() : login("wx:" + code)));
            }
            case "POST /user/login/oneClick": {
                String phoneCode = body.get("phoneCode");
                if (isEmpty(phoneCode)) {
                    return fail(400, "登录失败");
                }
                return ok(Collections.singletonMap("userUuid", login("oneClick:" + phoneCode)));
            }
            case "POST /user/login/test": {
                String password = testAccounts.get(body.get("userName"));
                if (password == null || !password.equals(body.get("password"))) {
                    return fail(401, "用户名或密码错误");
                }
                return ok("ok");
            }
            case "GET /user/info": {
                Map<String, String> info = users.get(query.get("userUuid"));
                return info == null ? fail(404, "用户不存在") : ok(info);
            }
            case "DELETE /user/info": {
                String uuid = query.get("userUuid");
                if (uuid == null || users.remove(uuid) == null) {
                    return fail(404, "用户不存在");
                }
                logins.values().removeIf(uuid::equals);
                deviceUsers.values().removeIf(uuid::equals);
                return ok(Collections.singletonMap("userUuid", newUser()));
            }
            default:
                return null;
        }
    }

    /** PUT stores a file when the sign of its upload URL matches; GET returns it. */
    private void handleFile(HttpExchange exchange, String method, String name, Map<String, String> query, byte[] raw) throws IOException {
        String fileName = URLDecoder.decode(name, "UTF-8");
        if ("PUT".equals(method)) {
            String sign = uploadSigns.get(fileName);
            if (sign == null || !sign.equals(query.get("sign"))) {
                send(exchange, 403, "text/plain", "forbidden".getBytes(StandardCharsets.UTF_8));
                return;
            }
            uploadSigns.remove(fileName);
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

    private String login(String key) {
        String uuid = logins.get(key);
        if (uuid == null) {
            uuid = newUser();
            logins.put(key, uuid);
        }
        return uuid;
    }

    private static Object[] ok(Object content) {
        return new Object[]{CODE_OK, "success", content};
    }

    private static Object[] fail(int code, String message) {
        return new Object[]{code, message, null};
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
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
