/*
 * Replacement of the app's web service, which cannot be had here. A JDK HttpServer on loopback
 * that answers the app's POSTs to WebService/LoginAndRegister.asmx, Product.asmx and
 * Suggestion.asmx (form field "args": Base64 of "<length>&<json>", the json naming the
 * "function"), the avatar upload, and GETs of the images under /upload/. State is kept in memory:
 * the laws, cases, levels and banner pictures of seed.json beside this file, and the users,
 * favourites, feedback and uploads made while it runs.
 *
 * Start: java -cp target/classes:<gson jar> stubservice.WebService [port]   (default 8035)
 */
package stubservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WebService {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final List<JsonObject> items = new ArrayList<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final List<JsonObject> favorites = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextUserId = 1, nextFavoriteId = 1;

    private WebService(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                WebService.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement item : seed.getAsJsonArray("items")) {
            JsonObject product = item.getAsJsonObject();
            product.addProperty("ScanNum", 0);
            product.addProperty("FavoriteNum", 0);
            items.add(product);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts on loopback; port 0 takes a free one.
     */
    public static WebService start(int port) throws IOException {
        return new WebService(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WebService service = start(args.length > 0 ? Integer.parseInt(args[0]) : 8035);
        System.out.println("web service on 127.0.0.1:" + service.getPort());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        if (exchange.getRequestMethod().equals("GET")) {
            byte[] image = uploads.get(path.substring(1));
            InputStream in = path.startsWith("/upload/") ? WebService.class.getResourceAsStream(path.substring(1)) : null;
            if (image == null && in != null) {
                image = in.readAllBytes();
            }
            send(exchange, image == null ? 404 : 200, "image/png", image == null ? new byte[0] : image);
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject reply;
        try {
            if (path.endsWith("/UpLoadPhoto")) {
                reply = upload(form);
            } else {
                String args = new String(Base64.getMimeDecoder().decode(form.get("args")), StandardCharsets.UTF_8);
                reply = call(JsonParser.parseString(args.substring(args.indexOf('&') + 1)).getAsJsonObject());
            }
        } catch (RuntimeException e) {
            reply = fail("请求无效：" + e);
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject call(JsonObject p) {
        String function = p.get("function").getAsString();
        switch (function) {
            case "Register": {
                String phone = p.get("userphone").getAsString();
                if (userByName(phone) != null) {
                    return fail("该手机号已注册");
                }
                JsonObject user = new JsonObject();
                user.addProperty("UserId", nextUserId++);
                user.addProperty("UserName", phone);
                user.addProperty("UserPhone", phone);
                users.add(user);
                passwords.put(user.get("UserId").getAsInt(), p.get("password").getAsString());
                return ok(null);
            }
            case "ForgetPassword": {
                JsonObject user = userByName(p.get("userphone").getAsString());
                if (user == null) {
                    return fail("该手机号未注册");
                }
                passwords.put(user.get("UserId").getAsInt(), p.get("password").getAsString());
                return ok(null);
            }
            case "Login": {
                JsonObject user = userByName(p.get("username").getAsString());
                if (user == null || !passwords.get(user.get("UserId").getAsInt()).equals(p.get("password").getAsString())) {
                    return fail("手机号或密码错误");
                }
                return ok(user);
            }
            case "ChangePassWord": {
                int userid = p.get("userid").getAsInt();
                if (!p.get("oldpwd").getAsString().equals(passwords.get(userid))) {
                    return fail("原密码错误");
                }
                passwords.put(userid, p.get("password").getAsString());
                return ok(null);
            }
            case "UpdateUser": {
                JsonObject user = userById(p.get("userid").getAsInt());
                return user == null ? fail("用户不存在") : ok(user);
            }
            case "ChangeInfor": {
                JsonObject user = userById(p.get("userid").getAsInt());
                if (user == null) {
                    return fail("用户不存在");
                }
                user.add("RealName", p.get("realname"));
                user.add("Sex", p.get("sex"));
                user.add("Company", p.get("company"));
                user.add("Email", p.get("email"));
                user.add("HomeAddress", p.get("homeaddress"));
                return ok(null);
            }
            case "GetPicture":
                return ok(seed.get("pictures"));
            case "GetLevel": {
                JsonArray levels = seed.getAsJsonArray("levels").deepCopy();
                for (JsonElement level : levels) {
                    int count = 0;
                    for (JsonObject item : items) {
                        count += isLaw(item) && item.get("Level").equals(level.getAsJsonObject().get("Id")) ? 1 : 0;
                    }
                    level.getAsJsonObject().addProperty("Count", count);
                }
                return ok(levels);
            }
            case "GetLaws": {
                JsonArray laws = new JsonArray();
                for (JsonObject item : items) {
                    if (isLaw(item) && item.get("Level").getAsInt() == p.get("levelid").getAsInt()) {
                        laws.add(product(item));
                    }
                }
                return ok(laws);
            }
            case "GetCases": {
                List<JsonObject> cases = new ArrayList<>();
                for (JsonObject item : items) {
                    if (!isLaw(item)) {
                        JsonObject row = product(item);
                        row.add("Id", item.get("id"));
                        cases.add(row);
                    }
                }
                return ok(page(cases, p));
            }
            case "GetMessage": {
                JsonObject item = item(p.get("productid").getAsInt());
                if (item == null) {
                    return fail("内容不存在");
                }
                item.addProperty("ScanNum", item.get("ScanNum").getAsInt() + 1);
                JsonObject product = product(item);
                // 0 tells the app that this user already has it as a favourite
                product.addProperty("ISFriend", favorite(p.get("userid").getAsInt(), item) == null ? 1 : 0);
                return ok(product);
            }
            case "ProductFavorite": {
                int userid = p.get("userid").getAsInt();
                JsonObject item = item(p.get("productid").getAsInt());
                if (item == null) {
                    return fail("内容不存在");
                }
                if (favorite(userid, item) != null) {
                    return fail("已收藏过");
                }
                JsonObject favorite = new JsonObject();
                favorite.addProperty("Id", nextFavoriteId++);
                favorite.addProperty("UserId", userid);
                favorite.add("ProductId", item.get("id"));
                favorite.addProperty("Category", p.get("flg").getAsInt() == 0 ? 1 : 2);
                favorites.add(favorite);
                item.addProperty("FavoriteNum", item.get("FavoriteNum").getAsInt() + 1);
                return ok(null);
            }
            case "FavoriteCancel": {
                int userid = p.get("userid").getAsInt();
                for (String id : p.get("idlist").getAsString().split("A")) {
                    for (JsonObject favorite : new ArrayList<>(favorites)) {
                        if (favorite.get("Id").getAsString().equals(id) && favorite.get("UserId").getAsInt() == userid) {
                            favorites.remove(favorite);
                            JsonObject item = item(favorite.get("ProductId").getAsInt());
                            item.addProperty("FavoriteNum", item.get("FavoriteNum").getAsInt() - 1);
                        }
                    }
                }
                return ok(null);
            }
            case "GetFavorite": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject favorite : favorites) {
                    if (favorite.get("UserId").getAsInt() == p.get("userid").getAsInt()
                            && favorite.get("Category").getAsInt() == p.get("favoritecategoryid").getAsInt()) {
                        JsonObject row = product(item(favorite.get("ProductId").getAsInt()));
                        row.add("Id", favorite.get("Id"));
                        rows.add(row);
                    }
                }
                return ok(page(rows, p));
            }
            case "Search": {
                int flg = p.get("flg").getAsInt();
                String key = p.get("search").getAsString();
                JsonArray laws = new JsonArray(), cases = new JsonArray();
                for (JsonObject item : items) {
                    boolean match;
                    if (flg == 0) {
                        match = item.get("PublishTime").getAsString().startsWith(key);
                    } else if (flg == 1) {
                        match = levelName(item.get("Level").getAsInt()).contains(key);
                    } else {
                        match = item.get("Title").getAsString().contains(key) || item.get("Content").getAsString().contains(key);
                    }
                    if (match) {
                        (isLaw(item) ? laws : cases).add(product(item));
                    }
                }
                JsonObject reply = ok(laws);
                reply.add("data1", cases);
                return reply;
            }
            case "UpdateSuggestion": {
                JsonObject suggestion = new JsonObject();
                suggestion.add("UserId", p.get("userid"));
                suggestion.add("Content", p.get("content"));
                suggestions.add(suggestion);
                return ok(null);
            }
            default:
                return fail("未知的接口：" + function);
        }
    }

    private JsonObject upload(Map<String, String> form) {
        JsonObject user = userById(Integer.parseInt(form.get("userid")));
        if (user == null) {
            return fail("用户不存在");
        }
        String name = form.get("fileName");
        String path = "upload/" + UUID.randomUUID() + name.substring(Math.max(name.lastIndexOf('.'), 0));
        uploads.put(path, Base64.getMimeDecoder().decode(form.get("filestream")));
        user.addProperty("ImagePath", path);
        return ok(new JsonPrimitive(path));
    }

    /**
     * A page of rows from startRowIndex, at most maximumRows long; each row carries the total.
     */
    private static JsonArray page(List<JsonObject> rows, JsonObject p) {
        int start = p.get("startRowIndex").getAsInt();
        JsonArray page = new JsonArray();
        for (int i = start; i < rows.size() && i < start + p.get("maximumRows").getAsInt(); i++) {
            rows.get(i).addProperty("recondCount", rows.size());
            page.add(rows.get(i));
        }
        return page;
    }

    private static JsonObject product(JsonObject item) {
        JsonObject product = item.deepCopy();
        product.add("ProductId", item.get("id"));
        return product;
    }

    private static boolean isLaw(JsonObject item) {
        return item.get("type").getAsInt() == 0;
    }

    private JsonObject item(int id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    private JsonObject favorite(int userid, JsonObject item) {
        for (JsonObject favorite : favorites) {
            if (favorite.get("UserId").getAsInt() == userid && favorite.get("ProductId").equals(item.get("id"))) {
                return favorite;
            }
        }
        return null;
    }

    private String levelName(int id) {
        for (JsonElement level : seed.getAsJsonArray("levels")) {
            if (level.getAsJsonObject().get("Id").getAsInt() == id) {
                return level.getAsJsonObject().get("Name").getAsString();
            }
        }
        return "";
    }

    private JsonObject userByName(String name) {
        for (JsonObject user : users) {
            if (user.get("UserName").getAsString().equals(name)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userById(int id) {
        for (JsonObject user : users) {
            if (user.get("UserId").getAsInt() == id) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("error", "");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String error) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 400);
        reply.addProperty("error", error);
        return reply;
    }
}
