/*
 * Stand-in for the bureau's backend server, which cannot be had here: a small HTTP server on this
 * machine that serves the paths the app calls (service.RSApi). It keeps its data in memory, seeded
 * from the JSON files beside this one, computes each answer from the request and keeps what the
 * app submits. Each area of the app has its own class here that registers its answers.
 *
 * Protocol (shared with service.RSApiWrapper): param is the JSON text of the business values,
 * sign = MD5(param + key) with the access token (public calls) or the session key (calls of a
 * logged-in person) as the key. Answers carry code ("00", or "9021" for an unknown access token,
 * "9022" for an unknown session), serviceInfo.serviceCode ("0000" or an error with its message),
 * data, statisticsInfo and pageInfo.
 */
package rsbackend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class Backend {
    static final String APP_KEY = "rs-app-key";
    /** Where the seed files are, relative to the project folder. */
    static final String DATA_DIR = "stubs/rsbackend/";

    public interface Handler {
        /** Returns a Reply, or a Raw for content that is not JSON. */
        Object handle(Call call) throws Exception;
    }

    private final HttpServer server;
    final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> openRoutes = new HashSet<>();
    private final Set<String> accessTokens = new HashSet<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** The seeded and registered people, each a map of its fields (see people.json). */
    public List<Map<String, String>> people;

    static class Session {
        final Map<String, String> person;
        final String key;

        Session(Map<String, String> person, String key) {
            this.person = person;
            this.key = key;
        }
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        reset();
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Forgets everything the app did: the data is seeded again and every session ends. */
    public synchronized void reset() {
        routes.clear();
        openRoutes.clear();
        accessTokens.clear();
        sessions.clear();
        smsCodes.clear();
        people = load("people.json", new TypeToken<List<Map<String, String>>>() {}.getType());
        new AccountArea(this);
        new CardArea(this);
        new RecordArea(this);
        new JiuyeArea(this);
        new MoreArea(this);
        new IdentityArea(this);
    }

    /** Answers the calls with this business code, or to this path, of a logged-in person. */
    void route(String codeOrPath, Handler handler) {
        routes.put(codeOrPath, handler);
    }

    /** Answers this path or public code without a session. */
    void open(String codeOrPath, Handler handler) {
        routes.put(codeOrPath, handler);
        openRoutes.add(codeOrPath);
    }

    <T> T load(String file, Type type) {
        try {
            String json = new String(Files.readAllBytes(new File(DATA_DIR + file).toPath()), StandardCharsets.UTF_8);
            return gson.fromJson(json, type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_DIR + file, e);
        }
    }

    public synchronized Map<String, String> person(String key, String value) {
        for (Map<String, String> p : people) {
            if (value != null && value.equals(p.get(key))) {
                return p;
            }
        }
        return null;
    }

    /** Makes and keeps a six-digit code for this phone, as if it went out by SMS. */
    synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": " + code);
        return code;
    }

    /** The last code sent to this phone (no phone here: tests and the start read it). */
    public synchronized String lastSms(String phone) {
        return smsCodes.get(phone);
    }

    /** True once for the right code: a code is used up by the call that checks it. */
    synchronized boolean useSms(String phone, String code) {
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    /** Opens a session for the person: the token and key the app sends from now on. */
    synchronized Map<String, String> openSession(Map<String, String> person) {
        String token = UUID.randomUUID().toString();
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(person, key));
        Map<String, String> data = new LinkedHashMap<>(person);
        data.remove("mm");
        data.put("session_token", token);
        data.put("session_key", key);
        return data;
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            // a form posted in the body (the video liveness calls) counts like the query
            byte[] form = exchange.getRequestBody().readAllBytes();
            if (form.length > 0) {
                query.putAll(query(new String(form, StandardCharsets.UTF_8)));
            }
            answer = dispatch(exchange.getRequestURI().getRawPath().substring(1), query);
        } catch (Exception e) {
            e.printStackTrace();
            answer = Reply.fail("服务器错误: " + e.getMessage());
        }
        byte[] body;
        String type;
        int status = 200;
        if (answer instanceof Raw) {
            body = ((Raw) answer).bytes;
            type = ((Raw) answer).type;
        } else if (answer == null) {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
            status = 404;
        } else {
            body = gson.toJson(((Reply) answer).json).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Object dispatch(String path, Map<String, String> query) throws Exception {
        Map<String, String> param = query.containsKey("param")
                ? gson.<Map<String, String>>fromJson(query.get("param"), new TypeToken<Map<String, String>>() {}.getType())
                : new HashMap<>();
        if (param == null) {
            param = new HashMap<>();
        }
        String sign = query.get("sign");
        String rawParam = query.get("param");
        if (path.equals("ws/authenticateWs")) {
            if (!md5(rawParam + APP_KEY).equals(sign)) {
                return Reply.access("9021", "应用签名错误");
            }
            String token = UUID.randomUUID().toString();
            accessTokens.add(token);
            Reply reply = Reply.ok("成功");
            reply.json.put("access_token", token);
            return reply;
        }
        String key = path.startsWith("ws/") && query.containsKey("businesscode") ? query.get("businesscode") : path;
        if (path.equals("ws/loginWs")) {
            key = "login";
        }
        Handler handler = routes.get(key);
        if (handler == null && !path.startsWith("ws/")) {
            return null;
        }
        Call call = new Call(this, path, query, param);
        if (path.equals("ws/publicWs") || path.equals("ws/loginWs")) {
            String token = query.get("access_token");
            if (!accessTokens.contains(token)) {
                return Reply.access("9021", "访问令牌已过期");
            }
            if (!md5(rawParam + token).equals(sign)) {
                return Reply.fail("签名错误");
            }
        } else if (!openRoutes.contains(key)) {
            Session session = sessions.get(query.get("session_token"));
            if (session == null) {
                return Reply.access("9022", "登录已过期，请重新登录");
            }
            if (!md5(rawParam + session.key).equals(sign)) {
                return Reply.fail("签名错误");
            }
            call.person = session.person;
        }
        return handler == null ? Reply.fail("未知的业务: " + key) : handler.handle(call);
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    /** One request: its path, its query values, the parsed param, and who asks. */
    public static class Call {
        final Backend backend;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> param;
        /** The logged-in person of a session call, else null. */
        public Map<String, String> person;

        Call(Backend backend, String path, Map<String, String> query, Map<String, String> param) {
            this.backend = backend;
            this.path = path;
            this.query = query;
            this.param = param;
        }

        /** A business value, or "" when it was not sent. */
        public String p(String name) {
            String v = param.get(name);
            return v == null ? "" : v;
        }

        public int pageNum() {
            return p("pagenum").isEmpty() ? 1 : Integer.parseInt(p("pagenum"));
        }

        public int pageSize() {
            return p("pagesize").isEmpty() ? 10 : Integer.parseInt(p("pagesize"));
        }
    }

    /** Content that is not JSON, such as a picture or a PDF. */
    public static class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** A JSON answer in the shape the app's response beans read. */
    public static class Reply {
        final Map<String, Object> json = new LinkedHashMap<>();

        private Reply(String code, String msg, String serviceCode, String serviceMsg) {
            json.put("code", code);
            json.put("msg", msg);
            Map<String, String> info = new LinkedHashMap<>();
            info.put("serviceCode", serviceCode);
            info.put("serviceMsg", serviceMsg);
            json.put("serviceInfo", info);
        }

        public static Reply ok(String msg) {
            return new Reply("00", "成功", "0000", msg);
        }

        /** A business error: the app shows the message. */
        public static Reply fail(String msg) {
            return new Reply("00", "成功", "9999", msg);
        }

        static Reply access(String code, String msg) {
            return new Reply(code, msg, code, msg);
        }

        /** Data rows (PublicsResponse.data). */
        public Reply rows(List<Map<String, String>> rows) {
            json.put("data", rows);
            return this;
        }

        public Reply row(Map<String, String> row) {
            return rows(Collections.singletonList(row));
        }

        /** A data map (DataResponse, LoginResponse and PDFResponse read data as one map). */
        public Reply data(Map<String, String> data) {
            json.put("data", data);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Reply stat(String name, String value) {
            Map<String, String> stats = (Map<String, String>) json.get("statisticsInfo");
            if (stats == null) {
                stats = new LinkedHashMap<>();
                json.put("statisticsInfo", stats);
            }
            stats.put(name, value);
            return this;
        }

        /** One page of the rows, with pageInfo.totalPageNum (at least 1). */
        public Reply page(List<Map<String, String>> all, int pageNum, int pageSize) {
            int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
            int to = Math.min(all.size(), from + pageSize);
            rows(new ArrayList<>(all.subList(from, to)));
            Map<String, Integer> info = new LinkedHashMap<>();
            info.put("totalPageNum", Math.max(1, (all.size() + pageSize - 1) / pageSize));
            info.put("totalNum", all.size());
            json.put("pageInfo", info);
            return this;
        }
    }

    /** Builds a row from name, value pairs. */
    public static Map<String, String> row(String... pairs) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            row.put(pairs[i], pairs[i + 1]);
        }
        return row;
    }
}
