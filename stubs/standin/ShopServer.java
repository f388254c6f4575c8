/*
 * A request runs through handle, which serves stored uploads directly, merges query and body
 * parameters (URL-encoded form, or multipart whose file parts are written into a temporary
 * directory), and then calls dispatch while holding the server's monitor, so every call reads and
 * changes the one shared Data without interleaving. Each call's method checks and converts its
 * parameters with the req, integer, number and time helpers and signals any refusal by throwing
 * Fail, which handle turns into the code and message envelope while still answering HTTP 200. The
 * view methods recompute derived fields such as order totals, price ranges and the open flag on
 * the stored objects themselves each time they are read. The constructor turns the seed's relative
 * minutes and days into absolute times counted from the moment the server starts, and stop deletes
 * the upload directory.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvirio.jdulifemerch.util.DataCodec;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in of the shop server, for the tests and the start command: the JDK's HTTP server on
 * loopback answering every call the app makes (ApiService, GoodsApi, ActivityApi, VoucherApi,
 * ShopService, UploadPicture) from an in-memory state seeded from seed.json beside it. Replies are
 * {code, message, data} (code 200 on success); the values the app encodes with DataCodec are
 * decoded with it. One call is the stand-in's own: POST standin/addOrder adds an order as a customer
 * would (goodsIds "1,2", optional counts "2,1", userName, userTel, address, delivery, orderType,
 * remark, payStatus — default 1).
 */
public class ShopServer {
    static final Gson GSON = new Gson();
    static final String TOKEN_MSG = "token失效，请重新登录";

    /** The state; its classes' field names are the JSON names the app reads. */
    public static class Data {
        public Store store; public Setting setting; public Shop shop;
        public List<Category> categories; public List<Spec> specs; public List<Goods> goods;
        public List<Order> orders; public List<Act> acts; public List<Voucher> vouchers;
        public List<VoucherCode> voucherCodes;
    }
    public static class Store { public String id, loginName, password, token, sellerName, sellerCode, logo, tel, address, type, minAppVersion; }
    public static class Setting { public int open; public String startDate, endDate; }
    public static class Shop { public String logo, idtype, email, idcard, phone, tel, linkMan, detail; }
    public static class Category { public int id, pid = -1, priority; public String name, status, pic; public boolean free; }
    public static class Attr { public int id; public String name; Attr(int id, String name) { this.id = id; this.name = name; } }
    public static class Spec { public int id; public String name; public boolean deflt; public List<Attr> attrList = new ArrayList<>(); }
    public static class Sku { public int id; public float price, oprice, stock; public String attrs; public List<Attr> attrList; }
    public static class Goods {
        public int id, typeId, saleCount, stock, surplusStock; public String name, pic, status, desc, feature, type;
        public boolean presale, sellertop; public float priceMin, priceMax, opriceMin, opriceMax; public List<Sku> skuList = new ArrayList<>();
    }
    public static class Line { public String gid, goodsName, sku, gprice, pic; public int count; public double originalCost; }
    public static class Gift { public int id, selectCount, count; public String name, pic; }
    public static class Order {
        public int id, payStatus; public Integer refundFrom, createdMinutesAgo; public long createDate;
        public String userId, userName, userTel, avatar, tel, address, orderCode, orderType, delivery, remark, tkText, refuseReason, goodsName, count, pic;
        public String discount = "0", merchantIncome; public boolean isFree, printed;
        public float postage, platformFee, deduction, activityDeduction, privilege, redDeduction, orderPrice, totalPrice;
        public List<Line> goods = new ArrayList<>(); public List<Gift> gifts = new ArrayList<>();
    }
    public static class ActItem { public int id, count; public float discount; public String name, pic; }
    public static class Act {
        public int id, state, entryCount; public Integer startInDays, endInDays; public String type, title, detail; public boolean open;
        public float moneyRequirement, discountMoney, discount; public long startDate, endDate;
        public List<ActItem> goods = new ArrayList<>(), giveGoods = new ArrayList<>();
    }
    public static class Voucher {
        public int id, status; public Integer limitDay, count, limitedCount, startInDays, endInDays, useStartInDays, useEndInDays;
        public String title, type, rules, applicationScope, detail; public float price, denomination;
        public long startDate, endDate; public Long useStartDate, useEndDate;
    }
    public static class VoucherCode { public String code; public int voucherId, count; }

    /** An answer other than 200: code and message. */
    static class Fail extends RuntimeException { final int code; Fail(int code, String msg) { super(msg); this.code = code; } }

    public final Data data;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Path uploadDir;

    private ShopServer(int port) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) throw new IOException("class path resource /standin/seed.json not found");
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        long now = System.currentTimeMillis(), day = 24L * 3600 * 1000;
        for (Order o : data.orders) { o.createDate = now - o.createdMinutesAgo * 60000L; o.createdMinutesAgo = null; o.orderCode = "SO" + o.id; }
        for (Act a : data.acts) { a.startDate = now + a.startInDays * day; a.endDate = now + a.endInDays * day; a.startInDays = a.endInDays = null; }
        for (Voucher v : data.vouchers) {
            v.startDate = now + v.startInDays * day; v.endDate = now + v.endInDays * day;
            if (v.useStartInDays != null) { v.useStartDate = now + v.useStartInDays * day; v.useEndDate = now + v.useEndInDays * day; }
            v.startInDays = v.endInDays = v.useStartInDays = v.useEndInDays = null;
        }
        uploadDir = Files.createTempDirectory("standin-upload");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server with a fresh state from the seed, on 127.0.0.1:port. */
    public static ShopServer start(int port) {
        try { return new ShopServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    /** Stops serving and removes the uploaded files. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (java.util.stream.Stream<Path> files = Files.list(uploadDir)) {
            for (Path f : (Iterable<Path>) files::iterator) Files.deleteIfExists(f);
            Files.deleteIfExists(uploadDir);
        } catch (IOException ignored) {
        }
    }

    public String storeId() { return data.store.id; }

    public String token() { return data.store.token; }

    /** Port from the first argument, else from server_base_url in src/main/res/values/strings.xml. */
    public static void main(String[] args) throws IOException {
        int port = 18765;
        Path strings = Paths.get("src/main/res/values/strings.xml");
        Matcher m = Pattern.compile("server_base_url\">https?://[^:/]+:(\\d+)").matcher(Files.exists(strings)
                ? new String(Files.readAllBytes(strings), StandardCharsets.UTF_8) : "");
        if (args.length > 0) port = Integer.parseInt(args[0]); else if (m.find()) port = Integer.parseInt(m.group(1));
        ShopServer server = start(port);
        System.out.println("Stand-in shop server on http://127.0.0.1:" + port + "/ (login " + server.data.store.loginName + " / " + server.data.store.password + ")");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("upload/")) {
                Path f = uploadDir.resolve(path.substring(7)).normalize();
                if (!f.startsWith(uploadDir) || !Files.isRegularFile(f)) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
                String ct = URLConnection.guessContentTypeFromName(f.toString());
                send(ex, 200, ct == null ? "application/octet-stream" : ct, Files.readAllBytes(f));
                return;
            }
            Map<String, String> p = new HashMap<>();
            List<String> stored = new ArrayList<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) parseMultipart(body, ct, p, stored);
            else parseForm(new String(body, StandardCharsets.UTF_8), p);
            Object reply;
            synchronized (this) { reply = dispatch(path, p, stored); }
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        } catch (Fail f) {
            out = GSON.toJson(env(f.code, f.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = GSON.toJson(env(500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, 200, type, out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts go into p; each file part is stored and its path ("upload/…") added to stored. */
    private void parseMultipart(byte[] body, String ct, Map<String, String> p, List<String> stored) throws IOException {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) throw new Fail(400, "multipart boundary missing");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, delim, start), hdrEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
            if (next < 0 || hdrEnd < 0) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (filename != null) {
                String safe = (stored.size() + 1) + "-" + System.nanoTime() + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
                Files.write(uploadDir.resolve(safe), content);
                stored.add("upload/" + safe);
            } else if (name != null) {
                p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- helpers ----

    static Map<String, Object> env(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) { return env(200, "成功", data); }

    /** Replaces the named values, which the app encodes with DataCodec, by their decoding. */
    static void decode(Map<String, String> p, String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v == null || v.isEmpty()) continue;
            String d = v.matches("([0-9a-fA-F]{16})+") ? DataCodec.decryptString(v) : null;
            if (d == null) throw new Fail(400, "参数 " + k + " 无法解码");
            p.put(k, d);
        }
    }

    /** The token (when sent) must be the store's; the store key must name the store. */
    private void auth(Map<String, String> p, String storeKey) {
        String token = p.get("token"), id = p.get(storeKey);
        if (token != null && !token.equals(data.store.token)) throw new Fail(401, TOKEN_MSG);
        if (id != null && !id.equals(data.store.id)) throw new Fail(401, "店铺与token不符，请重新登录");
        if (token == null && id == null) throw new Fail(401, TOKEN_MSG);
    }

    static String req(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数 " + k);
        return v.trim();
    }

    static int integer(Map<String, String> p, String k) {
        try { return (int) Double.parseDouble(req(p, k)); } catch (NumberFormatException e) { throw new Fail(400, "参数 " + k + " 不是数字"); }
    }

    static float number(Map<String, String> p, String k) {
        try { return Float.parseFloat(req(p, k)); } catch (NumberFormatException e) { throw new Fail(400, "参数 " + k + " 不是数字"); }
    }

    static Integer optInt(Map<String, String> p, String k) { return p.get(k) == null || p.get(k).isEmpty() ? null : integer(p, k); }

    /** Milliseconds, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd" or "yyyy/MM/dd" (a date alone: its start, or its end when endOfDay). */
    static long time(String s, boolean endOfDay) {
        s = s.trim();
        if (s.matches("\\d{9,}")) return Long.parseLong(s);
        String t = s.replace('/', '-');
        try {
            if (t.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return new SimpleDateFormat("yyyy-MM-dd").parse(t).getTime() + (endOfDay ? 24L * 3600 * 1000 - 1 : 0);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (java.text.ParseException e) {
            throw new Fail(400, "时间格式错误: " + s);
        }
    }

    static int nextId(List<?> list) {
        int max = 0;
        for (Object o : list) max = Math.max(max, GSON.toJsonTree(o).getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, v = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (u != v) return Integer.compare(u, v);
        }
        return 0;
    }

    // ---- calls ----

    private Object dispatch(String path, Map<String, String> p, List<String> stored) {
        switch (path) {
            case "Login": return login(p);
            case "IsNeedLogin": {
                Map<String, Object> d = new HashMap<>();
                d.put("needLogin", compareVersions(p.getOrDefault("version", "0"), data.store.minAppVersion) < 0);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", "200"); m.put("info", "成功"); m.put("data", d);
                return m;
            }
            case "GetTurnover": auth(p, "id"); return ok(turnover(p));
            case "GetSetting": decode(p, "id", "token"); auth(p, "id"); return ok(data.setting);
            case "UpdateOpenState": auth(p, "id"); return ok(updateOpenState(p));
            case "FetchMerchantState": decode(p, "id"); auth(p, "id"); return ok(data.setting);
            case "GetSellerInfo": decode(p, "id", "token"); auth(p, "id"); return ok(data.shop);
            case "setData": auth(p, "id"); return ok(setData(p));
            case "GetOrderList": {
                decode(p, "id", "token", "status", "page"); auth(p, "id");
                return ok(page(orders(listGroup(req(p, "status"))), integer(p, "page"), 5));
            }
            case "GetNewOrders": {
                decode(p, "id", "token", "status"); auth(p, "id");
                if (p.get("status") != null) return ok(orders(listGroup(p.get("status"))));
                List<Order> found = new ArrayList<>();
                for (Order o : orders(Arrays.asList(1, -2, 9)))
                    if (o.payStatus != 9 || ("在线订单".equals(o.orderType) && !o.printed)) found.add(o);
                return ok(found);
            }
            case "GetOrderDetail": decode(p, "id", "token", "orderId"); auth(p, "id"); return ok(view(order(integer(p, "orderId"))));
            case "DeliverOrder": {
                decode(p, "id", "token", "orderId", "deliveryType"); auth(p, "id");
                Order o = order(integer(p, "orderId"));
                if (o.payStatus != 1 && o.payStatus != -2) throw new Fail(409, "订单当前状态不能接单");
                o.payStatus = 2;
                if (p.get("deliveryType") != null) o.delivery = p.get("deliveryType");
                return ok(null);
            }
            case "UpdateOrderStatus": {
                decode(p, "id", "token", "orderId", "status", "reason"); auth(p, "id");
                Order o = order(integer(p, "orderId"));
                if (o.payStatus != -1) throw new Fail(409, "订单没有待处理的退款申请");
                if ("1".equals(req(p, "status"))) o.payStatus = -99;
                else { o.payStatus = o.refundFrom != null ? o.refundFrom : 2; o.refuseReason = p.get("reason"); }
                return ok(null);
            }
            case "UpdatePrintStatus": order(integer(p, "id")).printed = true; return ok(null);
            case "UploadPicture":
                if (stored.isEmpty()) throw new Fail(400, "没有收到图片");
                return ok(String.join(",", stored));
            case "GoodsModule": return ok(goodsModule(p));
            case "ShopActivityMoudle": return ok(actModule(p));
            case "ShopVoucherMoudle": return ok(voucherModule(p));
            case "standin/addOrder": return ok(view(addOrder(p)));
            default: throw new Fail(404, "未知接口: " + path);
        }
    }

    private Object login(Map<String, String> p) {
        decode(p, "username", "password", "account");
        Map<String, Object> u = new LinkedHashMap<>();
        boolean okay = data.store.loginName.equals(p.get("username")) && data.store.password.equals(p.get("password"));
        u.put("code", DataCodec.encryptString(okay ? "200" : "201"));
        u.put("info", DataCodec.encryptString(okay ? "登录成功" : p.get("username") == null ? "请输入用户名" : "用户名或密码错误"));
        if (okay) {
            Store s = data.store;
            u.put("token", s.token); u.put("sellerName", s.sellerName); u.put("logo", s.logo); u.put("tel", s.tel);
            u.put("address", s.address); u.put("sellerCode", s.sellerCode); u.put("id", s.id); u.put("type", s.type);
        }
        return u;
    }

    private Setting updateOpenState(Map<String, String> p) {
        int open = integer(p, "open");
        if (open < 1 || open > 3) throw new Fail(400, "营业状态错误");
        for (String k : new String[]{"startDate", "endDate"})
            if (p.get(k) != null && !p.get(k).matches("\\d{1,2}:\\d{2}")) throw new Fail(400, "时间格式错误: " + p.get(k));
        String start = p.getOrDefault("startDate", data.setting.startDate), end = p.getOrDefault("endDate", data.setting.endDate);
        if (open == 2 && (start == null || end == null)) throw new Fail(400, "正常营业需设置营业时间");
        data.setting.open = open; data.setting.startDate = start; data.setting.endDate = end;
        return data.setting;
    }

    private Shop setData(Map<String, String> p) {
        Shop s = data.shop;
        if (p.get("logo") != null) s.logo = p.get("logo");
        if (p.get("tel") != null) s.tel = p.get("tel");
        if (p.get("linkMan") != null) s.linkMan = p.get("linkMan");
        if (p.get("email") != null) s.email = p.get("email");
        if (p.get("phone") != null) s.phone = p.get("phone");
        if (p.get("idtype") != null) s.idtype = p.get("idtype");
        if (p.get("idcard") != null) s.idcard = p.get("idcard");
        return s;
    }

    // ---- orders ----

    /** The order list tabs: 1 unaccepted, 2 accepted (with refund requests), 9 completed (with refunded). */
    static List<Integer> listGroup(String status) {
        switch (status) {
            case "1": return Arrays.asList(1, -2);
            case "2": return Arrays.asList(2, 3, 4, -1);
            case "9": return Arrays.asList(9, -99);
            default: throw new Fail(400, "订单状态错误: " + status);
        }
    }

    /** Orders in the given payStatuses, newest first, with their derived fields. */
    private List<Order> orders(List<Integer> payStatuses) {
        List<Order> list = new ArrayList<>();
        for (Order o : data.orders) if (payStatuses.contains(o.payStatus)) list.add(view(o));
        list.sort((a, b) -> Long.compare(b.createDate, a.createDate));
        return list;
    }

    private Order order(int id) {
        for (Order o : data.orders) if (o.id == id) return o;
        throw new Fail(404, "订单不存在");
    }

    static Order view(Order o) {
        double sum = 0;
        int n = 0;
        for (Line l : o.goods) { l.originalCost = Double.parseDouble(l.gprice) * l.count; sum += l.originalCost; n += l.count; }
        o.orderPrice = (float) sum;
        o.totalPrice = Math.max(0, o.orderPrice + (o.isFree ? 0 : o.postage) - o.deduction - o.activityDeduction
                - o.privilege - o.redDeduction - Float.parseFloat(o.discount));
        o.merchantIncome = String.format("%.2f", o.totalPrice - o.platformFee);
        o.goodsName = o.goods.isEmpty() ? "" : o.goods.get(0).goodsName;
        o.pic = o.goods.isEmpty() ? null : o.goods.get(0).pic;
        o.count = String.valueOf(n);
        return o;
    }

    private Order addOrder(Map<String, String> p) {
        String[] ids = req(p, "goodsIds").split(","), counts = p.getOrDefault("counts", "").split(",");
        Order o = new Order();
        o.id = data.orders.stream().mapToInt(x -> x.id).max().orElse(100) + 1;
        o.orderCode = "SO" + o.id;
        o.createDate = System.currentTimeMillis();
        o.payStatus = optInt(p, "payStatus") != null ? optInt(p, "payStatus") : 1;
        o.userName = p.getOrDefault("userName", "顾客");
        o.userTel = o.tel = p.getOrDefault("userTel", "13900000000");
        o.address = p.getOrDefault("address", "文三路1号");
        o.delivery = p.getOrDefault("delivery", "商家配送");
        o.orderType = p.getOrDefault("orderType", "在线订单");
        o.remark = p.get("remark");
        for (int i = 0; i < ids.length; i++) {
            Goods g = goods(Integer.parseInt(ids[i].trim()));
            if (g.skuList.isEmpty()) throw new Fail(409, "商品没有规格: " + g.name);
            Line l = new Line();
            l.gid = String.valueOf(g.id); l.goodsName = g.name; l.pic = g.pic;
            l.count = i < counts.length && !counts[i].trim().isEmpty() ? Integer.parseInt(counts[i].trim()) : 1;
            l.sku = attrNames(g.skuList.get(0).attrs);
            l.gprice = String.valueOf(g.skuList.get(0).price);
            o.goods.add(l);
        }
        data.orders.add(o);
        return o;
    }

    /** Turnover of the orders created in [start, end] in the status group: total and per goods. */
    private Map<String, Object> turnover(Map<String, String> p) {
        long start = time(req(p, "start"), false), end = time(req(p, "end"), true);
        List<Integer> statuses = new ArrayList<>();
        String state = p.get("state");
        for (String s : state == null || state.isEmpty() ? new String[0] : state.split(",")) {
            switch (s.trim()) {
                case "4": statuses.addAll(Arrays.asList(1, -2)); break;
                case "5": statuses.addAll(Arrays.asList(2, 3, 4)); break;
                case "1": statuses.add(9); break;
                case "2": statuses.add(-1); break;
                case "3": statuses.add(-99); break;
                default: throw new Fail(400, "状态错误: " + s);
            }
        }
        float total = 0;
        int count = 0;
        Map<String, Map<String, Object>> items = new LinkedHashMap<>();
        for (Order o : data.orders) {
            if (o.createDate < start || o.createDate > end || o.payStatus == 0) continue;
            if (!statuses.isEmpty() && !statuses.contains(o.payStatus)) continue;
            view(o);
            total += o.orderPrice;
            count++;
            for (Line l : o.goods) {
                Map<String, Object> item = items.computeIfAbsent(l.goodsName, k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("name", k); m.put("pic", l.pic); m.put("count", 0); m.put("fee", 0f);
                    return m;
                });
                item.put("count", (int) item.get("count") + l.count);
                item.put("fee", (float) item.get("fee") + (float) l.originalCost);
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("totalFee", total);
        r.put("totalCount", count);
        r.put("list", new ArrayList<>(items.values()));
        return r;
    }

    // ---- goods ----

    private Goods goods(int id) {
        for (Goods g : data.goods) if (g.id == id) return g;
        throw new Fail(404, "商品不存在");
    }

    private String attrNames(String attrIds) {
        List<String> names = new ArrayList<>();
        for (Attr a : attrs(attrIds)) names.add(a.name);
        return String.join(",", names);
    }

    private List<Attr> attrs(String attrIds) {
        List<Attr> list = new ArrayList<>();
        for (String s : attrIds == null ? new String[0] : attrIds.split(","))
            for (Spec sp : data.specs) for (Attr a : sp.attrList) if (s.trim().equals(String.valueOf(a.id))) list.add(a);
        return list;
    }

    private Goods view(Goods g) {
        g.type = null;
        for (Category c : data.categories) if (c.id == g.typeId) g.type = c.name;
        g.stock = 0;
        g.priceMin = g.opriceMin = Float.MAX_VALUE;
        g.priceMax = g.opriceMax = 0;
        for (Sku s : g.skuList) {
            s.attrList = attrs(s.attrs);
            g.stock += (int) s.stock;
            g.priceMin = Math.min(g.priceMin, s.price); g.priceMax = Math.max(g.priceMax, s.price);
            g.opriceMin = Math.min(g.opriceMin, s.oprice); g.opriceMax = Math.max(g.opriceMax, s.oprice);
        }
        if (g.skuList.isEmpty()) g.priceMin = g.opriceMin = 0;
        g.surplusStock = g.stock;
        return g;
    }

    private Object goodsModule(Map<String, String> p) {
        String method = req(p, "method");
        auth(p, "shopId");
        switch (method) {
            case "getGoodsType": {
                List<Category> list = new ArrayList<>();
                Integer pid = optInt(p, "pid");
                for (Category c : data.categories)
                    if ((p.get("status") == null || p.get("status").equals(c.status)) && (pid == null || pid == c.pid)) list.add(c);
                return list;
            }
            case "getGoods": {
                String status = req(p, "status");
                List<String> statuses = "未发布".equals(status) ? Arrays.asList("未发布", "已下架") : Collections.singletonList(status);
                List<Goods> list = new ArrayList<>();
                for (int i = data.goods.size() - 1; i >= 0; i--) if (statuses.contains(data.goods.get(i).status)) {
                    // the app shows goods taken off the shelf as 未发布; here they stay 已下架
                    Goods g = GSON.fromJson(GSON.toJson(view(data.goods.get(i))), Goods.class);
                    if ("已下架".equals(g.status)) g.status = "未发布";
                    list.add(g);
                }
                return page(list, p.get("page") == null ? 1 : integer(p, "page"), 10);
            }
            case "updateGoodsStatus": {
                Goods g = goods(integer(p, "id"));
                String to = req(p, "status");
                boolean allowed = "待审核".equals(to) ? g.status.equals("未发布") || g.status.equals("已下架") : "已下架".equals(to) && g.status.equals("已发布");
                if (!allowed) throw new Fail(409, "商品当前状态为" + g.status + "，不能改为" + to);
                g.status = to;
                return null;
            }
            case "getSku": return data.specs;
            case "addGoods": {
                Goods g = new Goods();
                g.id = nextId(data.goods);
                g.name = req(p, "name");
                g.typeId = integer(p, "typeId");
                boolean known = false;
                for (Category c : data.categories) known |= c.id == g.typeId;
                if (!known) throw new Fail(404, "商品分类不存在");
                g.feature = p.get("feature"); g.desc = p.get("text"); g.pic = p.get("pic");
                g.presale = Boolean.parseBoolean(p.get("presale"));
                g.status = "未发布";
                List<Sku> skus = p.get("skus") == null ? null : GSON.fromJson(p.get("skus"), new TypeToken<List<Sku>>() {}.getType());
                if (skus == null || skus.isEmpty()) throw new Fail(400, "请添加商品规格");
                int skuId = 0;
                for (Goods x : data.goods) for (Sku s : x.skuList) skuId = Math.max(skuId, s.id);
                for (Sku s : skus) {
                    if (attrs(s.attrs).isEmpty()) throw new Fail(400, "规格属性不存在: " + s.attrs);
                    s.id = ++skuId;
                    s.attrList = null;
                }
                g.skuList = skus;
                data.goods.add(g);
                return g.id;
            }
            case "addSkuType": {
                String name = req(p, "name");
                for (Spec s : data.specs) if (s.name.equals(name)) throw new Fail(409, "规格已存在");
                Spec s = new Spec();
                s.id = nextId(data.specs);
                s.name = name;
                data.specs.add(s);
                return s.id;
            }
            case "addSkuAddr": {
                int typeId = integer(p, "typeId");
                String name = req(p, "name");
                int id = 0;
                for (Spec s : data.specs) for (Attr a : s.attrList) id = Math.max(id, a.id);
                for (Spec s : data.specs) {
                    if (s.id != typeId) continue;
                    for (Attr a : s.attrList) if (a.name.equals(name)) throw new Fail(409, "属性已存在");
                    s.attrList.add(new Attr(id + 1, name));
                    return id + 1;
                }
                throw new Fail(404, "规格不存在");
            }
            case "deleteSkuAddr": {
                int id = integer(p, "id");
                for (Spec s : data.specs) if (s.attrList.removeIf(a -> a.id == id)) return null;
                throw new Fail(404, "属性不存在");
            }
            case "addGoodsType": {
                Category c = new Category();
                c.id = nextId(data.categories);
                c.name = req(p, "name");
                c.free = Boolean.parseBoolean(p.get("free"));
                c.pic = p.get("pic");
                c.status = "启用";
                Integer pid = optInt(p, "pid"), sort = optInt(p, "sort");
                if (pid != null && pid != -1) {
                    Category parent = null;
                    for (Category x : data.categories) if (x.id == pid) parent = x;
                    if (parent == null || parent.pid != -1) throw new Fail(400, "上级分类必须是一级分类");
                    c.pid = pid;
                }
                c.priority = sort == null ? 0 : sort;
                data.categories.add(c);
                return c.id;
            }
            default: throw new Fail(404, "未知方法: " + method);
        }
    }

    // ---- promotions ----

    private Act act(int id) {
        for (Act a : data.acts) if (a.id == id) return a;
        throw new Fail(404, "活动不存在");
    }

    private Act view(Act a) {
        long now = System.currentTimeMillis();
        a.open = a.state == 2 && a.startDate <= now && now <= a.endDate;
        for (ActItem item : a.goods) {
            for (Goods g : data.goods) if (g.id == item.id) { item.name = g.name; item.pic = g.pic; }
        }
        a.entryCount = a.goods.size();
        return a;
    }

    private Object actModule(Map<String, String> p) {
        String method = req(p, "method");
        Map<String, String> detailTypes = new HashMap<>();
        detailTypes.put("fullOffDetail", "fullOff");
        detailTypes.put("fullGiftActivityDetail", "fullGift");
        detailTypes.put("discountActivityDetail", "discount");
        detailTypes.put("halfSaleActivityDetail", "halfSale");
        if (detailTypes.containsKey(method)) {
            Act a = act(integer(p, "id"));
            if (!a.type.equals(detailTypes.get(method))) throw new Fail(404, "活动不存在");
            return view(a);
        }
        if ("apply".equals(method)) {
            Act a = act(integer(p, "id"));
            if (a.state != 0) throw new Fail(409, "只有未提交的活动可以提交审核");
            a.state = 1;
            return null;
        }
        auth(p, "shopId");
        if ("getActivityList".equals(method)) {
            String type = req(p, "type");
            int state = integer(p, "state");
            List<Act> list = new ArrayList<>();
            for (Act a : data.acts) if (a.type.equals(type) && a.state == state) list.add(view(a));
            return list;
        }
        Act a = new Act();
        a.title = req(p, "title");
        a.detail = p.get("detail");
        a.startDate = time(req(p, "startDate"), false);
        a.endDate = time(req(p, "endDate"), false);
        if (a.endDate <= a.startDate) throw new Fail(400, "结束时间必须晚于开始时间");
        switch (method) {
            case "addFullOffActivity":
                a.type = "fullOff";
                a.moneyRequirement = number(p, "moneyRequirement");
                a.discountMoney = number(p, "discountMoney");
                if (a.discountMoney <= 0 || a.discountMoney >= a.moneyRequirement) throw new Fail(400, "减免金额须大于0且小于满足金额");
                a.goods = actGoods(p.get("goodsIds"));
                break;
            case "addFullGiftActivity":
                a.type = "fullGift";
                a.moneyRequirement = number(p, "moneyRequirement");
                a.goods = actGoods(p.get("goodsIds"));
                List<Map<String, Object>> gifts = GSON.fromJson(p.getOrDefault("giveGoods", "[]"), new TypeToken<List<Map<String, Object>>>() {}.getType());
                int giftId = 0;
                for (Act x : data.acts) for (ActItem g : x.giveGoods) giftId = Math.max(giftId, g.id);
                for (Map<String, Object> m : gifts) {
                    ActItem g = new ActItem();
                    int id = m.get("id") == null ? 0 : ((Number) m.get("id")).intValue();
                    g.id = id > 0 ? id : ++giftId;
                    g.count = m.get("count") == null ? 1 : ((Number) m.get("count")).intValue();
                    g.name = (String) m.get("detail");
                    g.pic = (String) m.get("file");
                    a.giveGoods.add(g);
                }
                if (a.giveGoods.isEmpty()) throw new Fail(400, "请添加赠品");
                break;
            case "addDiscountActivity":
                a.type = "discount";
                a.discount = number(p, "discount");
                if (a.discount <= 0 || a.discount >= 1) throw new Fail(400, "折扣须在0和1之间");
                break;
            case "addHalfSaleActivity":
                a.type = "halfSale";
                List<Map<String, Object>> items = GSON.fromJson(p.getOrDefault("goodsArray", "[]"), new TypeToken<List<Map<String, Object>>>() {}.getType());
                for (Map<String, Object> m : items) {
                    ActItem item = new ActItem();
                    item.id = ((Number) m.get("goodsId")).intValue();
                    goods(item.id);
                    item.count = m.get("count") == null ? 1 : ((Number) m.get("count")).intValue();
                    item.discount = m.get("discount") == null ? 0 : ((Number) m.get("discount")).floatValue();
                    if (item.discount <= 0 || item.discount >= 1) throw new Fail(400, "折扣须在0和1之间");
                    a.goods.add(item);
                }
                if (a.goods.isEmpty()) throw new Fail(400, "请选择商品");
                break;
            default: throw new Fail(404, "未知方法: " + method);
        }
        a.id = nextId(data.acts);
        a.state = 0;
        data.acts.add(a);
        return a.id;
    }

    private List<ActItem> actGoods(String ids) {
        List<ActItem> list = new ArrayList<>();
        for (String s : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
            ActItem item = new ActItem();
            item.id = Integer.parseInt(s.trim());
            goods(item.id);
            item.count = 1;
            list.add(item);
        }
        return list;
    }

    // ---- vouchers ----

    private Voucher voucher(int id) {
        for (Voucher v : data.vouchers) if (v.id == id) return v;
        throw new Fail(404, "优惠券不存在");
    }

    private VoucherCode code(String code) {
        for (VoucherCode c : data.voucherCodes) if (c.code.equals(code)) return c;
        throw new Fail(404, "券码不存在");
    }

    private Object voucherModule(Map<String, String> p) {
        String method = req(p, "method");
        auth(p, "shopId");
        switch (method) {
            case "list": {
                int state = integer(p, "state");
                List<Voucher> list = new ArrayList<>();
                for (Voucher v : data.vouchers) if (v.status == state) list.add(v);
                return list;
            }
            case "detail": return voucher(integer(p, "id"));
            case "apply": {
                Voucher v = voucher(integer(p, "id"));
                if (v.status == 0) v.status = 1;
                else if (v.status == 2) v.status = 3;
                else throw new Fail(409, "优惠券当前状态不能申请");
                return null;
            }
            case "getVoucherCount": {
                VoucherCode c = code(req(p, "voucherCode"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.voucherId);
                m.put("count", c.count);
                return m;
            }
            case "useVoucher": {
                VoucherCode c = code(req(p, "voucherCode"));
                int n = integer(p, "selectCount");
                if (n <= 0) throw new Fail(400, "使用数量须大于0");
                if (n > c.count) throw new Fail(409, "可用券数量不足，剩余" + c.count + "张");
                c.count -= n;
                return c.count;
            }
            case "add": {
                Voucher v = new Voucher();
                v.title = req(p, "title");
                v.price = number(p, "buyMoney");
                v.denomination = number(p, "deductionMoney");
                if (v.price <= 0 || v.denomination <= 0) throw new Fail(400, "金额须大于0");
                v.startDate = time(req(p, "startDate"), false);
                v.endDate = time(req(p, "endDate"), false);
                if (v.endDate <= v.startDate) throw new Fail(400, "结束时间必须晚于开始时间");
                v.type = req(p, "type");
                if ("indate".equals(v.type)) {
                    v.limitDay = integer(p, "limitDay");
                    if (v.limitDay <= 0) throw new Fail(400, "有效天数须大于0");
                } else {
                    v.useStartDate = time(req(p, "useStartDate"), false);
                    v.useEndDate = time(req(p, "useEndDate"), true);
                }
                v.count = optInt(p, "count");
                v.limitedCount = optInt(p, "buyMax");
                v.rules = p.get("instructions");
                v.applicationScope = p.get("applicationScope");
                v.detail = p.get("detail");
                v.id = nextId(data.vouchers);
                v.status = 0;
                data.vouchers.add(v);
                return v.id;
            }
            default: throw new Fail(404, "未知方法: " + method);
        }
    }
}
