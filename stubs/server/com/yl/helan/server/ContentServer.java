/*
 * Each request runs through handle, which routes by path; API calls are parsed into a Req, and
 * call dispatches them while holding the server's lock, so endpoint methods share the in-memory
 * lists and maps without further locking. An ApiError thrown by an endpoint becomes the envelope's
 * code with null data. Records keep server-only keys prefixed "_", and strip and out drop those
 * keys from copies before anything is sent.
 */
package com.yl.helan.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement of the app's content server, for the tests (in-process) and the start command
 * ({@code main}, port as argument). Plain Java: com.sun.net.httpserver + gson, on 127.0.0.1.
 * <p>
 * It answers the endpoints of the app's rx/ApiService under /heLanCMS/wasuCMS/Interface/ (form and
 * multipart posts) in the envelope {"code":0,"desc":"...","data":...}, with the error codes and
 * texts of the app's api/HttpResultCode. State is kept in memory: users, SMS codes, tokens, columns,
 * contents, comments, praises, votes, answers, regions, uploads. Columns, regions, banners and
 * contents come from seed.json beside this class ("${url}" there becomes this server's address;
 * keys starting with "_" are server-only and never sent); the home list is filled up to 30 items.
 * Files it stores or seeds are served at /files/NAME (uploads first, then the class path folder
 * files/). /monitor/NAME answers a camera's {"playurl": ...} ({} for an unknown camera).
 * /sns/oauth2/access_token and /sns/userinfo stand in for the WeChat API (setting helan.wechat.url).
 * <p>
 * Accounts: the SMS service is not rebuilt; each message is written to System.out ("[SMS to PHONE]")
 * and kept readable by tests ({@link #sms}, {@link #smsCode}). getSMSCode keeps a 6-digit code per
 * phone and purpose ("register"/"1", "resetpwd"/"2") under the caller's session cookie, which it
 * sets; registerUser and resetPasswd send no phone, so the session finds it. registerUser has no
 * password field: the new user gets a random 6-digit initial password sent to the phone by SMS
 * (the same way as the code); resetPasswd sets a chosen one. signin and thirdPartyLogin give the
 * user a fresh token (the previous one stops working). One vote per user and content (for 有图征询:
 * per consultPic entry), one praise and one quiz answer per user and content. Reports sent with addContent wait for review:
 * they show in the sender's getUserContent list only.
 */
public class ContentServer {
    static final String API = "/heLanCMS/wasuCMS/Interface/";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Map<Integer, String> DESC = new HashMap<>();

    static {
        DESC.put(0, "操作成功");
        DESC.put(20001, "操作失败");
        DESC.put(20002, "手机号已被注册");
        DESC.put(20003, "用户名或者密码错误");
        DESC.put(20004, "验证码错误");
        DESC.put(20005, "TOKEN错误或者已失效");
        DESC.put(20006, "参数错误");
        DESC.put(20010, "您已投过票，请勿重复投票");
        DESC.put(20013, "未查询到相关数据");
        DESC.put(20014, "数据重复");
        DESC.put(20017, "用户名或者密码不能为空");
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final String url;
    private final File uploadDir;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private int nextId = 1000;

    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    /** session cookie -> purpose -> {phone, code} */
    private final Map<String, Map<String, String[]>> sessions = new HashMap<>();
    private final List<String[]> smsLog = new ArrayList<>();
    private final List<JsonObject> regions = new ArrayList<>();
    private final List<JsonObject> columns = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final List<JsonObject> contents = new ArrayList<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Set<String> praises = new HashSet<>();
    private final Set<String> votes = new HashSet<>();
    private final Map<String, Map<String, JsonArray>> answers = new HashMap<>();
    private final Map<String, String> monitors = new HashMap<>();
    private JsonObject wechatAccount;
    private final Set<String> wechatCodes = new HashSet<>();
    private final Set<String> wechatTokens = new HashSet<>();

    private ContentServer(HttpServer http) throws IOException {
        this.http = http;
        this.url = "http://127.0.0.1:" + http.getAddress().getPort();
        this.uploadDir = Files.createTempDirectory("helan-files").toFile();
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        seed();
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts on the port of helan.server.url when that is a free 127.0.0.1 port, else on a free one. */
    public static ContentServer start() {
        Matcher m = Pattern.compile("^http://127\\.0\\.0\\.1:(\\d+)/?$")
                .matcher(System.getProperty("helan.server.url", ""));
        if (m.find()) {
            try {
                return start(Integer.parseInt(m.group(1)));
            } catch (IllegalStateException portTaken) {
                // falls back to a free port
            }
        }
        return start(0);
    }

    public static ContentServer start(int port) {
        try {
            return new ContentServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ContentServer (replacement of the content server) at " + server.url()
                + " ; WeChat API stand-in at the same address");
    }

    // ---------------------------------------------------------------- state for tests

    /** The code waiting for this phone and purpose ("register" or "resetpwd"), or null. */
    public synchronized String smsCode(String phone, String purpose) {
        for (Map<String, String[]> m : sessions.values()) {
            String[] pc = m.get(purposeKey(purpose));
            if (pc != null && pc[0].equals(phone)) return pc[1];
        }
        return null;
    }

    /** The text messages sent to a phone, oldest first. */
    public synchronized List<String> sms(String phone) {
        List<String> list = new ArrayList<>();
        for (String[] s : smsLog) if (s[0].equals(phone)) list.add(s[1]);
        return list;
    }

    /** The live user record (password under "_password"), by phone; null if none. */
    public synchronized JsonObject user(String phone) {
        for (JsonObject u : users) if (phone.equals(s(u, "phone"))) return u;
        return null;
    }

    public synchronized JsonObject userByToken(String token) {
        return tokens.get(token);
    }

    public synchronized List<JsonObject> users() {
        return new ArrayList<>(users);
    }

    /** The live content record by id; null if none. */
    public synchronized JsonObject content(String id) {
        for (JsonObject c : contents) if (id.equals(s(c, "id"))) return c;
        return null;
    }

    /** The first seeded content of a type (图文, 文字, 相册, 有图征询, 无图征询, 答题, 监控, 窗口视频, 全屏视频). */
    public synchronized JsonObject item(String type) {
        for (JsonObject c : contents) if (type.equals(s(c, "type"))) return c;
        return null;
    }

    public synchronized List<JsonObject> contents() {
        return new ArrayList<>(contents);
    }

    public synchronized JsonObject column(String nodeCode) {
        for (JsonObject c : columns) if (nodeCode.equals(s(c, "node_code"))) return c;
        return null;
    }

    public synchronized List<JsonObject> comments(String conId) {
        List<JsonObject> list = comments.get(conId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The answers a user sent for a quiz (the parsed "data" list), or null. */
    public synchronized JsonArray answers(String conId, String userId) {
        Map<String, JsonArray> m = answers.get(conId);
        return m == null ? null : m.get(userId);
    }

    /** The bytes of a file this server serves, by its URL or path (".../files/NAME"); null if none. */
    public byte[] file(String urlOrPath) throws IOException {
        String name = urlOrPath.substring(urlOrPath.lastIndexOf("/files/") + 7);
        File f = new File(uploadDir, name);
        if (f.isFile()) return Files.readAllBytes(f.toPath());
        InputStream in = ContentServer.class.getResourceAsStream("files/" + name);
        return in == null ? null : readAll(in);
    }

    // ---------------------------------------------------------------- seed

    private void seed() throws IOException {
        InputStream in = ContentServer.class.getResourceAsStream("seed.json");
        String text = new String(readAll(in), UTF8).replace("${url}", url);
        JsonObject seed = gson.fromJson(text, JsonObject.class);
        for (JsonElement e : seed.getAsJsonArray("regions")) regions.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("columns")) columns.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("banners")) banners.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("monitors").entrySet()) {
            monitors.put(e.getKey(), e.getValue().getAsString());
        }
        wechatAccount = seed.getAsJsonObject("wechat");
        long now = System.currentTimeMillis();
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            fillContent(c, now - (i++) * 3600_000L);
            contents.add(c);
        }
        // Plain news items so that the home list has two pages of 20.
        String[] nodes = {s(columns.get(0), "node_code"), s(columns.get(columns.size() - 1), "node_code")};
        for (int n = 1; contents.size() < 30; n++) {
            JsonObject c = new JsonObject();
            c.addProperty("title", "贺兰要闻 第" + n + "期");
            c.addProperty("contents", "<p>贺兰县新闻第" + n + "期。</p>");
            c.addProperty("type", n % 2 == 0 ? "图文" : "文字");
            c.addProperty("node_id", nodes[n % 2]);
            c.addProperty("name", "贺兰县融媒体中心");
            if (n % 2 == 0) {
                JsonArray img = new JsonArray();
                img.add(url + "/files/pic.png");
                c.add("imglists", img);
            }
            fillContent(c, now - (i++) * 3600_000L);
            contents.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = newUser();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) u.add(f.getKey(), f.getValue());
        }
    }

    private void fillContent(JsonObject c, long time) {
        if (!c.has("id")) c.addProperty("id", String.valueOf(++nextId));
        String[] types = {"图文", "文字", "相册", "有图征询", "无图征询", "答题", "监控", "窗口视频", "全屏视频"};
        c.addProperty("typeid", String.valueOf(Arrays.asList(types).indexOf(s(c, "type")) + 1));
        if (!c.has("imglists")) c.add("imglists", new JsonArray());
        if (!c.has("operate_time")) c.addProperty("operate_time", time(time));
        for (String k : new String[]{"click_num", "praise_num", "commentsnum"}) {
            if (!c.has(k)) c.addProperty(k, "0");
        }
        for (String k : new String[]{"icon_path", "videopath", "contents", "name"}) {
            if (!c.has(k)) c.addProperty(k, "");
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String[]>> files = new HashMap<>(); // name -> [filename] with bytes below
        final Map<String, List<byte[]>> fileBytes = new HashMap<>();
        String session;
        String setCookie;

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The raw text: "//files/x" (base url ending in "/" + "/files/x") must not parse as an authority.
            String path = ex.getRequestURI().toString().replaceAll("\\?.*", "").replaceAll("/{2,}", "/");
            Req r = parse(ex);
            if (path.startsWith(API)) {
                api(ex, path.substring(API.length()), r);
            } else if (path.startsWith("/files/")) {
                byte[] b = file(path);
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(UTF8));
                else send(ex, 200, contentType(path), b);
            } else if (path.startsWith("/monitor/")) {
                String play;
                synchronized (this) {
                    play = monitors.get(path.substring(9));
                }
                JsonObject o = new JsonObject();
                if (play != null) o.addProperty("playurl", play);
                send(ex, 200, "application/json;charset=UTF-8", o.toString().getBytes(UTF8));
            } else if (path.equals("/sns/oauth2/access_token") || path.equals("/sns/userinfo")) {
                JsonObject o = wechat(path, r);
                send(ex, 200, "application/json;charset=UTF-8", o.toString().getBytes(UTF8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF8));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name, Req r) throws IOException {
        JsonObject env = new JsonObject();
        int code = 0;
        JsonElement data;
        try {
            synchronized (this) {
                data = call(name, r);
            }
        } catch (ApiError e) {
            code = e.code;
            data = JsonNull.INSTANCE;
        }
        if (data == null) {
            send(ex, 404, "text/plain", "no such interface".getBytes(UTF8));
            return;
        }
        env.addProperty("code", code);
        env.addProperty("desc", DESC.get(code));
        env.add("data", data);
        System.out.println("[ContentServer] " + name + " " + r.params.keySet() + " -> " + code);
        if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
        send(ex, 200, "application/json;charset=UTF-8", env.toString().getBytes(UTF8));
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r.params);
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            Matcher m = Pattern.compile("HELANSESSION=([^;\\s]+)").matcher(cookie);
            if (m.find()) r.session = m.group(1);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return r;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, UTF8), r.params);
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) multipart(body, m.group(1), r);
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Simple multipart/form-data parser: text parts become params, file parts go to files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(UTF8);
        byte[] headEnd = "\r\n\r\n".getBytes(UTF8);
        Pattern namePattern = Pattern.compile("\\bname=\"([^\"]*)\"");
        Pattern filePattern = Pattern.compile("\\bfilename=\"([^\"]*)\"");
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int hdr = indexOf(body, headEnd, start);
            if (next < 0 || hdr < 0 || hdr > next) break;
            String headers = new String(body, start, hdr - start, UTF8);
            byte[] content = Arrays.copyOfRange(body, hdr + 4, next - 2);
            Matcher n = namePattern.matcher(headers);
            Matcher f = filePattern.matcher(headers);
            if (n.find()) {
                if (f.find()) {
                    r.files.computeIfAbsent(n.group(1), k -> new ArrayList<>()).add(new String[]{f.group(1)});
                    r.fileBytes.computeIfAbsent(n.group(1), k -> new ArrayList<>()).add(content);
                } else {
                    r.params.put(n.group(1), new String(content, UTF8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- endpoints

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code) {
            super(DESC.get(code));
            this.code = code;
        }
    }

    /** Answers one interface; null for an unknown name. Called holding this server's lock. */
    private JsonElement call(String name, Req r) throws IOException {
        switch (name) {
            case "getSMSCode": return getSMSCode(r);
            case "registerUser": return registerUser(r);
            case "resetPasswd": return resetPasswd(r);
            case "signin": return signin(r);
            case "thirdPartyLogin": return thirdPartyLogin(r);
            case "getUserInfo": return userOut(auth(r));
            case "updateUserInfo": return updateUserInfo(r);
            case "changePasswd": return changePasswd(r);
            case "getAppIndexFocus": return out(banners);
            case "getNode": return out(columnsOf("", r.p("regionId"), false));
            case "getAddConNode":
                auth(r);
                return out(columnsOf(null, r.p("regionId"), true));
            case "getNodeContents": return getNodeContents(r);
            case "contentSearch": return contentSearch(r);
            case "getUserContent": return getUserContent(r);
            case "addContent": return addContent(r);
            case "contentPraise": return contentPraise(r);
            case "addComment": return addComment(r);
            case "getComment": return page(comments(r.p("conId")), r);
            case "voteConsult":
            case "voteConsultPic": return vote(r);
            case "getVote": return out(voteOptions(need(r.p("conId")), r.p("consultId")));
            case "answerQuestion": return answerQuestion(r);
            case "getRegionData": return getRegionData(r);
            default: return null;
        }
    }

    private static String purposeKey(String purpose) {
        if ("register".equals(purpose) || "1".equals(purpose)) return "register";
        if ("resetpwd".equals(purpose) || "2".equals(purpose)) return "resetpwd";
        return null;
    }

    private JsonElement getSMSCode(Req r) {
        String phone = r.p("phoneNo");
        String purpose = purposeKey(r.p("purpose"));
        if (!phone.matches("1\\d{10}") || purpose == null) throw new ApiError(20006);
        if (purpose.equals("register") && user(phone) != null) throw new ApiError(20002);
        if (purpose.equals("resetpwd") && user(phone) == null) throw new ApiError(20013);
        if (r.session == null) {
            r.session = UUID.randomUUID().toString();
            r.setCookie = "HELANSESSION=" + r.session + "; Path=/";
        }
        String code = String.format("%06d", random.nextInt(1000000));
        sessions.computeIfAbsent(r.session, k -> new HashMap<>()).put(purpose, new String[]{phone, code});
        sendSms(phone, "【贺兰】您的验证码是" + code + "，用于" + (purpose.equals("register") ? "注册" : "重置密码")
                + "，请勿告诉他人。");
        return new JsonPrimitive("验证码已发送");
    }

    /** The phone whose code for this purpose the caller's session holds; 20004 when the code differs. */
    private String checkCode(Req r, String purpose) {
        Map<String, String[]> m = r.session == null ? null : sessions.get(r.session);
        String[] pc = m == null ? null : m.get(purpose);
        if (pc == null || !pc[1].equals(r.p("SMSCode"))) throw new ApiError(20004);
        m.remove(purpose);
        return pc[0];
    }

    private JsonElement registerUser(Req r) {
        String phone = checkCode(r, "register");
        if (user(phone) != null) throw new ApiError(20002);
        JsonObject u = newUser();
        u.addProperty("phone", phone);
        u.addProperty("name", phone);
        String password = String.format("%06d", random.nextInt(1000000));
        u.addProperty("_password", password);
        sendSms(phone, "【贺兰】注册成功，您的初始密码是" + password + "，请登录后修改。");
        return new JsonPrimitive(newToken(u));
    }

    private JsonElement resetPasswd(Req r) {
        String phone = checkCode(r, "resetpwd");
        String pwd = r.p("userPwd");
        if (pwd.isEmpty()) throw new ApiError(20017);
        if (!pwd.equals(r.p("userCfmPwd"))) throw new ApiError(20006);
        JsonObject u = user(phone);
        if (u == null) throw new ApiError(20013);
        u.addProperty("_password", pwd);
        return new JsonPrimitive("");
    }

    private JsonElement signin(Req r) {
        if (r.p("phoneNo").isEmpty() || r.p("userPwd").isEmpty()) throw new ApiError(20017);
        JsonObject u = user(r.p("phoneNo"));
        if (u == null || !r.p("userPwd").equals(s(u, "_password"))) throw new ApiError(20003);
        newToken(u);
        return userOut(u);
    }

    private JsonElement thirdPartyLogin(Req r) throws IOException {
        String openId = r.p("openId");
        String type = r.p("type");
        if (openId.isEmpty() || type.isEmpty()) throw new ApiError(20006);
        JsonObject u = null;
        for (JsonObject x : users) {
            if (openId.equals(s(x, "_openId")) && type.equals(s(x, "_type"))) u = x;
        }
        if (u == null) {
            u = newUser();
            u.addProperty("_openId", openId);
            u.addProperty("_type", type);
            u.addProperty("name", r.p("nickname"));
            u.addProperty("nickname", r.p("nickname"));
            u.addProperty("sex", r.p("sex"));
        }
        String photo = saveFile("avatar" + s(u, "id"), r, "Filedata", 0);
        if (photo != null) u.addProperty("photo", photo);
        newToken(u);
        return userOut(u);
    }

    private JsonElement updateUserInfo(Req r) throws IOException {
        JsonObject u = auth(r);
        for (String k : new String[]{"name", "nickname", "sex", "birthday"}) {
            if (r.params.containsKey(k)) u.addProperty(k, r.p(k));
        }
        if (!r.p("regionId").isEmpty()) {
            u.addProperty("region_id", r.p("regionId"));
            u.addProperty("region_name", regionPath(r.p("regionId")));
        }
        if (!r.p("bindRegionId").isEmpty()) {
            u.addProperty("bind_regionid", r.p("bindRegionId"));
            u.addProperty("bind_regionname", regionPath(r.p("bindRegionId")));
            u.addProperty("bind_status", "0");
        }
        String photo = saveFile("avatar" + s(u, "id"), r, "Filedata", 0);
        if (photo != null) u.addProperty("photo", photo);
        return new JsonPrimitive("");
    }

    private JsonElement changePasswd(Req r) {
        JsonObject u = auth(r);
        if (!r.p("oldPwd").equals(s(u, "_password"))) throw new ApiError(20003);
        if (r.p("newPwd").isEmpty()) throw new ApiError(20017);
        if (!r.p("newPwd").equals(r.p("newCfmPwd"))) throw new ApiError(20006);
        u.addProperty("_password", r.p("newPwd"));
        return new JsonPrimitive("");
    }

    /** Columns under parent ("" = top level, null = any) shown in the region; only publishable ones if asked. */
    private List<JsonObject> columnsOf(String parent, String regionId, boolean publish) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : columns) {
            if (parent != null && !parent.equals(s(c, "_parent"))) continue;
            if (publish && !c.has("_publish")) continue;
            String region = s(c, "_region");
            if (!region.isEmpty() && !regionId.startsWith(region)) continue;
            list.add(c);
        }
        return list;
    }

    private boolean published(JsonObject c) {
        return !c.has("_owner");
    }

    private JsonElement getNodeContents(Req r) {
        String node = r.p("nodeCode");
        if (node.isEmpty()) throw new ApiError(20006);
        Set<String> codes = new HashSet<>();
        if (!node.equals("0")) {
            if (column(node) == null) throw new ApiError(20013);
            codes.add(node);
            for (boolean grew = true; grew; ) {
                grew = false;
                for (JsonObject c : columns) {
                    if (codes.contains(s(c, "_parent")) && codes.add(s(c, "node_code"))) grew = true;
                }
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : contents) {
            if (published(c) && (codes.isEmpty() || codes.contains(s(c, "node_id")))) list.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("items", page(list, r));
        data.add("nodelists", out(columnsOf(node.equals("0") ? "" : node, r.p("regionId"), false)));
        return data;
    }

    private JsonElement contentSearch(Req r) {
        String key = r.p("keyWords");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : contents) {
            if (published(c) && (s(c, "title").contains(key) || s(c, "contents").contains(key))) list.add(c);
        }
        return page(list, r);
    }

    private JsonElement getUserContent(Req r) {
        JsonObject u = auth(r);
        String owner = r.p("nodeCode").isEmpty() ? s(u, "id") : r.p("nodeCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : contents) if (owner.equals(s(c, "_owner"))) list.add(c);
        return page(list, r);
    }

    private JsonElement addContent(Req r) throws IOException {
        JsonObject u = auth(r);
        if (r.p("title").isEmpty() || r.p("type").isEmpty() || column(r.p("nodeCode")) == null) {
            throw new ApiError(20006);
        }
        JsonObject c = new JsonObject();
        c.addProperty("title", r.p("title"));
        c.addProperty("contents", r.p("content"));
        c.addProperty("type", r.p("type"));
        c.addProperty("node_id", r.p("nodeCode"));
        c.addProperty("name", showName(u));
        c.addProperty("status", "待审核");
        c.addProperty("statusid", "0");
        c.addProperty("_owner", s(u, "id"));
        fillContent(c, System.currentTimeMillis());
        List<byte[]> images = r.fileBytes.get("FileData[]");
        for (int i = 0; images != null && i < images.size(); i++) {
            c.getAsJsonArray("imglists").add(url + "/" + saveFile("upload" + s(c, "id"), r, "FileData[]", i));
        }
        String video = saveFile("video" + s(c, "id"), r, "videoPath", 0);
        if (video != null) c.addProperty("videopath", url + "/" + video);
        contents.add(0, c);
        return new JsonPrimitive(s(c, "id"));
    }

    private JsonObject need(String conId) {
        JsonObject c = content(conId);
        if (c == null) throw new ApiError(20013);
        return c;
    }

    private JsonElement contentPraise(Req r) {
        JsonObject u = auth(r);
        JsonObject c = need(r.p("conId"));
        if (!praises.add(s(c, "id") + "/" + s(u, "id"))) throw new ApiError(20014);
        c.addProperty("praise_num", String.valueOf(Integer.parseInt(s(c, "praise_num")) + 1));
        return new JsonPrimitive(s(c, "praise_num"));
    }

    private JsonElement addComment(Req r) {
        JsonObject u = auth(r);
        JsonObject c = need(r.p("conId"));
        if (r.p("comment").trim().isEmpty()) throw new ApiError(20006);
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(++nextId));
        m.addProperty("name", showName(u));
        m.addProperty("photo", s(u, "photo"));
        m.addProperty("comment", r.p("comment"));
        m.addProperty("operate_time", time(System.currentTimeMillis()));
        comments.computeIfAbsent(s(c, "id"), k -> new ArrayList<>()).add(0, m);
        c.addProperty("commentsnum", String.valueOf(comments.get(s(c, "id")).size()));
        return new JsonPrimitive(s(m, "id"));
    }

    /** A content's options: those of consultPic[consultId] when given, else its own consult list. */
    private JsonArray voteOptions(JsonObject c, String consultId) {
        if (!consultId.isEmpty() && c.has("consultPic")) {
            for (JsonElement e : c.getAsJsonArray("consultPic")) {
                if (consultId.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject().getAsJsonArray("data");
            }
            throw new ApiError(20013);
        }
        if (!c.has("consult")) throw new ApiError(20013);
        return c.getAsJsonArray("consult");
    }

    private JsonElement vote(Req r) {
        JsonObject u = auth(r);
        JsonObject c = need(r.p("conId"));
        JsonArray options = voteOptions(c, r.p("consultId"));
        JsonObject option = null;
        for (JsonElement e : options) if (r.p("optId").equals(s(e.getAsJsonObject(), "id"))) option = e.getAsJsonObject();
        if (option == null) throw new ApiError(20006);
        if (!votes.add(s(c, "id") + "/" + r.p("consultId") + "/" + s(u, "id"))) throw new ApiError(20010);
        option.addProperty("vote", String.valueOf(Integer.parseInt(s(option, "vote")) + 1));
        return out(options);
    }

    private JsonElement answerQuestion(Req r) {
        JsonObject u = auth(r);
        JsonObject c = need(r.p("conId"));
        JsonArray data;
        try {
            data = gson.fromJson(r.p("data"), JsonArray.class);
        } catch (RuntimeException e) {
            data = null;
        }
        if (data == null || !c.has("question")) throw new ApiError(20006);
        Map<String, JsonArray> m = answers.computeIfAbsent(s(c, "id"), k -> new HashMap<>());
        if (m.containsKey(s(u, "id"))) throw new ApiError(20014);
        m.put(s(u, "id"), data);
        return new JsonPrimitive("");
    }

    private JsonElement getRegionData(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject g : regions) if (r.p("regionId").equals(s(g, "pcode"))) list.add(g);
        return list;
    }

    // ---------------------------------------------------------------- WeChat API stand-in

    private synchronized JsonObject wechat(String path, Req r) {
        JsonObject o = new JsonObject();
        if (path.endsWith("access_token")) {
            String code = r.p("code");
            // Any non-empty code not seen before is accepted, and appid, secret and grant_type are
            // never read. The WeChat API accepts only a code it issued for that app, checks the
            // app's credentials, and lets an unused code lapse after a short time.
            if (code.isEmpty() || !wechatCodes.add(code)) {
                o.addProperty("errcode", 40163);
                o.addProperty("errmsg", "invalid code");
                return o;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            wechatTokens.add(token);
            o.addProperty("access_token", token);
            // The reply says 7200 seconds, but tokens added to wechatTokens are never removed, so
            // they keep working for the server's whole life, unlike WeChat's, which lapse after
            // that time. The refresh_token is not recorded, and no path here accepts it.
            o.addProperty("expires_in", 7200);
            o.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("openid", s(wechatAccount, "openid"));
            o.addProperty("scope", "snsapi_userinfo");
            return o;
        }
        // A token is not bound to an openid here: any token this server issued passes with the
        // seeded account's openid, and the reply is always that one account's record, whereas
        // WeChat returns the profile of the user the token was granted for.
        if (!wechatTokens.contains(r.p("access_token")) || !s(wechatAccount, "openid").equals(r.p("openid"))) {
            o.addProperty("errcode", 40001);
            o.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
            return o;
        }
        return wechatAccount.deepCopy();
    }

    // ---------------------------------------------------------------- helpers

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    private void sendSms(String phone, String text) {
        smsLog.add(new String[]{phone, text});
        System.out.println("[SMS to " + phone + "] " + text);
    }

    private JsonObject newUser() {
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(++nextId));
        for (String k : new String[]{"name", "nickname", "sex", "birthday", "photo", "phone", "token", "region_id",
                "region_name", "bind_regionid", "bind_regionname", "bind_status"}) {
            u.addProperty(k, "");
        }
        u.addProperty("use_type", "普通用户");
        u.addProperty("use_typeid", "1");
        users.add(u);
        return u;
    }

    private String newToken(JsonObject u) {
        tokens.remove(s(u, "token"));
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        tokens.put(token, u);
        return token;
    }

    private JsonObject auth(Req r) {
        JsonObject u = tokens.get(r.p("TOKEN"));
        if (u == null) throw new ApiError(20005);
        return u;
    }

    private static String showName(JsonObject u) {
        for (String k : new String[]{"nickname", "name", "phone"}) if (!s(u, k).isEmpty()) return s(u, k);
        return "";
    }

    /** "贺兰县@town@village" for a region code (the names from the county down). */
    private String regionPath(String code) {
        List<String> names = new ArrayList<>();
        for (JsonObject g = region(code); g != null; g = region(s(g, "pcode"))) names.add(0, s(g, "name"));
        if (names.isEmpty()) throw new ApiError(20006);
        return String.join("@", names);
    }

    private JsonObject region(String code) {
        for (JsonObject g : regions) if (code.equals(s(g, "code"))) return g;
        return null;
    }

    /** Stores the index-th file of a multipart field; returns its relative path "files/NAME" or null. */
    private String saveFile(String prefix, Req r, String field, int index) throws IOException {
        List<byte[]> list = r.fileBytes.get(field);
        if (list == null || list.size() <= index) return null;
        String original = r.files.get(field).get(index)[0];
        int dot = original.lastIndexOf('.');
        String name = prefix + "_" + (++nextId) + (dot >= 0 ? original.substring(dot) : ".jpg");
        try (FileOutputStream out = new FileOutputStream(new File(uploadDir, name))) {
            out.write(list.get(index));
        }
        return "files/" + name;
    }

    private JsonObject userOut(JsonObject u) {
        return strip(u);
    }

    private static JsonObject strip(JsonObject o) {
        JsonObject copy = o.deepCopy();
        for (String k : new ArrayList<>(copy.keySet())) {
            if (k.startsWith("_")) copy.remove(k);
            else if (copy.get(k).isJsonObject()) copy.add(k, strip(copy.getAsJsonObject(k)));
            else if (copy.get(k).isJsonArray()) copy.add(k, out(copy.getAsJsonArray(k)));
        }
        return copy;
    }

    private static JsonArray out(Iterable<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e.isJsonObject() ? strip(e.getAsJsonObject()) : e);
        return a;
    }

    /** One page ("page" from 1, "pageSize" 20 by default) of the list, newest first as kept. */
    private JsonArray page(List<JsonObject> list, Req r) {
        int page = r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page"));
        int size = r.p("pageSize").isEmpty() ? 20 : Integer.parseInt(r.p("pageSize"));
        JsonObject viewer = tokens.get(r.p("TOKEN"));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(list.size(), page * size); i++) {
            JsonObject o = strip(list.get(i));
            if (o.has("praise_num")) {
                boolean praised = viewer != null && praises.contains(s(o, "id") + "/" + s(viewer, "id"));
                o.addProperty("has_praised", praised ? "yes" : "no");
            }
            a.add(o);
        }
        return a;
    }
}
