// Stand-in for the app's server (AppConstants.URL, and the avatar upload AppConstants.UPLOAD and the version check
// AppConstants.URlVERIDIED reached by their path): own in-memory implementation of every RetrofitService call, for
// local runs and the job tests. Members, codes, tokens, orders, coupons, cards and money live in memory; news,
// notices, banners, protocols, help texts, goods, coupon templates, card BINs and two demo members come from the
// class-path resource /appserver/data.json. Outside payment steps are plain stand-ins: the Alipay signs are plain
// strings and the HuiFu web pages answer "unpaid". SMS codes are printed to System.out and readable by smsCode(phone).
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer {
    static final long MIN = 60_000L, DAY = 86_400_000L, SMS_TTL = 5 * MIN, TOKEN_TTL = DAY, CHANGE_TTL = 10 * MIN;
    static final int HUIFU_SMS_PER_DAY = 10;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String[] GOODS_STATE = {"商品不存在", "商品未开售", "", "商品已停售", "商品已售罄", "商品已完成"};
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private final HttpServer http;
    private final String base;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<Member> members = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Sms> codes = new HashMap<>(); // key: phone|purpose
    private final Map<String, String> lastCode = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private JsonObject data;
    private List<Goods> goods;
    private List<Article> articles;
    private List<Template> templates;
    private int nextId = 1000;

    /** Starts the server on 127.0.0.1 at the given port (0 = any free port). */
    public static AppServer start(int port) {
        try {
            return new AppServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("[appserver] listening on " + server.url());
    }

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        load();
        routes();
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone, for any purpose (null if none). */
    public synchronized String smsCode(String phone) {
        return lastCode.get(phone);
    }

    /** A copy of the member's state (money, huiFu, orders, deals, tickets, cards, rebates, …), or null. */
    public synchronized Map<String, Object> member(String phone) {
        Member m = byPhone(phone);
        return m == null ? null : GSON.fromJson(GSON.toJson(m), new TypeToken<Map<String, Object>>() { }.getType());
    }

    // ---------------------------------------------------------------- state

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Session { int memberId; long expires; boolean revoked; }

    static class Sms { String code; long expires; boolean checked; }

    static class Goods {
        int id, period, inventory, totalInventory, goodsType, type, isSpecial, specialLimit;
        double inprice, rate, rateValue;
        String title, img, addr, lunbo, html;
    }

    static class Article { int id, readnum; String kind, title, img, createdate, details; }

    static class Template { int id, num, days, effectValue; double ticketValue; String name, imgUrl; }

    static class Ticket {
        int ticketId, templateId, effectValue;
        double ticketValue;
        long startTime, endTime;
        String name, imgUrl;
        boolean used;
    }

    static class Card {
        String bindCardId, cashBindCardId, cardNo, cardno, bankName, cardMobile, cardIco, cardImage;
        String cashFlag = "00", qpFlag = "00", dcFlag = "0";
        String debitOne = "50000", debitUpper = "200000", creditOne = "20000", creditUpper = "50000";
        boolean selected;
    }

    static class Deal {
        int id, dealType;
        double dealMoney;
        String dealTypeName, flag, createDate;
        transient long time;
    }

    static class Order {
        int id, goodsId, buyNum, state, payType;
        double price, profit, ticket_value;
        String createDate, expireDate;
        Map<String, Object> goods;
        List<Map<String, Object>> transport = new ArrayList<>();
        transient long expires;
    }

    static class Member {
        int id;
        Integer inviterId;
        String phone, pwd, payPwd, realName, idCard, inviteCode, headImg, createDate, smsDay;
        double money, huiFu;
        boolean huiFuOpen, aliPayAuth;
        int smsCount;
        transient long changeUntil;
        List<Order> orders = new ArrayList<>();
        List<Deal> deals = new ArrayList<>();
        List<Ticket> tickets = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        List<Map<String, Object>> rebates = new ArrayList<>();
        List<Map<String, Object>> recharges = new ArrayList<>();
        List<String> feedbacks = new ArrayList<>(), mails = new ArrayList<>();
    }

    private void load() throws IOException {
        try (Reader in = new InputStreamReader(AppServer.class.getResourceAsStream("/appserver/data.json"), UTF_8)) {
            data = GSON.fromJson(in, JsonObject.class);
        }
        goods = GSON.fromJson(data.get("goods"), new TypeToken<List<Goods>>() { }.getType());
        for (Goods g : goods) {
            g.img = abs(g.img != null ? g.img : "img/goods/g" + g.id + ".png");
            g.lunbo = g.lunbo != null ? g.lunbo : "g" + g.id + "_1.png,g" + g.id + "_2.png";
            g.totalInventory = Math.max(g.totalInventory, g.inventory);
            g.html = g.html != null ? g.html : "<h3>" + g.title + "</h3><p>运营周期" + g.period + "天，入场价¥" + g.inprice
                    + "/台，运营利润¥" + g.rate + "/台，铺设地址：" + g.addr + "。</p>";
        }
        articles = GSON.fromJson(data.get("articles"), new TypeToken<List<Article>>() { }.getType());
        for (Article a : articles) {
            a.img = abs(a.img);
            a.details = a.details != null ? a.details : "<h3>" + a.title + "</h3><p>发布日期：" + a.createdate + "</p>";
        }
        templates = GSON.fromJson(data.get("tickets"), new TypeToken<List<Template>>() { }.getType());
        templates.forEach(t -> t.imgUrl = abs(t.imgUrl));
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("banners").entrySet()) {
            e.getValue().getAsJsonArray().forEach(b -> b.getAsJsonObject().addProperty("img", abs(str(b, "img"))));
        }
        data.getAsJsonObject("version").addProperty("url", abs(str(data.get("version"), "url")));
        long now = now();
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject j = e.getAsJsonObject();
            Member m = newMember(str(j, "phone"), str(j, "pwd"), byPhone(str(j, "inviter")), now);
            m.payPwd = str(j, "payPwd");
            m.realName = str(j, "realName");
            m.idCard = str(j, "idCard");
            m.money = j.get("money").getAsDouble();
            m.huiFuOpen = j.has("huiFu");
            m.huiFu = m.huiFuOpen ? j.get("huiFu").getAsDouble() : 0;
            m.aliPayAuth = j.has("aliPayAuth") && j.get("aliPayAuth").getAsBoolean();
            if (j.has("cards")) {
                for (JsonElement c : j.getAsJsonArray("cards")) {
                    if (c.getAsJsonObject().get("cash").getAsBoolean()) bindCard(m, str(c, "card"), str(c, "mobile"), true);
                    if (c.getAsJsonObject().get("qp").getAsBoolean()) bindCard(m, str(c, "card"), str(c, "mobile"), false);
                }
            }
            for (JsonElement o : j.getAsJsonArray("orders")) {
                long t = now - o.getAsJsonObject().get("daysAgo").getAsLong() * DAY;
                Order order = submit(m, goods(o.getAsJsonObject().get("goodsId").getAsInt()), o.getAsJsonObject().get("num").getAsInt(), t);
                m.money -= order.price;
                paid(m, order, 2, null, order.price, t);
            }
        }
        members.forEach(m -> settle(m, now));
    }

    Member newMember(String phone, String pwd, Member inviter, long time) {
        Member m = new Member();
        m.id = members.size() + 1;
        m.phone = phone;
        m.pwd = pwd;
        m.inviterId = inviter == null ? null : inviter.id;
        m.createDate = fmt(time, "yyyy-MM-dd HH:mm:ss");
        do {
            StringBuilder code = new StringBuilder();
            while (code.length() < 6) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            m.inviteCode = code.toString();
        } while (byInvite(m.inviteCode) != null);
        members.add(m);
        return m;
    }

    Member byPhone(String phone) {
        return members.stream().filter(m -> m.phone.equals(phone)).findFirst().orElse(null);
    }

    Member byId(String id) {
        return members.stream().filter(m -> String.valueOf(m.id).equals(id)).findFirst().orElse(null);
    }

    Member byInvite(String code) {
        return members.stream().filter(m -> code.equalsIgnoreCase(m.inviteCode)).findFirst().orElse(null);
    }

    Member registered(String phone) {
        Member m = byPhone(checkPhone(phone));
        if (m == null) throw new Fail(6001, "该手机号未注册");
        return m;
    }

    Goods goods(int id) {
        return goods.stream().filter(g -> g.id == id).findFirst().orElseThrow(() -> new Fail(6040, "商品不存在"));
    }

    Order order(Member m, String id) {
        return m.orders.stream().filter(o -> String.valueOf(o.id).equals(id)).findFirst()
                .orElseThrow(() -> new Fail(6042, "订单不存在"));
    }

    // ---------------------------------------------------------------- sessions and codes

    Member auth(Req r) {
        Session s = sessions.get(r.s("token"));
        if (s == null || s.expires < now()) throw new Fail(5001, "登录已失效，请重新登录");
        if (s.revoked) throw new Fail(6054, "账号信息已变更，请重新登录");
        Member m = byId(String.valueOf(s.memberId));
        settle(m, now());
        return m;
    }

    Map<String, Object> session(Member m) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        Session s = new Session();
        s.memberId = m.id;
        s.expires = now() + TOKEN_TTL;
        sessions.put(token, s);
        return map("id", m.id, "token", token,
                "member", map("id", m.id, "phone", m.phone, "realname", m.realName, "headImg", m.headImg));
    }

    void revoke(Member m) {
        sessions.values().stream().filter(s -> s.memberId == m.id).forEach(s -> s.revoked = true);
    }

    void send(String phone, String purpose) {
        Sms c = new Sms();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires = now() + SMS_TTL;
        codes.put(phone + "|" + purpose, c);
        lastCode.put(phone, c.code);
        System.out.println("[appserver] SMS to " + phone + " (" + purpose + "): " + c.code);
    }

    /** Checks and uses up a code; an empty code passes when /checkVerCode already accepted the stored one. */
    void use(String phone, String purpose, String code) {
        Sms c = codes.get(phone + "|" + purpose);
        if (c == null || !(code.isEmpty() ? c.checked : c.code.equals(code))) throw new Fail(6003, "验证码错误");
        if (c.expires < now()) throw new Fail(6004, "验证码已过期，请重新获取");
        codes.remove(phone + "|" + purpose);
    }

    void huifuSms(Member m, String phone) {
        String day = fmt(now(), "yyyyMMdd");
        if (!day.equals(m.smsDay)) {
            m.smsDay = day;
            m.smsCount = 0;
        }
        if (m.smsCount >= HUIFU_SMS_PER_DAY) throw new Fail(6067, "今日短信发送次数已用完");
        m.smsCount++;
        send(phone, "huifu");
    }

    static String checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(6006, "请输入正确的手机号");
        return phone;
    }

    static void checkPayPwd(Member m, String payPwd) {
        if (m.payPwd == null || m.payPwd.isEmpty()) throw new Fail(6011, "请先设置支付密码");
        if (!m.payPwd.equals(payPwd)) throw new Fail(6010, "支付密码错误");
    }

    static String newPayPwd(String payPwd) {
        if (!payPwd.matches("\\d{6}")) throw new Fail(6009, "支付密码须为6位数字");
        return payPwd;
    }

    static String newPwd(String pwd) {
        if (pwd.length() < 6) throw new Fail(6007, "密码不能少于6位");
        return pwd;
    }

    void verify(Member m, String name, String idCard) {
        if (m.realName != null) throw new Fail(6021, "您已完成实名认证");
        if (name.isEmpty()) throw new Fail(6032, "请输入真实姓名");
        if (!idCardValid(idCard)) throw new Fail(6031, "身份证号格式不正确");
        if (members.stream().anyMatch(o -> idCard.equalsIgnoreCase(o.idCard))) throw new Fail(6033, "该身份证号已被认证");
        m.realName = name;
        m.idCard = idCard.toUpperCase();
    }

    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static void needRealName(Member m) {
        if (m.realName == null) throw new Fail(6020, "请先完成实名认证");
    }

    static void needHuiFu(Member m) {
        if (!m.huiFuOpen) throw new Fail(6050, "您尚未开通汇付天下账户");
    }

    // ---------------------------------------------------------------- orders and money

    Order submit(Member m, Goods g, int num, long time) {
        if (g.goodsType != 2) throw new Fail(6041, GOODS_STATE[g.goodsType]);
        if (num < 1) throw new Fail(6044, "购买数量不能小于1");
        if (num > g.inventory) throw new Fail(6045, "库存不足");
        int bought = m.orders.stream().filter(o -> o.goodsId == g.id).mapToInt(o -> o.buyNum).sum();
        if (g.isSpecial == 1 && bought + num > g.specialLimit) throw new Fail(6046, "限购数量：" + g.specialLimit);
        if (g.type == 2 && m.orders.stream().anyMatch(o -> o.state > 0)) throw new Fail(6047, "该商品仅限新用户购买");
        Order o = new Order();
        o.id = nextId++;
        o.goodsId = g.id;
        o.buyNum = num;
        o.price = r2(num * g.inprice);
        o.profit = r2(num * g.rate);
        o.createDate = fmt(time, "yyyy-MM-dd HH:mm:ss");
        o.goods = map("goodsId", g.id, "title", g.title, "img", g.img, "inPrice", g.inprice, "rate", g.rate, "period", g.period);
        o.transport.add(map("type", 1, "title", "订单已提交", "remark", "等待支付", "date", o.createDate));
        m.orders.add(0, o);
        g.inventory -= num;
        if (g.inventory == 0) g.goodsType = 4;
        return o;
    }

    void paid(Member m, Order o, int payType, Ticket ticket, double pay, long time) {
        Goods g = goods(o.goodsId);
        o.state = 1;
        o.payType = payType;
        o.expires = time + g.period * DAY;
        o.expireDate = fmt(o.expires, "yyyy-MM-dd");
        if (ticket != null) {
            ticket.used = true;
            o.ticket_value = ticket.ticketValue;
        }
        o.transport.add(map("type", 2, "title", "支付成功", "remark", "设备铺设中，铺设地址：" + g.addr, "date", fmt(time, "yyyy-MM-dd HH:mm:ss")));
        deal(m, 1, "购买", -pay, time);
        Member inviter = m.inviterId == null ? null : byId(String.valueOf(m.inviterId));
        double rebate = r2(o.price * data.get("rebateRate").getAsDouble());
        if (inviter != null && rebate > 0) {
            inviter.money = r2(inviter.money + rebate);
            deal(inviter, 5, "返利", rebate, time);
            inviter.rebates.add(map("friendId", m.id, "friendName", maskedName(m), "headImg", m.headImg,
                    "friendMoney", rebate, "type", 1, "date", fmt(time, "yyyy-MM-dd HH:mm:ss")));
        }
    }

    /** Pays back every order whose period has ended: principal and profit go to the balance. */
    void settle(Member m, long now) {
        for (Order o : m.orders) {
            if (o.state == 1 && o.expires <= now) {
                o.state = 2;
                m.money = r2(m.money + o.price + o.profit);
                deal(m, 2, "回款", o.price + o.profit, o.expires);
                o.transport.add(map("type", 3, "title", "已回款", "remark", "本金与利润已返还至余额", "date", fmt(o.expires, "yyyy-MM-dd HH:mm:ss")));
            }
        }
    }

    void deal(Member m, int type, String name, double amount, long time) {
        Deal d = new Deal();
        d.id = nextId++;
        d.dealType = type;
        d.dealTypeName = name;
        d.dealMoney = r2(Math.abs(amount));
        d.flag = amount < 0 ? "-" : "+";
        d.time = time;
        d.createDate = fmt(time, "yyyy-MM-dd HH:mm:ss");
        m.deals.add(d);
    }

    List<Deal> deals(Member m, int type, String date) {
        return m.deals.stream().filter(d -> (type == 0 || d.dealType == type) && inDate(d.createDate, date))
                .sorted(Comparator.comparingLong((Deal d) -> -d.time)).collect(Collectors.toList());
    }

    List<Order> orders(Member m, Predicate<Order> p) {
        return m.orders.stream().filter(p).collect(Collectors.toList());
    }

    /** Pending orders (state 1) whose pay-back day falls in date: "" all, "yyyyMM" a month, "yyyy-MM-dd" a day. */
    List<Order> pending(Member m, String date) {
        return orders(m, o -> o.state == 1 && inDate(o.expireDate, date));
    }

    Map<String, Object> sums(List<Order> l) {
        double price = sum(l, o -> o.price), profit = sum(l, o -> o.profit);
        return map("ordersSum", r2(price + profit), "priceSum", price, "profitSum", profit, "ordersMoneySum", r2(price + profit));
    }

    List<Map<String, Object>> schedule(Member m, String date) {
        Map<String, Double> byDay = new TreeMap<>();
        pending(m, date).forEach(o -> byDay.merge(o.expireDate, o.profit, Double::sum));
        return byDay.entrySet().stream().map(e -> map("expireDate", e.getKey(), "profit", r2(e.getValue())))
                .collect(Collectors.toList());
    }

    List<Ticket> usable(Member m, double price) {
        long now = now();
        return m.tickets.stream().filter(t -> !t.used && t.endTime > now && t.effectValue <= price).collect(Collectors.toList());
    }

    List<Template> unclaimed(Member m) {
        return templates.stream().filter(t -> m == null || m.tickets.stream().noneMatch(k -> k.templateId == t.id))
                .collect(Collectors.toList());
    }

    List<Member> friends(Member m) {
        return members.stream().filter(f -> Integer.valueOf(m.id).equals(f.inviterId)).collect(Collectors.toList());
    }

    double rebates(Member m, Predicate<Map<String, Object>> p) {
        return r2(m.rebates.stream().filter(p).mapToDouble(x -> (Double) x.get("friendMoney")).sum());
    }

    Card bindCard(Member m, String cardNo, String mobile, boolean cash) {
        JsonObject bin = bin(cardNo);
        checkPhone(mobile);
        Card c = m.cards.stream().filter(x -> x.cardNo.equals(cardNo)).findFirst().orElse(null);
        if (c == null) {
            c = new Card();
            c.cardNo = cardNo;
            c.cardno = str(bin, "bank_no");
            c.bankName = str(bin, "bankName");
            c.cardIco = abs("img/bank/" + c.cardno + ".png");
            c.cardImage = abs("img/bank/" + c.cardno + "_bg.png");
            m.cards.add(c);
        }
        if ("01".equals(cash ? c.cashFlag : c.qpFlag)) throw new Fail(6053, "该银行卡已绑定");
        c.cardMobile = mobile;
        if (cash) {
            c.cashFlag = "01";
            c.cashBindCardId = String.valueOf(nextId++);
        } else {
            c.qpFlag = "01";
            c.bindCardId = String.valueOf(nextId++);
        }
        return c;
    }

    /**
     * A card is accepted when it has 16 to 19 digits and its prefix matches a BIN entry in
     * data.json. No bank or payment gateway confirms the card or its reserved phone.
     */
    JsonObject bin(String cardNo) {
        if (!cardNo.matches("\\d{16,19}")) throw new Fail(6051, "请输入正确的储蓄卡号！");
        for (JsonElement b : data.getAsJsonArray("bins")) {
            if (cardNo.startsWith(str(b, "prefix"))) return b.getAsJsonObject();
        }
        throw new Fail(6052, "暂不支持该银行的银行卡");
    }

    Map<String, Object> my(Member m) {
        List<Order> in = orders(m, o -> o.state == 1), out = orders(m, o -> o.state == 2);
        double invest = sum(in, o -> o.price);
        return map("memberId", m.id, "phone", m.phone, "headImg", m.headImg, "isVerified", m.realName == null ? 0 : 1,
                "inviteCode", m.inviteCode, "money", r2(m.money), "moneyAmount", r2(m.money + m.huiFu + invest),
                "investMoney", invest, "investProfit", sum(in, o -> o.profit), "outMoney", sum(out, o -> o.price),
                "outProfit", sum(out, o -> o.profit), "inOrders", in.size(), "outOrders", out.size(),
                "inviteMoney", rebates(m, x -> true), "tickets", usable(m, Double.MAX_VALUE).size());
    }

    // ---------------------------------------------------------------- routes

    private void on(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    private void routes() {
        // --- SMS codes
        on("/sendSMS", r -> {
            int type = r.i("type");
            Member m = byPhone(checkPhone(r.s("phone")));
            if (type == 1 && m != null) throw new Fail(6002, "该手机号已注册");
            if (type != 1 && m == null) throw new Fail(6001, "该手机号未注册");
            send(r.s("phone"), "sms" + type);
            return ok("发送成功", null);
        });
        on("/sendPhoneSMS", r -> {
            int type = r.i("type");
            Member m = byPhone(checkPhone(r.s("phone")));
            if (type == 0 && m != null) throw new Fail(6002, "该手机号已注册");
            if (type != 0 && m == null) throw new Fail(6001, "该手机号未注册");
            send(r.s("phone"), "phone" + type);
            return ok("发送成功", null);
        });
        on("/sendLoginSMS", r -> {
            send(registered(r.s("phone")).phone, "login");
            return ok("发送成功", null);
        });
        on("/checkVerCode", r -> {
            for (Map.Entry<String, Sms> e : codes.entrySet()) {
                if (e.getKey().startsWith(r.s("phone") + "|") && e.getValue().code.equals(r.s("verCode"))) {
                    if (e.getValue().expires < now()) throw new Fail(6004, "验证码已过期，请重新获取");
                    e.getValue().checked = true;
                    return ok("验证成功", null);
                }
            }
            throw new Fail(6003, "验证码错误");
        });

        // --- account
        on("/api/account/isReg", r -> {
            if (byPhone(checkPhone(r.s("phone"))) != null) throw new Fail(6002, "该手机号已注册");
            return ok("该手机号可以注册", null);
        });
        on("/api/account/reg", r -> {
            if (byPhone(checkPhone(r.s("phone"))) != null) throw new Fail(6002, "该手机号已注册");
            if (!r.s("pwd").isEmpty()) newPwd(r.s("pwd"));
            Member inviter = r.s("inCode").isEmpty() ? null : byInvite(r.s("inCode"));
            if (!r.s("inCode").isEmpty() && inviter == null) throw new Fail(6005, "邀请码不存在");
            use(r.s("phone"), "sms1", r.s("code"));
            return ok("注册成功", session(newMember(r.s("phone"), r.s("pwd"), inviter, now())));
        });
        on("/api/account/login", r -> {
            Member m = byPhone(r.s("phone"));
            if (m == null || m.pwd == null || m.pwd.isEmpty() || !m.pwd.equals(r.s("password"))) {
                throw new Fail(3001, "手机号或密码错误");
            }
            return ok("登录成功", session(m));
        });
        on("/api/account/smsLogin", r -> {
            Member m = registered(r.s("phone"));
            Sms code = codes.get(m.phone + "|login");
            use(m.phone, "login", r.s("smsCode"));
            codes.put(m.phone + "|login", code); // valid till it expires: the app keeps it (smscode) to log in again
            return ok("登录成功", session(m));
        });
        on("/api/account/retrievePwd", r -> {
            Member m = registered(r.s("phone"));
            newPwd(r.s("pwd"));
            use(m.phone, "sms4", r.s("verCode"));
            m.pwd = r.s("pwd");
            revoke(m);
            return ok("密码找回成功", null);
        });
        on("/api/account/modifyPwd", r -> {
            Member m = auth(r);
            if (m.pwd == null || !m.pwd.equals(r.s("oldPwd"))) throw new Fail(6008, "原密码不正确");
            m.pwd = newPwd(r.s("newPwd"));
            revoke(m);
            return ok("密码修改成功", null);
        });
        on("/api/account/setPayPwd", r -> {
            Member m = registered(r.s("phone"));
            if (m.payPwd != null) throw new Fail(6012, "支付密码已设置");
            m.payPwd = newPayPwd(r.s("payPwd"));
            return ok("支付密码设置成功", null);
        });
        on("/api/account/setPay", r -> {
            Member m = auth(r);
            newPayPwd(r.s("payPwd"));
            use(m.phone, "sms3", r.s("verCode"));
            m.payPwd = r.s("payPwd");
            return ok("支付密码设置成功", null);
        });
        on("/api/account/isPayPwd", r -> {
            checkPayPwd(auth(r), r.s("payPwd"));
            return ok("支付密码正确", null);
        });
        on("/api/account/memberVerified", r -> {
            verify(auth(r), r.s("name"), r.s("idCard"));
            return ok("实名认证成功", null);
        });
        on("/api/account/verified", r -> {
            verify(registered(r.s("phone")), r.s("name"), r.s("idCard"));
            return ok("实名认证成功", null);
        });
        on("/api/account/isVerified", r -> {
            Member m = auth(r);
            needRealName(m);
            if (!m.realName.equals(r.s("name"))) throw new Fail(6029, "姓名不正确");
            if (!m.idCard.equalsIgnoreCase(r.s("idcard"))) throw new Fail(6030, "身份证号不正确");
            m.changeUntil = now() + CHANGE_TTL;
            return ok("身份验证成功", null);
        });
        on("/api/account/updatePhone", r -> {
            Member m = auth(r);
            if ("2".equals(r.s("type"))) {
                if (!m.phone.equals(r.s("phone"))) throw new Fail(6006, "请输入正确的手机号");
                use(m.phone, "phone1", r.s("smsCode"));
                m.changeUntil = now() + CHANGE_TTL;
                return ok("验证成功", null);
            }
            if (m.changeUntil < now()) throw new Fail(6034, "请先验证原手机号或身份信息");
            if (byPhone(checkPhone(r.s("phone"))) != null) throw new Fail(6002, "该手机号已注册");
            use(r.s("phone"), "phone0", r.s("smsCode"));
            m.phone = r.s("phone");
            m.changeUntil = 0;
            revoke(m);
            return ok("手机号修改成功", null);
        });
        on("/api/account/setting", r -> {
            Member m = auth(r);
            return ok(map("memberId", m.id, "phone", m.phone, "headImg", m.headImg, "realName", m.realName,
                    "isVerified", m.realName == null ? 0 : 1, "isAliPayAuth", m.aliPayAuth ? 1 : 0,
                    "isSetPayPwd", m.payPwd == null ? 0 : 1));
        });
        on("/api/account/my", r -> ok(my(auth(r))));
        on("/api/account/dateHuifu", r -> {
            auth(r);
            double price = r.d("price"), charge = r2(1 + price * 0.0002);
            if (price <= charge) throw new Fail(6060, "提现金额不足以支付手续费");
            return ok(map("charge", charge, "specific", r2(price - charge)));
        });
        on("/api/account/applyWithdraw", r -> {
            Member m = auth(r);
            double price = r.d("price");
            if (!m.aliPayAuth) throw new Fail(6022, "请先完成支付宝授权");
            checkPayPwd(m, r.s("payPwd"));
            if (price < 0.1) throw new Fail(6061, "提现金额不能小于0.1");
            if (price > 50000) throw new Fail(6062, "单笔提现最大为50000");
            if (price > m.money) throw new Fail(6013, "余额不足");
            m.money = r2(m.money - price);
            deal(m, 3, "提现", -price, now());
            return ok("申请提现成功", null);
        });
        on("/api/account/huiFuWithdraw", r -> {
            Member m = auth(r);
            double price = r.d("price");
            needHuiFu(m);
            checkPayPwd(m, r.s("payPwd"));
            if (price < 50) throw new Fail(6063, "转入金额不能小于50");
            if (price > 200000) throw new Fail(6064, "单笔金额最大为200000");
            if (price > m.money) throw new Fail(6013, "余额不足");
            use(m.phone, "huifu", r.s("sms_code"));
            m.money = r2(m.money - price);
            m.huiFu = r2(m.huiFu + price);
            deal(m, 3, "转入汇付", -price, now());
            return ok("汇付账户充值成功", null);
        });

        // --- goods
        on("/api/goods/list", r -> {
            int type = r.i("type"), period = r.i("period");
            List<Goods> l = goods.stream().filter(g -> (type == 0 || g.type == type && g.goodsType == 2)
                    && (period == 0 || g.period == period)).collect(Collectors.toList());
            return ok(r.has("pageNum") ? page(l, r.i("pageNum"), r.has("pageSize") ? r.i("pageSize") : 10) : l);
        });
        on("/api/goods/search", r -> ok(page(goods.stream().filter(g -> g.title.toLowerCase().contains(r.s("title").toLowerCase()))
                .collect(Collectors.toList()), r.i("pageNum"), 10)));
        on("/api/goods/detail", r -> {
            Goods g = goods(r.i("goodsId"));
            List<Map<String, Object>> buyList = new ArrayList<>();
            members.forEach(m -> m.orders.stream().filter(o -> o.goodsId == g.id && o.state > 0).forEach(o -> buyList.add(
                    map("buyNum", o.buyNum, "price", o.price, "createDate", o.createDate, "realName", maskedName(m)))));
            return ok(map("goodsDetail", g, "lunboImgPrefix", abs(str(data, "lunboImgPrefix")), "buyList", buyList));
        });

        // --- orders
        on("/api/orders/submit", r -> {
            Member m = auth(r);
            needRealName(m);
            Order o = submit(m, goods(r.i("goodsId")), r.i("num"), now());
            return ok("下单成功", map("orderId", o.id, "price", o.price));
        });
        on("/api/orders/pay", r -> {
            Member m = auth(r);
            Order o = order(m, r.s("orderId"));
            if (o.state != 0) throw new Fail(6043, "订单已支付或已关闭");
            Ticket ticket = null;
            double pay = o.price;
            if (!r.s("ticketId").matches("0?")) { // "" or "0": no coupon
                ticket = usable(m, o.price).stream().filter(t -> String.valueOf(t.ticketId).equals(r.s("ticketId")))
                        .findFirst().orElseThrow(() -> new Fail(6048, "优惠券不可用"));
                pay = r2(Math.max(0, o.price - ticket.ticketValue));
            }
            if (r.i("payMode") == 1) {
                // With payMode 1 no money moves and the order stays in state 0. The text returned
                // carries no Alipay signature, and no route here marks an order paid after an
                // Alipay payment; only payMode 2, /huiFuCard/balancePay and the demo orders from
                // data.json reach paid().
                return ok("成功", map("orderId", o.id, "aliPaySign", "app_id=stand-in&method=alipay.trade.app.pay"
                        + "&out_trade_no=" + o.id + "&total_amount=" + pay + "&sign=stand-in"));
            }
            if (r.i("payMode") != 2) throw new Fail(6049, "不支持的支付方式");
            checkPayPwd(m, r.s("payPwd"));
            if (pay > m.money) throw new Fail(6013, "余额不足");
            m.money = r2(m.money - pay);
            paid(m, o, 2, ticket, pay, now());
            return ok("支付成功", map("orderId", o.id));
        });
        on("/api/orders/closeOrders", r -> {
            Member m = auth(r);
            Order o = order(m, r.s("ordersId"));
            if (o.state != 0) throw new Fail(6043, "该订单无法取消");
            m.orders.remove(o);
            Goods g = goods(o.goodsId);
            g.inventory += o.buyNum;
            if (g.goodsType == 4) g.goodsType = 2;
            return ok("取消成功", null);
        });
        on("/api/orders/detail", r -> ok(order(auth(r), r.s("orderId"))));
        on("/api/orders/contract", r -> {
            for (Member m : members) {
                if (m.orders.stream().anyMatch(o -> String.valueOf(o.id).equals(r.s("ordersId")))) {
                    return ok(map("url", abs("contract/" + r.s("ordersId") + ".pdf")));
                }
            }
            throw new Fail(6042, "订单不存在");
        });
        on("/api/orders/sendContract", r -> {
            Member m = auth(r);
            Order o = order(m, r.s("ordersId"));
            if (!r.s("mailAddr").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw new Fail(6065, "邮箱格式不正确");
            m.mails.add(o.id + " -> " + r.s("mailAddr"));
            return ok("合同已发送到邮箱", null);
        });
        on("/api/orders/my", r -> {
            Member m = auth(r);
            return ok(page(orders(m, o -> !r.has("state") || o.state == r.i("state")), r.i("pageNum"), 10));
        });
        on("/api/orders/notSellOrders", r -> ok(page(orders(auth(r), o -> o.state == 0), r.i("pageNum"), 10)));
        on("/api/orders/notBackPayOrders", r -> {
            Member m = auth(r);
            String from = r.s("starDate"), to = r.s("endDate");
            return ok(page(orders(m, o -> o.state == 1 && (from.isEmpty() || o.expireDate.compareTo(from) >= 0)
                    && (to.isEmpty() || o.expireDate.compareTo(to) <= 0)), r.i("pageNum"), 10));
        });
        on("/api/orders/notPayOrders", r -> ok(page(pending(auth(r), r.s("date")), r.i("pageNum"), 10)));
        on("/api/orders/notPayOrdersDataSum", r -> ok(sums(pending(auth(r), r.s("date")))));
        on("/api/orders/myreMonthSumDetails", r -> ok(sums(pending(auth(r), r.s("date")))));
        on("/api/orders/myreMonthSum", r -> ok(sums(pending(auth(r), r.s("date")))));
        on("/api/orders/myre", r -> ok(page(schedule(auth(r), ""), r.i("pageNum"), 10)));
        on("/api/orders/myreMonth", r -> ok(page(schedule(auth(r), r.s("date")), r.i("pageNum"), 10)));

        // --- deal log
        on("/api/dealLog/dealList", r -> ok(page(deals(auth(r), r.i("state"), r.s("date")), r.i("pageNum"), 10)));
        on("/api/dealLog/dealTypeAll", r -> ok(map("typeAll", sum(deals(auth(r), r.i("state"), r.s("date")), d -> d.dealMoney))));
        on("/api/dealLog/dealTotal", r -> {
            List<Deal> l = deals(auth(r), 0, r.s("date"));
            return ok(map("inCome", sum(l, d -> "+".equals(d.flag) ? d.dealMoney : 0),
                    "outlaySum", sum(l, d -> "-".equals(d.flag) ? d.dealMoney : 0)));
        });

        // --- Alipay authorisation (the SDK stand-in answers the sign)
        on("/api/aliPayAuth/authSign", r -> ok(map("authSign", "apiname=com.alipay.account.auth&app_id=stand-in"
                + "&target_id=" + auth(r).id + "&sign=stand-in")));
        on("/api/aliPayAuth/auth", r -> {
            Member m = auth(r);
            // Any non-empty aliCode is accepted. It is never exchanged with Alipay for a user,
            // unlike Alipay's authorisation flow, where the code must be redeemed at Alipay before
            // the account is known.
            if (r.s("aliCode").isEmpty()) throw new Fail(6023, "授权码无效");
            m.aliPayAuth = true;
            return ok("授权成功", null);
        });

        // --- coupons and invitations
        on("/api/memberTicket/myTickts", r -> ok(page(usable(auth(r), Double.MAX_VALUE), r.i("pageNum"), 99)));
        on("/api/memberTicket/myEffectTickts", r -> ok(page(usable(auth(r), r.d("price")), r.i("pageNum"), 99)));
        on("/api/memberTicket/newTickts", r -> ok(page(unclaimed(byId(r.s("memberId"))), r.i("pageNum"), 10)));
        on("/api/memberTicket/getTickts", r -> {
            Member m = auth(r);
            List<Template> l = unclaimed(m);
            if (l.isEmpty()) throw new Fail(6070, "您已领取过新人福利");
            for (Template t : l) {
                for (int i = 0; i < t.num; i++) {
                    Ticket k = new Ticket();
                    k.ticketId = nextId++;
                    k.templateId = t.id;
                    k.name = t.name;
                    k.imgUrl = t.imgUrl;
                    k.ticketValue = t.ticketValue;
                    k.effectValue = t.effectValue;
                    k.startTime = now();
                    k.endTime = k.startTime + t.days * DAY;
                    m.tickets.add(k);
                }
            }
            return ok("领取成功", null);
        });
        on("/api/memberTicket/homeInvite", r -> {
            Member m = auth(r);
            return ok(map("inviteCode", m.inviteCode, "inviteLink", abs("invite?inCode=" + m.inviteCode),
                    "friendAmount", friends(m).size(), "inviteMoney", rebates(m, x -> true)));
        });
        on("/api/memberTicket/homeInviteFriendMoney", r -> {
            Member m = auth(r);
            return ok(page(friends(m).stream().map(f -> map("friendId", f.id, "friendName", maskedName(f), "headImg", f.headImg,
                    "friendMoney", rebates(m, x -> x.get("friendId").equals(f.id)))).collect(Collectors.toList()), r.i("pageNum"), 10));
        });
        on("/api/memberTicket/homeInviteFriendMoneyDetail", r -> ok(auth(r).rebates.stream()
                .filter(x -> String.valueOf(x.get("friendId")).equals(r.s("friendId"))).collect(Collectors.toList())));
        on("/api/invite/inviteLink", r -> {
            Member m = auth(r);
            return ok(map("inviteCode", m.inviteCode, "inviteLink", abs("invite?inCode=" + m.inviteCode)));
        });
        on("/api/invite/list", r -> ok(page(friends(auth(r)).stream().map(f -> map("friendId", f.id, "phone", maskedPhone(f.phone),
                "friendName", maskedName(f), "createDate", f.createDate)).collect(Collectors.toList()), r.i("pageNum"), 10)));

        // --- content from data.json
        on("/api/find/startImg", r -> {
            if (!data.getAsJsonObject("startImg").has(r.s("name"))) throw new Fail(6080, "未找到该配置");
            return ok(abs(data.getAsJsonObject("startImg").get(r.s("name")).getAsString()));
        });
        on("/api/index", r -> ok(map("lunbos", banners("index"))));
        on("/api/indexCross", r -> ok(map("lunbos", banners("cross"))));
        on("/api/indexPlatform", r -> ok(map("lunbos", banners("platform"))));
        on("/api/find/carousel", r -> ok(banners("carousel")));
        on("/api/find/news", r -> ok(page(articles("news"), r.i("pageNum"), 10)));
        // "type" is no page size: pages hold 10, as the app's "fewer than 10 = last page" reads
        on("/api/find/noticeList", r -> ok(page(articles("news"), r.i("pageNum"), 10)));
        on("/api/find/newsRe", r -> ok(page(articles("re"), r.i("pageNum"), 10)));
        on("/api/find/noticeBulletin", r -> ok(page(articles("bulletin"), r.i("pageNum"), 10)));
        on("/api/find/detail", r -> {
            Article a = articles.stream().filter(x -> String.valueOf(x.id).equals(r.s("noticeId"))).findFirst()
                    .orElseThrow(() -> new Fail(6081, "该文章不存在"));
            a.readnum++;
            return ok(a);
        });
        on("/api/protocol/list", r -> ok(data.get("protocols")));
        on("/api/protocol/detail", r -> {
            for (JsonElement p : data.getAsJsonArray("protocols")) {
                if (p.getAsJsonObject().get("id").getAsInt() == r.i("proId")) return ok(p);
            }
            throw new Fail(6082, "协议不存在");
        });
        on("/api/notice/help", r -> ok(page(GSON.fromJson(data.get("help"), new TypeToken<List<Map<String, Object>>>() { }.getType()),
                r.i("pageNum"), 10)));
        on("/api/feedback", r -> {
            if (r.s("content").isEmpty()) throw new Fail(6066, "请输入反馈内容");
            if (r.s("content").length() > 500) throw new Fail(6066, "反馈内容不能超过500字");
            Member m = byPhone(r.s("phone"));
            if (m != null) m.feedbacks.add(r.s("content"));
            System.out.println("[appserver] feedback from " + r.s("phone") + ": " + r.s("content"));
            return ok("反馈成功", null);
        });
        on("/admin/appVersionApi/getVersion", r -> ok(data.get("version")));
        on("/admin/appMemberApi/uploadHeadImg", r -> {
            Member m = byId(r.s("memberId"));
            if (m == null) throw new Fail(6001, "用户不存在");
            byte[] img = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (img == null || img.length == 0) throw new Fail(6068, "请选择图片");
            String path = "/img/head/" + m.id + "-" + (nextId++) + ".jpg";
            files.put(path, img);
            m.headImg = abs(path.substring(1));
            return ok("上传成功", map("headImg", m.headImg));
        });

        // --- HuiFu (汇付天下) account and cards
        on("/huiFuCard/openAccount", r -> {
            Member m = auth(r);
            needRealName(m);
            if (m.huiFuOpen) throw new Fail(6055, "您已开通汇付天下账户");
            m.huiFuOpen = true;
            return ok("开户成功", null);
        });
        on("/huiFuCard/huiMoney", r -> {
            Member m = auth(r);
            needHuiFu(m);
            return ok(map("usable_balance", r2(m.huiFu)));
        });
        on("/huiFuCard/findUserCard", r -> {
            Member m = auth(r);
            needHuiFu(m);
            return ok(m.cards);
        });
        on("/huiFuCard/findCarBin", r -> {
            auth(r);
            JsonObject bin = bin(r.s("card"));
            return ok(map("bank_no", str(bin, "bank_no"), "bankName", str(bin, "bankName")));
        });
        on("/huiFuCard/cardOut", r -> {
            Member m = auth(r);
            needHuiFu(m);
            bindCard(m, r.s("card_no"), r.s("card_mobile"), true);
            return ok("绑卡请求已受理", null);
        });
        on("/huiFuCard/huiFuCard", r -> {
            Member m = auth(r);
            needHuiFu(m);
            bindCard(m, r.s("card"), r.s("phone"), !"2".equals(r.s("cardType")));
            return ok("绑卡成功", null);
        });
        on("/huiFuCard/untieCard", r -> {
            Member m = auth(r);
            needHuiFu(m);
            boolean qp = "2".equals(r.s("cardType"));
            Card c = m.cards.stream().filter(x -> r.s("bind_card_id").equals(qp ? x.bindCardId : x.cashBindCardId))
                    .findFirst().orElseThrow(() -> new Fail(6056, "银行卡不存在"));
            if (!c.cardMobile.equals(r.s("phone"))) throw new Fail(6057, "预留手机号不正确");
            if (qp) {
                c.qpFlag = "00";
                c.bindCardId = null;
            } else {
                c.cashFlag = "00";
                c.cashBindCardId = null;
            }
            if (c.qpFlag.equals("00") && c.cashFlag.equals("00")) m.cards.remove(c);
            return ok("解绑成功", null);
        });
        on("/huiFuCard/sms", r -> {
            Member m = auth(r);
            needHuiFu(m);
            checkPayPwd(m, r.s("payPwd"));
            if (!r.s("busi_type").matches("T11|T07")) throw new Fail(6069, "业务类型错误");
            huifuSms(m, checkPhone(r.s("phone")));
            return ok("发送成功", null);
        });
        on("/huiFuCard/smsNew", r -> {
            Member m = auth(r);
            needHuiFu(m);
            Sms live = codes.get(m.phone + "|huifu");
            if (live == null || live.expires < now()) huifuSms(m, m.phone);
            return ok(HUIFU_SMS_PER_DAY - m.smsCount);
        });
        on("/huiFuCard/huiFuCardMoney", r -> {
            Member m = auth(r);
            needHuiFu(m);
            double price = r.d("price");
            if (m.cards.stream().noneMatch(c -> r.s("cash_bind_card_id").equals(c.cashBindCardId))) throw new Fail(6056, "银行卡不存在");
            checkPayPwd(m, r.s("payPwd"));
            double fee = "T0".equals(r.s("tnumber")) ? r2(1 + price * 0.0002) : "T1".equals(r.s("tnumber")) ? 0.5 : -1;
            if (fee < 0) throw new Fail(6069, "业务类型错误");
            if (price <= fee) throw new Fail(6060, "提现金额不足以支付手续费");
            if (price > m.huiFu) throw new Fail(6014, "汇付余额不足");
            use(m.phone, "huifu", r.s("sms_code"));
            m.huiFu = r2(m.huiFu - price);
            deal(m, 3, "提现到银行卡", -price, now());
            return ok("申请提现成功", null);
        });
        on("/huiFuCard/payNote", r -> {
            Member m = auth(r);
            needHuiFu(m);
            if (r.d("price") < 50) throw new Fail(6063, "最少充值50元！");
            bin(r.s("card_no"));
            huifuSms(m, checkPhone(r.s("card_mobile")));
            String orderId = "R" + (nextId++);
            m.recharges.add(map("order_id", orderId, "price", r.d("price"), "card_no", r.s("card_no"), "state", "未支付"));
            return ok("发送成功", map("order_id", orderId));
        });
        on("/huiFuCard/trans", r -> {
            Member m = auth(r);
            Order o = m.orders.stream().filter(x -> String.valueOf(x.id).equals(r.s("orderId")) && x.state == 0).findFirst()
                    .orElseThrow(() -> new Fail(500, "订单信息错误"));
            needHuiFu(m);
            bin(r.s("card_no"));
            huifuSms(m, checkPhone(r.s("card_mobile")));
            return ok("短信发送成功", map("orderId", o.id));
        });
        on("/huiFuCard/balancePay", r -> {
            Member m = auth(r);
            Order o = m.orders.stream().filter(x -> String.valueOf(x.id).equals(r.s("orderId")) && x.state == 0).findFirst()
                    .orElseThrow(() -> new Fail(500, "订单信息错误"));
            needHuiFu(m);
            if (o.price > m.huiFu) throw new Fail(6014, "汇付余额不足");
            use(m.phone, "huifu", r.s("sms_code"));
            m.huiFu = r2(m.huiFu - o.price);
            paid(m, o, 4, null, o.price, now());
            return ok("支付成功", null);
        });
        // HuiFu's own web pages: the stand-in never takes the payment
        on("/huiFu/transaAmt", r -> unpaid(r.s("orderId")));
        on("/huiFu/payTransaAmt", r -> unpaid(r.s("orderId")));
    }

    JsonArray banners(String key) {
        return data.getAsJsonObject("banners").getAsJsonArray(key);
    }

    List<Article> articles(String kind) {
        return articles.stream().filter(a -> a.kind.equals(kind)).collect(Collectors.toList());
    }

    static String unpaid(String orderId) {
        return "<html><head><meta charset=\"utf-8\"><title>汇付天下</title></head><body><h3>汇付天下（模拟页面）</h3>"
                + "<p>订单 " + orderId.replaceAll("[^\\w-]", "") + " 未支付</p></body></html>";
    }

    /** The order's contract as a one-page PDF. */
    byte[] contract(String path) {
        String id = path.replaceAll("\\D", "");
        for (Member m : members) {
            for (Order o : m.orders) {
                if (String.valueOf(o.id).equals(id)) {
                    return pdf("Equipment operation contract No. " + o.id, "Member ID: " + m.id, "Goods ID: " + o.goodsId,
                            "Quantity: " + o.buyNum, "Amount: " + o.price + " CNY", "Profit: " + o.profit + " CNY",
                            "Period: " + o.goods.get("period") + " days", "Signed: " + o.createDate);
                }
            }
        }
        throw new Fail(6042, "订单不存在");
    }

    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 22 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("([()\\\\])", "\\\\$1")).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(ISO_8859_1);
    }

    // ---------------------------------------------------------------- HTTP

    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        double d(String k) {
            try {
                return s(k).isEmpty() ? 0 : Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误：" + k);
            }
        }

        int i(String k) {
            return (int) d(k);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/{2,}", "/");
        synchronized (this) {
            try {
                Req r = parse(ex);
                Function<Req, Object> h = routes.get(path);
                if (h != null) out = h.apply(r);
                else if (path.startsWith("/img/")) out = files.getOrDefault(path, PNG);
                else if (path.startsWith("/contract/")) out = contract(path);
                else out = fail(404, "接口不存在");
            } catch (Fail f) {
                out = fail(f.code, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = fail(500, "服务器内部错误");
            }
        }
        byte[] body;
        if (out instanceof byte[]) {
            body = (byte[]) out;
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf" : "image/png");
        } else if (out instanceof String) {
            body = ((String) out).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else {
            body = GSON.toJson(out).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(r.p, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) form(r.p, new String(body, UTF_8));
        else if (!type.startsWith("multipart/") && body.length > 0) r.files.put("body", body);
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) {
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
                if (!name.find()) continue;
                byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(ISO_8859_1);
                if (part.substring(0, split).contains("filename=")) r.files.put(name.group(1), content);
                else r.p.put(name.group(1), new String(content, UTF_8));
            }
        }
        return r;
    }

    private static void form(Map<String, String> p, String query) {
        if (query == null || query.isEmpty()) return;
        for (String kv : query.split("&")) {
            int eq = kv.indexOf('=');
            p.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), UTF_8));
        }
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = map("code", 200, "status", "SUCCESS", "message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return ok("成功", data);
    }

    static Map<String, Object> fail(int code, String message) {
        return map("code", code, "status", "FAIL", "message", message);
    }

    static <T> List<T> page(List<T> list, int pageNum, int size) {
        int from = (Math.max(pageNum, 1) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> double sum(List<T> l, ToDoubleFunction<T> f) {
        return r2(l.stream().mapToDouble(f).sum());
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** date "" matches all, "yyyyMM" a month, "yyyy-MM…" a prefix of the "yyyy-MM-dd…" value. */
    static boolean inDate(String value, String date) {
        return date.isEmpty() || (date.contains("-") ? value.startsWith(date) : value.replace("-", "").startsWith(date));
    }

    static String maskedPhone(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    static String maskedName(Member m) {
        return m.realName == null ? maskedPhone(m.phone) : m.realName.charAt(0) + "**";
    }

    static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    String abs(String path) {
        return path == null || path.startsWith("http") ? path : base + path;
    }

    static String fmt(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    static long now() {
        return System.currentTimeMillis();
    }
}
