// Stand-in for every server the app calls (offers cloud API /cloudApi/v1, profile API /profile/v7, the Minetilbud API /api and /address, Aviou, hero banner carousel and its logging, cloud logger, statistics, readings, images): one local HTTP server over in-memory state seeded from stubs/server-data/seed.json.
package dk.evnelia.symero.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Start with {@link #start(int)} (0 picks a free port; the bound port is returned) and point the
 * app at it with the system property symero.server=http://127.0.0.1:PORT. The seed file is
 * stubs/server-data/seed.json, found from the working directory upwards (else seed.json on the class
 * path), or named by the system property symero.server.data. State lives until {@link #stop()}.
 */
public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final Pattern DOMAIN = Pattern.compile("^[a-z0-9-]+(\\.[a-z0-9-]+)*\\.[a-z]{2,}$");

    private static HttpServer server;
    private static StandInServer state;

    private final JsonObject seed;
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();
    private final Map<String, JsonObject> catalogs = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> pages = new LinkedHashMap<>();
    private final Map<String, JsonObject> adverts = new LinkedHashMap<>();
    private final Map<String, JsonObject> categories = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<Long, ShoppingList> lists = new LinkedHashMap<>();
    private final Map<String, List<String>> posts = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100;
    private String cacheBust;
    private JsonObject maintenance;

    /** One account with its profile and everything stored for it. */
    private static final class User {
        String id;
        String password;
        JsonObject profile;
        /** The GDPR terms version the user last accepted (seed "gdpr".termsAndConditionsVersion is the latest). */
        int gdprVersion;
        final Map<String, JsonObject> favorites = new LinkedHashMap<>();
        final Map<String, String> readCatalogs = new LinkedHashMap<>();
        final List<JsonObject> settings = new ArrayList<>();
        final Map<String, JsonObject> offerAgents = new LinkedHashMap<>();

        String email() {
            return profile.get("email").getAsString();
        }
    }

    private static final class Entry {
        long id;
        String name = "";
        String advertId;
        boolean crossedOut;
        String lastModified;
    }

    private static final class Invite {
        long id;
        String email;
    }

    private static final class ShoppingList {
        long id;
        String name;
        String ownerId;
        String lastModified;
        final List<String> members = new ArrayList<>();
        final List<Invite> invites = new ArrayList<>();
        final List<Entry> entries = new ArrayList<>();
    }

    /** An answer other than 200 with a JSON message. */
    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: method, path segments, query, body and the Auth-Token header. */
    private static final class Req {
        String method;
        String path;
        String[] seg;
        Map<String, String> query = new HashMap<>();
        String body;
        String token;

        String q(String name) {
            return query.get(name);
        }

        JsonElement json() {
            if (body == null || body.isEmpty()) throw new HttpError(400, "body expected");
            return JsonParser.parseString(body);
        }
    }

    // ---------------------------------------------------------------- lifecycle

    public static synchronized int start(int port) {
        if (server != null) stop();
        try {
            state = new StandInServer(loadSeed());
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StandInServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    /** Back to the seed data, as a freshly started server (the tests' host calls it for each new app). */
    public static synchronized void reset() {
        try {
            state = new StandInServer(loadSeed());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not reload its seed", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        state = null;
    }

    /** Bodies posted to the logging endpoints: "cloudlogger", "statistics", "readings", "carousel-click", "carousel-view", "consent", "terms". */
    public static synchronized List<String> posted(String kind) {
        if (state == null) return Collections.emptyList();
        synchronized (state) {
            return new ArrayList<>(state.posts.getOrDefault(kind, Collections.emptyList()));
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    private static JsonObject loadSeed() throws IOException {
        String named = System.getProperty("symero.server.data");
        if (named != null) return parse(Files.readAllBytes(Paths.get(named)));
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/server-data/seed.json");
            if (Files.exists(candidate)) return parse(Files.readAllBytes(candidate));
            dir = dir.getParent();
        }
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not found (set symero.server.data)");
            return parse(in.readAllBytes());
        }
    }

    private static JsonObject parse(byte[] bytes) {
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req req = new Req();
            req.method = exchange.getRequestMethod();
            req.path = exchange.getRequestURI().getRawPath();
            List<String> parts = new ArrayList<>();
            for (String s : req.path.split("/")) if (!s.isEmpty()) parts.add(URLDecoder.decode(s, "UTF-8"));
            req.seg = parts.toArray(new String[0]);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    req.query.put(k, v);
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                req.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            req.token = exchange.getRequestHeaders().getFirst("Auth-Token");
            // the app's web views name the user by the token in X-minetilbud-uid
            if (req.token == null) req.token = exchange.getRequestHeaders().getFirst("X-minetilbud-uid");
            if (req.seg.length > 0 && (req.seg[0].equals("images") || req.path.endsWith(".png"))) { // the data's image URLs, handed out at this server's address (below)
                out = image(req.path);
                type = "image/png";
            } else {
                StandInServer s = state;
                if (s == null) throw new HttpError(503, "stopped");
                Object result;
                synchronized (s) {
                    result = s.route(req);
                }
                if (result instanceof String) type = "text/html; charset=utf-8"; // a web page
                // The data's image URLs (https://images.example/...) go out at this server's own address, so that every
                // image loader reaches them: Fresco fetches over its own connection, not the app's OkHttp clients.
                out = (result == null ? "" : result instanceof String ? (String) result : GSON.toJson((JsonElement) result))
                        .replace("https://images.example/", "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/").getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            out = GSON.toJson(obj("message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            out = GSON.toJson(obj("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    // ---------------------------------------------------------------- seed

    private StandInServer(JsonObject seed) {
        this.seed = seed;
        cacheBust = seed.get("cacheBust").getAsString();
        maintenance = seed.getAsJsonObject("maintenance").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("advertCategories")) {
            categories.put(s(e, "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            String id = s(c, "id");
            JsonObject customer = obj("id", id, "name", s(c, "name"), "customerType", s(c, "customerType"),
                    "logoUrl", "https://images.example/logos/" + id + ".png",
                    "circleLogoUrl", "https://images.example/logos/" + id + "-circle.png",
                    "primaryColor", s(c, "primaryColor"), "secondaryColor", s(c, "secondaryColor"),
                    "headerTextColor", s(c, "headerTextColor"),
                    "headerImageUrl", "https://images.example/headers/" + id + ".png",
                    "linkButtonText", s(c, "linkButtonText"),
                    "catalogCategories", arr(catalogCategory(s(c, "catalogCategory"))),
                    "customerUrl", s(c, "customerUrl"), "isLocal", false,
                    "shopIconUrl", "https://images.example/logos/" + id + "-icon.png",
                    "sortOrder", c.get("sortOrder").getAsInt());
            customers.put(id, customer);
        }
        for (JsonElement e : seed.getAsJsonArray("catalogs")) buildCatalog(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) addSeedUser(e.getAsJsonObject());
    }

    private JsonObject catalogCategory(String id) {
        for (JsonElement e : seed.getAsJsonArray("catalogCategories")) {
            if (s(e, "id").equals(id)) return obj("id", id, "name", s(e, "name"));
        }
        throw new IllegalStateException("unknown catalog category " + id);
    }

    private void buildCatalog(JsonObject c) {
        String id = s(c, "id");
        JsonObject customer = customers.get(s(c, "customerId"));
        String validFrom = day(c.get("validFromDays").getAsInt());
        String validTo = day(c.get("validToDays").getAsInt());
        String slug = slug(s(customer, "customerUrl"));
        float aspect = c.get("aspectRatio").getAsFloat();
        List<JsonObject> catalogPages = new ArrayList<>();
        int pageNumber = 0;
        for (JsonElement pe : c.getAsJsonArray("pages")) {
            pageNumber++;
            String pageId = id + "-p" + pageNumber;
            String shareUrl = "https://minetilbud.dk/tilbudsaviser/" + slug + "/" + pageNumber;
            JsonArray pageAdverts = new JsonArray();
            JsonArray seedAdverts = pe.getAsJsonObject().getAsJsonArray("adverts");
            int n = seedAdverts.size();
            for (int k = 0; k < n; k++) {
                JsonObject a = seedAdverts.get(k).getAsJsonObject();
                JsonObject category = categories.get(s(a, "category"));
                float price = a.get("price").getAsFloat();
                float before = a.get("priceBefore").getAsFloat();
                JsonArray labels = new JsonArray();
                for (JsonElement l : a.getAsJsonArray("tradeLabels")) labels.add(tradeLabel(l.getAsString()));
                float top = 0.05f + k * (0.9f / n);
                JsonObject advert = obj("id", s(a, "id"), "pageId", pageId, "title", s(a, "title"),
                        "description", s(a, "description"), "customerId", s(customer, "id"),
                        "customerName", s(customer, "name"), "catalogId", id,
                        "price", price, "priceBefore", before,
                        "pricePercentage", before > 0 ? Math.round((1 - price / before) * 100) : 0,
                        "volumePrice", a.get("volumePrice").getAsFloat(), "pricePerUnit", a.get("volumePrice").getAsFloat(),
                        "volumeUnit", s(a, "volumeUnit"), "isMinimumPrice", false, "shareUrl", shareUrl,
                        "pageNumber", pageNumber, "imageUrl", "https://images.example/adverts/" + s(a, "id") + ".png",
                        "validFrom", validFrom, "validTo", validTo, "videoId", "", "videoType", "", "videoCoverImageUrl", "",
                        "quantity", 1, "quantityDescription", "", "advertType", "default", "tradeLabels", labels,
                        "links", a.has("links") ? a.get("links").deepCopy() : new JsonArray(), "isFromFeed", false, "showDate", true,
                        "percentTopLeftX", 0.05f, "percentTopLeftY", top,
                        "percentBottomRightX", 0.95f, "percentBottomRightY", top + 0.9f / n - 0.02f,
                        "aspectRatio", aspect, "category", obj("id", s(category, "id"), "name", s(category, "name")),
                        "topLevelCategory", obj("id", s(category, "id"), "name", s(category, "name")),
                        "mainCategoryTitle", s(category, "name"),
                        "categoryVariants", arr(obj("id", s(category, "id"), "name", s(category, "name"))),
                        "keyWords", a.getAsJsonArray("keyWords").deepCopy(), "brands", a.getAsJsonArray("brands").deepCopy(),
                        "volumeQuantity", 1, "isBestDeal", a.has("isBestDeal") && a.get("isBestDeal").getAsBoolean(),
                        "groupPriority", 0, "groupTitle", s(category, "name"), "priority", 0);
                adverts.put(s(a, "id"), advert);
                pageAdverts.add(advert);
            }
            catalogPages.add(obj("id", pageId, "sitecoreItemId", pageId, "catalogId", id,
                    "imageUrl", "https://images.example/pages/" + pageId + ".png", "shareUrl", shareUrl,
                    "pageNumber", pageNumber, "adverts", pageAdverts));
        }
        pages.put(id, catalogPages);
        JsonObject primary = customer.getAsJsonArray("catalogCategories").get(0).getAsJsonObject().deepCopy();
        JsonObject cover = catalogPages.get(0).deepCopy();
        cover.add("adverts", new JsonArray());
        catalogs.put(id, obj("id", id, "frontPageImageUrl", s(catalogPages.get(0), "imageUrl"),
                "validFrom", validFrom, "validTo", validTo, "showDate", true,
                "isFeed", "feed".equals(s(c, "catalogType")), "customerId", s(customer, "id"),
                "aspectRatio", aspect, "isSponsored", false, "primaryCategory", primary,
                "secondaryCategories", new JsonArray(), "hasAdverts", !pageAdvertsEmpty(catalogPages),
                "publishStart", validFrom, "publishEnd", validTo, "hasLinks", false,
                "catalogType", s(c, "catalogType"), "catalogUrl", s(customer, "customerUrl"), "coverPage", cover));
    }

    private static boolean pageAdvertsEmpty(List<JsonObject> catalogPages) {
        for (JsonObject p : catalogPages) if (p.getAsJsonArray("adverts").size() > 0) return false;
        return true;
    }

    private JsonObject tradeLabel(String name) {
        for (JsonElement e : seed.getAsJsonArray("tradeLabels")) {
            if (s(e, "name").equals(name)) return e.getAsJsonObject().deepCopy();
        }
        return obj("name", name, "imageUrl", "");
    }

    private void addSeedUser(JsonObject u) {
        User user = new User();
        user.id = s(u, "id");
        user.password = s(u, "password");
        user.profile = obj("id", user.id, "email", s(u, "email"), "firstname", s(u, "firstname"),
                "lastname", s(u, "lastname"), "mobile", s(u, "mobile"), "phone", s(u, "phone"),
                "address", u.getAsJsonObject("address").deepCopy(), "hasAcceptedPermissions", true,
                "myPage", "https://minetilbud.dk/min-side", "nejtakplus", u.get("nejtakplus").getAsBoolean());
        user.gdprVersion = u.has("gdprVersion") ? u.get("gdprVersion").getAsInt() : latestGdpr();
        users.put(user.id, user);
        String now = now();
        for (JsonElement f : u.getAsJsonArray("favorites")) {
            user.favorites.put(f.getAsString(), obj("customerid", f.getAsString(), "lastModified", now, "enabled", true));
        }
        for (JsonElement r : u.getAsJsonArray("readCatalogs")) user.readCatalogs.put(r.getAsString(), now);
        for (JsonElement st : u.getAsJsonArray("settings")) user.settings.add(st.getAsJsonObject().deepCopy());
        for (JsonElement oa : u.getAsJsonArray("offerAgents")) {
            JsonObject seedAgent = oa.getAsJsonObject();
            JsonObject category = categories.get(s(seedAgent, "category"));
            JsonArray brands = new JsonArray();
            for (JsonElement b : seedAgent.getAsJsonArray("brands")) brands.add(obj("id", b.getAsString().toLowerCase(Locale.ROOT), "name", b.getAsString()));
            JsonArray agentCustomers = new JsonArray();
            for (JsonElement c : seedAgent.getAsJsonArray("customers")) agentCustomers.add(obj("id", c.getAsString()));
            JsonObject agent = obj("category", obj("id", s(category, "id"), "name", s(category, "name")),
                    "brands", brands, "customers", agentCustomers, "isread", false,
                    "price", seedAgent.get("price"), "volumeprice", JsonNull.INSTANCE,
                    "schedule", obj("type", "Daily", "dayofweek", JsonNull.INSTANCE, "intervalstart", 8, "intervalend", 9));
            storeOfferAgent(user, agent);
        }
        for (JsonElement sl : u.getAsJsonArray("shoppingLists")) {
            ShoppingList list = newList(user, s(sl, "name"));
            for (JsonElement en : sl.getAsJsonObject().getAsJsonArray("entries")) {
                JsonObject e = en.getAsJsonObject();
                Entry entry = new Entry();
                entry.id = nextId++;
                entry.advertId = e.has("advertId") ? s(e, "advertId") : null;
                entry.name = e.has("name") ? s(e, "name") : s(adverts.get(entry.advertId), "title");
                entry.lastModified = now;
                list.entries.add(entry);
            }
        }
    }

    // ---------------------------------------------------------------- routing

    private Object route(Req r) {
        String[] p = r.seg;
        if (p.length >= 2 && p[0].equals("cloudApi") && p[1].equals("v1")) return cloudApi(r, Arrays.copyOfRange(p, 2, p.length));
        if (p.length >= 2 && p[0].equals("profile") && p[1].equals("v7")) return profileApi(r, Arrays.copyOfRange(p, 2, p.length));
        if (p.length >= 2 && p[p.length - 2].equals("advertpage") && p[p.length - 1].equals("android") && r.method.equals("POST")) {
            if (!r.json().isJsonArray()) throw new HttpError(400, "event list expected");
            log("statistics", r.body);
            return null;
        }
        if (p.length == 2 && p[0].equals("readings") && p[1].equals("readings") && r.method.equals("POST")) {
            if (r.body == null || !r.body.contains("<Readings>")) throw new HttpError(400, "Readings XML expected");
            log("readings", r.body);
            return null;
        }
        if (p.length >= 2 && p[0].equals("api") && p[1].equals("v1")) return carousel(r, p);
        if (p.length >= 1 && p[0].equals("api")) return minetilbud(r, Arrays.copyOfRange(p, 1, p.length));
        if (p.length == 3 && p[0].equals("address")) return address(p[1], p[2]);
        if (p.length == 1 && p[0].equals("gdpr")) return gdprPage(r);
        if (p.length == 1 && p[0].equals("terms") && r.method.equals("POST")) {
            JsonObject terms = r.json().getAsJsonObject();
            if (!terms.has("version") || !terms.has("DeviceId")) throw new HttpError(400, "version and DeviceId expected");
            log("terms", r.body);
            return null;
        }
        if (p.length >= 1 && p[0].equals("cloudlogger") && r.method.equals("POST")) {
            log("cloudlogger", r.body);
            return null;
        }
        throw new HttpError(404, "no such endpoint: " + r.method + " " + r.path);
    }

    /** The latest GDPR terms version (a token is on the latest terms when its user accepted this one). */
    private int latestGdpr() {
        return seed.getAsJsonObject("gdpr").get("termsAndConditionsVersion").getAsInt();
    }

    /** How often the user put off the GDPR nudge: the "gdpr.nudgeCount" setting the app counts up. */
    private int gdprSkips(User user) {
        for (JsonObject st : user.settings) if (s(st, "name").equals("gdpr.nudgeCount")) return st.get("value").getAsInt();
        return 0;
    }

    /**
     * The GDPR terms page a token's gdprurl names, opened in the app's web view with the token in X-minetilbud-uid:
     * GET shows the terms with an accept form, whose POST records the latest version as accepted by the user.
     */
    private String gdprPage(Req r) {
        String token = r.token;
        if (r.method.equals("POST")) {
            for (String pair : r.body.split("&")) if (pair.startsWith("uid=")) token = pair.substring(4);
        }
        User user = token == null ? null : users.get(tokens.get(token));
        if (user == null) throw new HttpError(401, "not logged in");
        JsonObject gdpr = seed.getAsJsonObject("gdpr");
        if (r.method.equals("POST")) {
            user.gdprVersion = latestGdpr();
            return "<html><body><p>Tak. Du har accepteret betingelserne.</p></body></html>";
        }
        return "<html><body><p>" + s(gdpr, "termsAndConditionsDescriptionText") + "</p><form method=\"post\" action=\"/gdpr\">"
                + "<input type=\"hidden\" name=\"uid\" value=\"" + token + "\"><label><input type=\"checkbox\" required> "
                + s(gdpr, "termsAndConditionsCheckboxText") + "</label> <button type=\"submit\">Accepter</button></form></body></html>";
    }

    private void log(String kind, String body) {
        posts.computeIfAbsent(kind, k -> new ArrayList<>()).add(body);
    }

    // ---------------------------------------------------------------- offers cloud API

    private Object cloudApi(Req r, String[] p) {
        String first = p.length > 0 ? p[0] : "";
        boolean includeFeeds = !"false".equals(r.q("includeFeeds"));
        switch (first) {
            case "customers":
                if (p.length == 2 && p[1].equals("withcatalogs")) return customersWithCatalogs(includeFeeds);
                break;
            case "adverts":
                if (p.length == 2 && p[1].equals("pickbycategories")) return pickByCategories(r);
                if (p.length == 2) return advert(p[1]);
                break;
            case "pages":
                if (p.length == 3 && p[2].equals("withadverts")) return pagesWithAdverts(p[1], r);
                break;
            case "search":
                if (p.length == 3 && p[1].equals("advertsForCustomer")) return advertsForCustomer(p[2], r);
                if (p.length == 1) return search(r);
                break;
            case "autosuggest":
                return autoSuggest(r.q("searchTerm"));
            case "advertcategories":
                return advertCategories(r.q("searchTerm"));
            case "brands":
                if (p.length == 2) return brands(p[1]);
                break;
            case "carousel":
                return seed.get("carousel").deepCopy();
            case "herobanner":
                return heroBanners(r.q("userType"), r.q("platform"));
            case "catalogs":
                if (p.length == 3 && p[2].equals("forlastpage")) return lastPage(p[1]);
                break;
            case "stores":
                if (p.length == 2) return stores(p[1]);
                break;
            case "favorites_to_migrate.json":
                return seed.get("favoriteIdMigrations").deepCopy();
            case "checkmxrecord":
                return checkDomain(r.q("domain"));
            case "dictionary":
                JsonElement texts = seed.getAsJsonObject("dictionary").get(r.q("path"));
                if (texts == null) throw new HttpError(404, "no texts at " + r.q("path"));
                return texts.deepCopy();
            case "feed":
                if (p.length == 3 && p[2].equals("groups")) return feedGroups(p[1], r);
                if (p.length == 4 && p[2].equals("group")) return feedGroup(p[1], p[3], intQ(r, "page", 1), intQ(r, "productsPerPage", 20));
                if (p.length == 2) return feed(p[1], r);
                break;
            default:
        }
        throw new HttpError(404, "no such cloud API endpoint: " + r.path);
    }

    private List<JsonObject> liveCatalogs(boolean includeFeeds) {
        List<JsonObject> result = new ArrayList<>();
        String today = day(0);
        for (JsonObject c : catalogs.values()) {
            if (s(c, "validTo").compareTo(today) < 0) continue;
            if (!includeFeeds && c.get("isFeed").getAsBoolean()) continue;
            result.add(c);
        }
        return result;
    }

    private JsonObject customersWithCatalogs(boolean includeFeeds) {
        JsonArray catalogList = new JsonArray();
        Map<String, JsonObject> catalogCategories = new LinkedHashMap<>();
        Set<String> withCatalogs = new LinkedHashSet<>();
        for (JsonObject c : liveCatalogs(includeFeeds)) {
            catalogList.add(c.deepCopy());
            withCatalogs.add(s(c, "customerId"));
        }
        JsonArray customerList = new JsonArray();
        for (JsonObject customer : customers.values()) {
            customerList.add(customer.deepCopy());
            if (!withCatalogs.contains(s(customer, "id"))) continue;
            for (JsonElement cc : customer.getAsJsonArray("catalogCategories")) {
                JsonObject category = catalogCategories.computeIfAbsent(s(cc, "id"),
                        id -> obj("id", id, "name", s(cc, "name"), "count", 0));
                category.addProperty("count", category.get("count").getAsInt() + 1);
            }
        }
        JsonArray categoryList = new JsonArray();
        for (JsonObject c : catalogCategories.values()) categoryList.add(c);
        return obj("catalogs", catalogList, "customers", customerList, "categories", categoryList);
    }

    private JsonObject advert(String id) {
        JsonObject advert = adverts.get(id);
        if (advert == null) throw new HttpError(404, "no advert " + id);
        return advert.deepCopy();
    }

    private JsonObject pagesWithAdverts(String catalogId, Req r) {
        List<JsonObject> all = pages.get(catalogId);
        if (all == null) throw new HttpError(404, "no catalog " + catalogId);
        int start = Math.max(1, intQ(r, "startPage", 1));
        int count = intQ(r, "pageCount", 0);
        JsonArray result = new JsonArray();
        for (JsonObject page : all) {
            int n = page.get("pageNumber").getAsInt();
            if (n >= start && (count <= 0 || n < start + count)) result.add(page.deepCopy());
        }
        return obj("count", all.size(), "pages", result);
    }

    /** The live adverts that contain every word of the search term (title, description, key words, brands, category). */
    private List<JsonObject> matching(String term, boolean includeFeeds) {
        Set<String> live = new LinkedHashSet<>();
        for (JsonObject c : liveCatalogs(includeFeeds)) live.add(s(c, "id"));
        String[] words = term == null ? new String[0] : term.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject a : adverts.values()) {
            if (!live.contains(s(a, "catalogId"))) continue;
            String text = (s(a, "title") + " " + s(a, "description") + " " + a.get("keyWords") + " " + a.get("brands")
                    + " " + s(a.getAsJsonObject("category"), "name")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) if (!w.isEmpty() && !text.contains(w)) all = false;
            if (all) result.add(a);
        }
        return result;
    }

    private JsonObject advertsForCustomer(String customerId, Req r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : matching(r.q("search"), !"false".equals(r.q("includeFeeds")))) {
            if (s(a, "customerId").equals(customerId)) hits.add(a);
        }
        return obj("count", hits.size(), "adverts", page(hits, intQ(r, "startPage", 1), intQ(r, "numberOfResults", 0)));
    }

    private static JsonArray page(List<JsonObject> items, int startPage, int perPage) {
        JsonArray result = new JsonArray();
        int from = perPage > 0 ? (Math.max(1, startPage) - 1) * perPage : 0;
        int to = perPage > 0 ? Math.min(items.size(), from + perPage) : items.size();
        for (int i = from; i < to; i++) result.add(items.get(i).deepCopy());
        return result;
    }

    /** Search over all live offers, as the search screen and the cloud API's search ask it. */
    private JsonObject search(Req r) {
        List<JsonObject> hits = matching(r.q("search"), !"false".equals(r.q("includeFeeds")));
        Set<String> labels = split(r.q("tradeLabels"));
        Set<String> cats = split(r.q("categories"));
        Set<String> only = split(r.q("customerIds"));
        Set<String> excluded = split(r.q("catalogCategoriesToExclude"));
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject a : hits) {
            JsonObject customer = customers.get(s(a, "customerId"));
            if (!only.isEmpty() && !only.contains(s(a, "customerId"))) continue;
            boolean excludedShop = false;
            for (JsonElement cc : customer.getAsJsonArray("catalogCategories")) {
                if (excluded.contains(s(cc, "name")) || excluded.contains(s(cc, "id"))) excludedShop = true;
            }
            if (excludedShop) continue;
            if (!cats.isEmpty() && !cats.contains(s(a.getAsJsonObject("category"), "name"))) continue;
            if (!labels.isEmpty()) {
                boolean has = false;
                for (JsonElement l : a.getAsJsonArray("tradeLabels")) if (labels.contains(s(l, "name"))) has = true;
                if (!has) continue;
            }
            filtered.add(a);
        }
        String term = r.q("search") == null ? "" : r.q("search").toLowerCase(Locale.ROOT);
        if ("price".equals(r.q("sort"))) {
            filtered.sort(Comparator.comparingDouble(a -> a.get("price").getAsDouble()));
        } else {
            filtered.sort(Comparator.comparingInt(a -> s(a, "title").toLowerCase(Locale.ROOT).contains(term) ? 0 : 1));
        }
        Map<String, Integer> labelCounts = new LinkedHashMap<>();
        Map<String, Integer> categoryCounts = new LinkedHashMap<>();
        Set<String> shopIds = new LinkedHashSet<>();
        for (JsonObject a : filtered) {
            shopIds.add(s(a, "customerId"));
            categoryCounts.merge(s(a.getAsJsonObject("category"), "name"), 1, Integer::sum);
            for (JsonElement l : a.getAsJsonArray("tradeLabels")) labelCounts.merge(s(l, "name"), 1, Integer::sum);
        }
        JsonArray shops = new JsonArray();
        for (String id : shopIds) shops.add(customers.get(id).deepCopy());
        JsonArray labelList = new JsonArray();
        for (Map.Entry<String, Integer> e : labelCounts.entrySet()) {
            JsonObject label = tradeLabel(e.getKey());
            label.addProperty("count", e.getValue());
            labelList.add(label);
        }
        JsonArray categoryList = new JsonArray();
        for (Map.Entry<String, Integer> e : categoryCounts.entrySet()) categoryList.add(obj("name", e.getKey(), "count", e.getValue()));
        return obj("customers", shops, "adverts", page(filtered, intQ(r, "startPage", 1), intQ(r, "numberOfResults", 0)),
                "tradeLabels", labelList, "categories", categoryList, "totalResultCount", filtered.size());
    }

    private JsonObject autoSuggest(String term) {
        String t = term == null ? "" : term.toLowerCase(Locale.ROOT).trim();
        Set<String> titles = new LinkedHashSet<>();
        for (JsonObject a : matching(t, true)) if (titles.size() < 5) titles.add(s(a, "title"));
        JsonArray titleList = new JsonArray();
        for (String title : titles) titleList.add(title);
        JsonArray shops = new JsonArray();
        for (JsonObject c : customers.values()) {
            if (t.isEmpty() || !s(c, "name").toLowerCase(Locale.ROOT).contains(t)) continue;
            String front = "";
            for (JsonObject cat : liveCatalogs(true)) {
                if (s(cat, "customerId").equals(s(c, "id")) && (front.isEmpty() || s(cat, "validFrom").compareTo(front) > 0)) {
                    front = s(cat, "frontPageImageUrl");
                }
            }
            shops.add(obj("id", s(c, "id"), "name", s(c, "name"), "circleLogoUrl", s(c, "circleLogoUrl"),
                    "newestCatalogFrontPageImageUrl", front));
        }
        return obj("adverts", titleList, "customers", shops);
    }

    private JsonArray advertCategories(String term) {
        String t = term == null ? "" : term.toLowerCase(Locale.ROOT);
        JsonArray result = new JsonArray();
        for (JsonObject c : categories.values()) {
            if (s(c, "name").toLowerCase(Locale.ROOT).contains(t)) result.add(obj("id", s(c, "id"), "name", s(c, "name")));
        }
        return result;
    }

    /** The brands of the offers in one category. */
    private JsonArray brands(String categoryId) {
        Set<String> names = new java.util.TreeSet<>();
        for (JsonObject a : adverts.values()) {
            if (!s(a.getAsJsonObject("category"), "id").equals(categoryId)) continue;
            for (JsonElement b : a.getAsJsonArray("brands")) names.add(b.getAsString());
        }
        JsonArray result = new JsonArray();
        for (String name : names) result.add(obj("id", name.toLowerCase(Locale.ROOT), "name", name));
        return result;
    }

    private JsonArray heroBanners(String userType, String platform) {
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("heroBanners")) {
            JsonObject b = e.getAsJsonObject();
            if (b.getAsJsonArray("userTypes").size() > 0 && (userType == null || !b.getAsJsonArray("userTypes").contains(new JsonPrimitive(userType)))) continue;
            if (platform != null && !b.getAsJsonArray("platforms").contains(new JsonPrimitive(platform))) continue;
            result.add(b.deepCopy());
        }
        return result;
    }

    private JsonArray pickByCategories(Req r) {
        Set<String> cats = split(r.q("categories"));
        Set<String> shops = split(r.q("customers"));
        int per = intQ(r, "resultsPerCategory", 3);
        JsonArray result = new JsonArray();
        for (String category : cats) {
            int taken = 0;
            for (JsonObject a : matching("", true)) {
                if (taken >= per) break;
                if (!s(a.getAsJsonObject("category"), "id").equals(category)) continue;
                if (!shops.isEmpty() && !shops.contains(s(a, "customerId"))) continue;
                result.add(a.deepCopy());
                taken++;
            }
        }
        return result;
    }

    /** The catalogue's last page: the other live catalogues, grouped by their shop's category. */
    private JsonObject lastPage(String catalogId) {
        if (!catalogs.containsKey(catalogId)) throw new HttpError(404, "no catalog " + catalogId);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject c : liveCatalogs(false)) {
            if (s(c, "id").equals(catalogId)) continue;
            JsonObject primary = c.getAsJsonObject("primaryCategory");
            JsonObject group = groups.computeIfAbsent(s(primary, "id"),
                    id -> obj("id", id, "name", s(primary, "name"), "catalogs", new JsonArray()));
            JsonObject entry = obj("id", s(c, "id"), "frontPageImageUrl", s(c, "frontPageImageUrl"),
                    "validFrom", s(c, "validFrom"), "validTo", s(c, "validTo"), "showDate", true,
                    "isFeed", c.get("isFeed"), "isRead", false);
            group.getAsJsonArray("catalogs").add(entry);
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : groups.values()) list.add(g);
        return obj("id", catalogId, "categories", list);
    }

    private JsonArray stores(String customerId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            if (!s(e, "id").equals(customerId)) continue;
            for (JsonElement st : e.getAsJsonObject().getAsJsonArray("stores")) {
                JsonObject store = st.getAsJsonObject().deepCopy();
                store.addProperty("customerId", customerId);
                store.addProperty("distance", 0);
                result.add(store);
            }
        }
        return result;
    }

    private JsonObject checkDomain(String domain) {
        String d = domain == null ? "" : domain.toLowerCase(Locale.ROOT);
        boolean blocked = seed.getAsJsonArray("blockedMailDomains").contains(new JsonPrimitive(d));
        boolean ok = DOMAIN.matcher(d).matches() && !blocked;
        return obj("Success", ok, "Message", ok ? "" : "Domænet " + d + " kan ikke modtage e-mail");
    }

    /** Feed products are the catalogue's offers, grouped by their group title. */
    private Map<String, List<JsonObject>> feedGroupsOf(String catalogId) {
        if (!pages.containsKey(catalogId)) throw new HttpError(404, "no catalog " + catalogId);
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject page : pages.get(catalogId)) {
            for (JsonElement a : page.getAsJsonArray("adverts")) {
                groups.computeIfAbsent(s(a, "groupTitle"), g -> new ArrayList<>()).add(a.getAsJsonObject());
            }
        }
        return groups;
    }

    private JsonObject feedGroup(String catalogId, String title, int pageNo, int perPage) {
        List<JsonObject> products = feedGroupsOf(catalogId).getOrDefault(title, Collections.emptyList());
        int page = Math.max(1, pageNo);
        boolean more = perPage > 0 && page * perPage < products.size();
        return obj("groupTitle", title, "nextPage", more ? new JsonPrimitive(page + 1) : JsonNull.INSTANCE,
                "total", products.size(), "products", page(products, page, perPage));
    }

    private JsonObject feedGroups(String catalogId, Req r) {
        List<String> titles = new ArrayList<>(feedGroupsOf(catalogId).keySet());
        int pageNo = Math.max(1, intQ(r, "page", 1));
        int perPage = intQ(r, "groupsPerPage", 5);
        int perGroup = intQ(r, "productsPerGroup", 10);
        JsonArray groups = new JsonArray();
        int from = (pageNo - 1) * perPage;
        for (int i = from; i < Math.min(titles.size(), from + perPage); i++) groups.add(feedGroup(catalogId, titles.get(i), 1, perGroup));
        boolean more = from + perPage < titles.size();
        return obj("nextPage", more ? new JsonPrimitive(pageNo + 1) : JsonNull.INSTANCE, "productsPerGroup", perGroup, "groups", groups);
    }

    private JsonObject feed(String catalogId, Req r) {
        Map<String, List<JsonObject>> groups = feedGroupsOf(catalogId);
        int preloaded = intQ(r, "preloadedGroups", 3);
        int perGroup = intQ(r, "productsPerGroup", 10);
        JsonArray all = new JsonArray();
        JsonArray loaded = new JsonArray();
        int i = 0;
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            boolean pre = i++ < preloaded;
            all.add(obj("groupTitle", g.getKey(), "groupPriority", i, "total", g.getValue().size(), "isPreloaded", pre));
            if (pre) loaded.add(feedGroup(catalogId, g.getKey(), 1, perGroup));
        }
        String deepLinked = r.q("groupTitle") == null ? "" : r.q("groupTitle");
        return obj("isComplete", i <= preloaded, "productsPerGroup", perGroup, "groupsPerBanner", 3,
                "deepLinkedGroup", deepLinked, "allBanners", new JsonArray(), "allGroups", all, "groups", loaded);
    }

    // ---------------------------------------------------------------- profile API (/profile/v7)

    private Object profileApi(Req r, String[] p) {
        if (p.length == 1 && p[0].equals("consent") && r.method.equals("POST")) {
            JsonObject consent = r.json().getAsJsonObject();
            if (!consent.has("appId")) throw new HttpError(400, "appId expected");
            log("consent", r.body);
            return null;
        }
        if (p.length == 2 && p[0].equals("onlineuserdoubleoptin") && p[1].equals("delete") && r.method.equals("POST")) {
            String userName = s(r.json(), "userName");
            User user = userByEmail(userName);
            if (user == null) throw new HttpError(404, "no user " + userName);
            if (r.token == null || !user.id.equals(tokens.get(r.token))) throw new HttpError(403, "log in as " + userName + " to delete it");
            if (user.profile.get("nejtakplus").getAsBoolean()) throw new HttpError(409, "NejTak+ member");
            users.remove(user.id);
            tokens.values().removeIf(id -> id.equals(user.id));
            for (ShoppingList l : new ArrayList<>(lists.values())) {
                if (l.ownerId.equals(user.id)) lists.remove(l.id);
                else l.members.remove(user.id);
            }
            return null;
        }
        if (p.length == 2 && p[1].equals("usersetting") && r.method.equals("POST")) {
            User user = users.get(p[0]);
            if (user == null) throw new HttpError(404, "no user " + p[0]);
            JsonObject setting = r.json().getAsJsonObject();
            String name = s(setting, "name");
            String value = s(setting, "value");
            JsonObject stored = null;
            for (JsonObject st : user.settings) if (s(st, "name").equals(name)) stored = st;
            if (stored == null) {
                stored = obj("name", name, "value", 0, "type", 1);
                user.settings.add(stored);
            }
            if (value.startsWith("+") || value.startsWith("-")) {
                stored.addProperty("value", stored.get("value").getAsInt() + Integer.parseInt(value.replace("+", "")));
            } else {
                stored.addProperty("value", value);
            }
            return null;
        }
        if (p.length >= 2) return shoppingLists(r, authorized(r, p[0]), Arrays.copyOfRange(p, 1, p.length));
        throw new HttpError(404, "no such profile API endpoint: " + r.path);
    }

    /** The user of the Auth-Token, who must be the user named in the path. */
    private User authorized(Req r, String userId) {
        User user = r.token == null ? null : users.get(tokens.get(r.token));
        if (user == null) throw new HttpError(401, "not logged in");
        if (!user.id.equals(userId)) throw new HttpError(403, "not your profile");
        return user;
    }

    private ShoppingList newList(User owner, String name) {
        ShoppingList list = new ShoppingList();
        list.id = nextId++;
        list.name = name;
        list.ownerId = owner.id;
        list.lastModified = now();
        lists.put(list.id, list);
        return list;
    }

    private ShoppingList listOf(User user, String id) {
        ShoppingList list = lists.get(Long.parseLong(id));
        if (list == null || !(list.ownerId.equals(user.id) || list.members.contains(user.id))) throw new HttpError(404, "no list " + id);
        return list;
    }

    private String displayName(String userId) {
        User u = users.get(userId);
        return u == null ? "" : (s(u.profile, "firstname") + " " + s(u.profile, "lastname")).trim();
    }

    private Object shoppingLists(Req r, User user, String[] p) {
        String m = r.method;
        if (p.length == 1 && p[0].equals("shoppinglists")) {
            if (m.equals("POST")) {
                String name = s(r.json(), "name");
                if (name.trim().isEmpty()) throw new HttpError(400, "name expected");
                return obj("shoppinglistid", newList(user, name).id);
            }
            JsonArray result = new JsonArray();
            for (ShoppingList l : lists.values()) {
                if (!l.ownerId.equals(user.id) && !l.members.contains(user.id)) continue;
                result.add(obj("id", l.id, "name", l.name, "count", l.entries.size(), "lastModified", l.lastModified,
                        "isowner", l.ownerId.equals(user.id), "isshared", !l.members.isEmpty() || !l.invites.isEmpty()));
            }
            return obj("memberandinvitelimit", 10, "shoppinglists", result);
        }
        if (p.length == 1 && p[0].equals("shoppinglistinvites")) {
            JsonArray result = new JsonArray();
            for (ShoppingList l : lists.values()) {
                for (Invite i : l.invites) {
                    if (!i.email.equalsIgnoreCase(user.email())) continue;
                    result.add(obj("id", String.valueOf(i.id), "listid", l.id, "listname", l.name,
                            "listcount", l.entries.size(), "lastmodified", l.lastModified, "listowner", displayName(l.ownerId)));
                }
            }
            return result;
        }
        if (p.length < 2 || !p[0].equals("shoppinglist")) throw new HttpError(404, "no such shopping list endpoint: " + r.path);
        String rest = String.join("/", Arrays.copyOfRange(p, 2, p.length));
        if (rest.matches("invite/\\d+/(accept|decline)") && m.equals("POST")) {
            ShoppingList list = lists.get(Long.parseLong(p[1]));
            Invite invite = list == null ? null : findInvite(list, Long.parseLong(p[3]));
            if (invite == null || !invite.email.equalsIgnoreCase(user.email())) throw new HttpError(404, "no invite " + p[3]);
            list.invites.remove(invite);
            if (p[4].equals("accept") && !list.members.contains(user.id)) list.members.add(user.id);
            return null;
        }
        ShoppingList list = listOf(user, p[1]);
        boolean owner = list.ownerId.equals(user.id);
        switch (m + " " + rest.replaceAll("\\d+", "#")) {
            case "GET ":
                JsonArray entries = new JsonArray();
                for (Entry e : list.entries) entries.add(entryJson(e));
                return obj("id", list.id, "name", list.name, "isowner", owner, "entries", entries);
            case "PUT ":
                list.name = s(r.json(), "name");
                list.lastModified = now();
                return null;
            case "DELETE ":
                if (!owner) throw new HttpError(403, "only the owner deletes a list");
                lists.remove(list.id);
                return null;
            case "GET members":
                JsonArray members = new JsonArray();
                for (String id : list.members) members.add(obj("id", Long.parseLong(id), "name", displayName(id), "inviteAccepted", true));
                for (Invite i : list.invites) members.add(obj("id", i.id, "name", i.email, "inviteAccepted", false));
                return obj("owner", displayName(list.ownerId), "members", members);
            case "DELETE member/#":
                if (!owner) throw new HttpError(403, "only the owner removes members");
                String memberId = p[3];
                boolean removed = list.members.remove(memberId) || list.invites.remove(findInvite(list, Long.parseLong(memberId)));
                if (!removed) throw new HttpError(404, "no member " + memberId);
                return null;
            case "DELETE unsubscribe":
                if (owner) throw new HttpError(403, "the owner cannot unsubscribe");
                list.members.remove(user.id);
                return null;
            case "POST entries": {
                JsonObject body = r.json().getAsJsonObject();
                Entry entry = new Entry();
                entry.id = nextId++;
                entry.name = s(body, "name");
                entry.advertId = body.has("advertId") && !body.get("advertId").isJsonNull() ? s(body, "advertId") : null;
                entry.crossedOut = body.has("crossedOut") && body.get("crossedOut").getAsBoolean();
                if (entry.name.trim().isEmpty()) throw new HttpError(400, "name expected");
                entry.lastModified = now();
                list.entries.add(entry);
                list.lastModified = entry.lastModified;
                return obj("entryid", entry.id);
            }
            case "PUT entry/#": {
                JsonObject body = r.json().getAsJsonObject();
                Entry entry = findEntry(list, Long.parseLong(p[3]));
                if (entry == null) throw new HttpError(404, "no entry " + p[3]);
                entry.name = s(body, "name");
                entry.advertId = body.has("advertId") && !body.get("advertId").isJsonNull() && !s(body, "advertId").isEmpty() ? s(body, "advertId") : null;
                entry.crossedOut = body.has("crossedOut") && body.get("crossedOut").getAsBoolean();
                entry.lastModified = now();
                list.lastModified = entry.lastModified;
                return null;
            }
            case "DELETE entries":
                for (JsonElement id : r.json().getAsJsonArray()) list.entries.remove(findEntry(list, id.getAsLong()));
                list.lastModified = now();
                return null;
            case "POST invites": {
                int succeeded = 0;
                for (JsonElement e : r.json().getAsJsonArray()) {
                    String email = e.getAsString().trim();
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || email.equalsIgnoreCase(user.email())) continue;
                    if (list.members.size() + list.invites.size() >= 10) break;
                    boolean known = false;
                    for (Invite i : list.invites) if (i.email.equalsIgnoreCase(email)) known = true;
                    User invited = userByEmail(email);
                    if (known || (invited != null && list.members.contains(invited.id))) continue;
                    Invite invite = new Invite();
                    invite.id = nextId++;
                    invite.email = email;
                    list.invites.add(invite);
                    succeeded++;
                }
                return obj("succeeded", succeeded);
            }
            case "DELETE invite/#":
                if (!list.invites.remove(findInvite(list, Long.parseLong(p[3])))) throw new HttpError(404, "no invite " + p[3]);
                return null;
            default:
                throw new HttpError(404, "no such shopping list endpoint: " + m + " " + r.path);
        }
    }

    private static Invite findInvite(ShoppingList list, long id) {
        for (Invite i : list.invites) if (i.id == id) return i;
        return null;
    }

    private static Entry findEntry(ShoppingList list, long id) {
        for (Entry e : list.entries) if (e.id == id) return e;
        return null;
    }

    private JsonObject entryJson(Entry e) {
        JsonObject json = obj("id", e.id, "name", e.name, "crossedout", e.crossedOut, "advertid", e.advertId,
                "isfeed", false, "lastModified", e.lastModified);
        JsonObject a = e.advertId == null ? null : adverts.get(e.advertId);
        if (a != null) {
            json.addProperty("adverturl", s(a, "shareUrl"));
            json.addProperty("customerid", s(a, "customerId"));
            json.addProperty("customername", s(a, "customerName"));
            json.addProperty("catalogid", s(a, "catalogId"));
            json.addProperty("pagenumber", a.get("pageNumber").getAsInt());
            json.addProperty("validfrom", s(a, "validFrom"));
            json.addProperty("validto", s(a, "validTo"));
            json.addProperty("price", a.get("price").getAsFloat());
            json.addProperty("pricepercentage", a.get("pricePercentage").getAsFloat());
        }
        return json;
    }

    // ---------------------------------------------------------------- Minetilbud API (/api, /address)

    private Object minetilbud(Req r, String[] p) {
        String m = r.method;
        String first = p.length > 0 ? p[0] : "";
        if (p.length <= 1) {
            switch (m + " " + first) {
                case "GET ":
                    return obj("_links", obj("token", href("/api/token"), "renewtoken", href("/api/renewtoken"),
                                    "changepassword", href("/api/changepassword"), "forgotpassword", href("/api/forgotpassword"),
                                    "logout", href("/api/logout"), "createuser", href("/api/createuser"),
                                    "profile", href("/api/profile"), "terms", href("/terms")),
                            "nejtakplus", href("https://minetilbud.dk/nejtakplus"));
                case "GET cachebust":
                    return obj("cachebust", cacheBust);
                case "GET maintenance":
                    return maintenance.deepCopy();
                case "POST token": {
                    JsonObject login = r.json().getAsJsonObject();
                    User user = userByEmail(s(login, "userName"));
                    if (user == null || user.password == null || !user.password.equals(s(login, "password"))) {
                        throw new HttpError(403, "wrong user name or password");
                    }
                    return issueToken(user);
                }
                case "GET logout": {
                    // Ends the session: the token and the earlier values it renewed (the user's tokens: one device here).
                    String userId = r.token == null ? null : tokens.get(r.token);
                    if (userId != null) tokens.values().removeIf(id -> id.equals(userId));
                    return null;
                }
                case "GET renewtoken": {
                    // The old value stays valid until it would have expired (the stand-in lets no token lapse), so the
                    // app's requests sent with it while it renews succeed.
                    return issueToken(currentUser(r));
                }
                case "POST forgotpassword": {
                    String name = s(r.json(), "username");
                    if (userByEmail(name) == null) throw new HttpError(404, "no user " + name);
                    log("forgotpassword", name);
                    return null;
                }
                case "POST changepassword": {
                    User user = currentUser(r);
                    JsonObject data = r.json().getAsJsonObject().getAsJsonObject("data");
                    if (!s(data, "oldPassword").equals(user.password)) throw new HttpError(403, "wrong password");
                    String newPassword = s(data, "newPassword");
                    if (newPassword.length() < 6) throw new HttpError(400, "password too short");
                    user.password = newPassword;
                    tokens.values().removeIf(id -> id.equals(user.id));
                    return issueToken(user);
                }
                case "POST createuser": {
                    JsonObject login = r.json().getAsJsonObject();
                    String email = s(login, "username");
                    if (userByEmail(email) != null) throw new HttpError(409, "user exists");
                    User user = newUser(email);
                    user.password = s(login, "password");
                    return issueToken(user);
                }
                case "GET onlineuser":
                    return obj("createOnlineUser", seed.get("createOnlineUser").deepCopy(), "gdpr", seed.get("gdpr").deepCopy(),
                            "categories", createUserCategories());
                case "POST onlineuser": {
                    JsonObject data = r.json().getAsJsonObject();
                    String email = s(data, "email");
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(400, "invalid e-mail");
                    if (userByEmail(email) != null) throw new HttpError(409, "user exists");
                    User user = newUser(email);
                    if (data.has("selectedMarketingAgreements")) {
                        user.settings.add(obj("name", "push.AllowMarketing", "value",
                                String.valueOf(data.getAsJsonArray("selectedMarketingAgreements").size() > 0), "type", 2));
                    }
                    return null;
                }
                case "GET profile": {
                    User user = currentUser(r);
                    String base = "/api/profiles/" + user.id;
                    return obj("_links", obj("self", href("/api/profile"), "profile", href(base),
                                    "favorites", href(base + "/favorites"), "advertsread", href(base + "/advertsread"),
                                    "offeragents", href(base + "/offeragents"), "permissions", href(base + "/usersettings")),
                            "id", user.id, "name", s(user.profile, "firstname"), "index", 0,
                            "minside", href("https://minetilbud.dk/min-side"));
                }
                case "GET search":
                    return search(r);
                default:
            }
        }
        if (p.length >= 2 && first.equals("profiles")) return profile(r, p);
        throw new HttpError(404, "no such endpoint: " + m + " " + r.path);
    }

    private Object profile(Req r, String[] p) {
        User user = currentUser(r);
        if (!user.id.equals(p[1])) throw new HttpError(403, "not your profile");
        String rest = String.join("/", Arrays.copyOfRange(p, 2, p.length));
        String key = r.method + " " + (p.length > 3 && p[2].equals("offeragents") ? rest.replaceFirst("offeragents/[^/]+", "offeragents/#")
                : p.length > 3 && p[2].equals("favorites") ? "favorites/#" : rest);
        switch (key) {
            case "GET ":
                return user.profile.deepCopy();
            case "PUT ": {
                JsonObject update = r.json().getAsJsonObject();
                for (String field : new String[]{"email", "firstname", "lastname", "mobile", "phone", "address", "hasAcceptedPermissions"}) {
                    if (update.has(field) && !update.get(field).isJsonNull()) user.profile.add(field, update.get(field).deepCopy());
                }
                return null;
            }
            case "GET usersettings": {
                JsonArray result = new JsonArray();
                for (JsonObject st : user.settings) result.add(st.deepCopy());
                return result;
            }
            case "POST usersettings":
                for (JsonElement e : r.json().getAsJsonArray()) {
                    JsonObject posted = e.getAsJsonObject();
                    JsonElement value = posted.get("value");
                    int type = value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() ? 1
                            : value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() ? 3 : 2;
                    user.settings.removeIf(st -> s(st, "name").equals(s(posted, "name")));
                    user.settings.add(obj("name", s(posted, "name"), "value", value.deepCopy(), "type", type));
                }
                return null;
            case "GET favorites": {
                JsonArray result = new JsonArray();
                for (JsonObject f : user.favorites.values()) if (f.get("enabled").getAsBoolean()) result.add(f.deepCopy());
                return result;
            }
            case "POST favorites":
                for (JsonElement e : r.json().getAsJsonArray()) putFavorite(user, e.getAsJsonObject());
                return null;
            case "PUT favorites/#": {
                JsonObject favorite = r.json().getAsJsonObject();
                favorite.addProperty("customerid", p[3]);
                putFavorite(user, favorite);
                return null;
            }
            case "GET advertsread": {
                JsonArray result = new JsonArray();
                for (Map.Entry<String, String> e : user.readCatalogs.entrySet()) result.add(obj("advertid", e.getKey(), "lastModified", e.getValue()));
                return result;
            }
            case "POST advertsread":
                for (JsonElement e : r.json().getAsJsonArray()) user.readCatalogs.put(e.getAsString(), now());
                return null;
            case "GET offeragents": {
                JsonArray result = new JsonArray();
                for (JsonObject a : user.offerAgents.values()) result.add(a.deepCopy());
                return result;
            }
            case "POST offeragents": {
                JsonObject agent = r.json().getAsJsonObject();
                if (!agent.has("category") || agent.get("category").isJsonNull()) throw new HttpError(400, "category expected");
                return storeOfferAgent(user, agent).deepCopy();
            }
            case "GET offeragents/#":
                return agentOf(user, p[3]).deepCopy();
            case "PUT offeragents/#": {
                JsonObject old = agentOf(user, p[3]);
                JsonObject agent = r.json().getAsJsonObject();
                agent.add("id", old.get("id"));
                agent.add("_links", old.get("_links"));
                agent.addProperty("lastmodified", now());
                user.offerAgents.put(p[3], agent);
                return agent.deepCopy();
            }
            case "DELETE offeragents/#":
                agentOf(user, p[3]);
                user.offerAgents.remove(p[3]);
                return null;
            case "PUT offeragents/#/isread":
                agentOf(user, p[3]).addProperty("isread", true);
                return null;
            case "GET offeragents/#/offers":
                return offers(agentOf(user, p[3]), !"false".equals(r.q("includeFeeds")));
            default:
                throw new HttpError(404, "no such profile endpoint: " + r.method + " " + r.path);
        }
    }

    private void putFavorite(User user, JsonObject favorite) {
        String customerId = s(favorite, "customerid");
        if (!customers.containsKey(customerId)) throw new HttpError(404, "no customer " + customerId);
        boolean enabled = !favorite.has("enabled") || favorite.get("enabled").getAsBoolean();
        user.favorites.put(customerId, obj("customerid", customerId, "lastModified", now(), "enabled", enabled));
    }

    private JsonObject agentOf(User user, String id) {
        JsonObject agent = user.offerAgents.get(id);
        if (agent == null) throw new HttpError(404, "no offer agent " + id);
        return agent;
    }

    private JsonObject storeOfferAgent(User user, JsonObject agent) {
        String id = String.valueOf(nextId++);
        String self = "/api/profiles/" + user.id + "/offeragents/" + id;
        agent.addProperty("id", id);
        agent.add("_links", obj("self", href(self), "isread", href(self + "/isread"), "offers", href(self + "/offers")));
        agent.addProperty("isread", false);
        agent.addProperty("lastmodified", now());
        user.offerAgents.put(id, agent);
        return agent;
    }

    /** The live offers that match the agent's category, brands, shops and maximum price. */
    private JsonObject offers(JsonObject agent, boolean includeFeeds) {
        String category = s(agent.getAsJsonObject("category"), "id");
        Set<String> brandNames = new LinkedHashSet<>();
        if (agent.has("brands") && agent.get("brands").isJsonArray()) {
            for (JsonElement b : agent.getAsJsonArray("brands")) brandNames.add(s(b, "name").toLowerCase(Locale.ROOT));
        }
        Set<String> shops = new LinkedHashSet<>();
        if (agent.has("customers") && agent.get("customers").isJsonArray()) {
            for (JsonElement c : agent.getAsJsonArray("customers")) shops.add(s(c, "id"));
        }
        double maxPrice = agent.has("price") && !agent.get("price").isJsonNull() ? agent.get("price").getAsDouble() : 0;
        double maxVolume = agent.has("volumeprice") && !agent.get("volumeprice").isJsonNull() ? agent.get("volumeprice").getAsDouble() : 0;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : matching("", includeFeeds)) {
            if (!s(a.getAsJsonObject("category"), "id").equals(category)) continue;
            if (!shops.isEmpty() && !shops.contains(s(a, "customerId"))) continue;
            if (!brandNames.isEmpty()) {
                boolean has = false;
                for (JsonElement b : a.getAsJsonArray("brands")) if (brandNames.contains(b.getAsString().toLowerCase(Locale.ROOT))) has = true;
                if (!has) continue;
            }
            if (maxPrice > 0 && a.get("price").getAsDouble() > maxPrice) continue;
            if (maxVolume > 0 && a.get("volumePrice").getAsDouble() > maxVolume) continue;
            hits.add(a);
        }
        List<JsonObject> byPrice = new ArrayList<>(hits);
        byPrice.sort(Comparator.comparingDouble(a -> a.get("price").getAsDouble()));
        List<JsonObject> byVolume = new ArrayList<>(hits);
        byVolume.sort(Comparator.comparingDouble(a -> a.get("volumePrice").getAsDouble()));
        JsonArray price = new JsonArray();
        for (JsonObject a : byPrice) price.add(offer(a));
        JsonArray volume = new JsonArray();
        for (JsonObject a : byVolume) volume.add(offer(a));
        return obj("byprice", price, "byvolumeprice", volume);
    }

    private JsonObject offer(JsonObject a) {
        JsonObject customer = customers.get(s(a, "customerId"));
        String validTo = s(a, "validTo").substring(0, 10);
        String validText = "Gælder til " + Integer.parseInt(validTo.substring(8, 10)) + "/" + Integer.parseInt(validTo.substring(5, 7));
        return obj("id", s(a, "id"), "title", s(a, "title"), "description", s(a, "description"),
                "price_title", kroner(a.get("price").getAsDouble()), "price", a.get("price").getAsFloat(),
                "price_volume", a.get("volumePrice").getAsFloat(), "pricepercentage", a.get("pricePercentage").getAsFloat(),
                "pricepercentage_title", "-" + a.get("pricePercentage").getAsInt() + "%",
                "price_description", "Pr. " + s(a, "volumeUnit") + ": " + kroner(a.get("volumePrice").getAsDouble()),
                "isminimumprice", false, "validtext", validText, "validtextshort", validTo.substring(8, 10) + "/" + validTo.substring(5, 7),
                "imageurl", s(a, "imageUrl"), "thumbnailurl", s(a, "imageUrl"), "customerlogo", s(customer, "logoUrl"),
                "validcolor", "#000000", "customername", s(customer, "name"), "customerprimarycolor", s(customer, "primaryColor"),
                "isbestdeal", a.get("isBestDeal").getAsBoolean(), "videoid", "", "videotype", "", "videocoverimage", "");
    }

    private static String kroner(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount).replace('.', ',') + " kr.";
    }

    private JsonArray createUserCategories() {
        JsonArray result = new JsonArray();
        for (JsonElement cc : seed.getAsJsonArray("catalogCategories")) {
            JsonArray shops = new JsonArray();
            for (JsonObject c : customers.values()) {
                if (!s(c.getAsJsonArray("catalogCategories").get(0), "id").equals(s(cc, "id"))) continue;
                JsonArray available = new JsonArray();
                available.add(s(cc, "id"));
                shops.add(obj("itemID", s(c, "id"), "name", s(c, "name"), "legalName", s(c, "name") + " A/S",
                        "pageUrl", s(c, "customerUrl"), "appLogo", s(c, "logoUrl"), "primaryColor", s(c, "primaryColor"),
                        "headerTextColor", s(c, "headerTextColor"), "circleLogo", s(c, "circleLogoUrl"), "availableCategories", available));
            }
            if (shops.size() == 0) continue;
            result.add(obj("itemID", s(cc, "id"), "name", s(cc, "name"), "urlName", s(cc, "id"), "customers", shops, "isSelected", false));
        }
        return result;
    }

    private User currentUser(Req r) {
        User user = r.token == null ? null : users.get(tokens.get(r.token));
        if (user == null) throw new HttpError(401, "not logged in");
        return user;
    }

    private User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email().equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private User newUser(String email) {
        User user = new User();
        user.id = String.valueOf(nextId++);
        JsonObject address = obj("postalcode", "", "postalname", "", "street", "", "streetlocation", "", "houseNumber", "",
                "houseLetter", "", "floor", "", "side", "", "kvhx", JsonNull.INSTANCE);
        user.profile = obj("id", user.id, "email", email.trim(), "firstname", "", "lastname", "", "mobile", "", "phone", "",
                "address", address, "hasAcceptedPermissions", false, "myPage", "https://minetilbud.dk/min-side", "nejtakplus", false);
        user.gdprVersion = latestGdpr(); // a new account accepts the current terms
        users.put(user.id, user);
        return user;
    }

    private JsonObject issueToken(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), user.id);
        // A user who has not accepted the latest GDPR terms is sent to the terms page, and may put it off until the skip limit.
        boolean latest = user.gdprVersion >= latestGdpr();
        boolean canSkip = gdprSkips(user) < seed.getAsJsonObject("gdpr").get("nudgeSkipLimit").getAsInt();
        String page = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/gdpr";
        return obj("token", token.toString(), "validdate", day(30), "userid", user.id, "username", user.email(),
                "consumerid", Integer.parseInt(user.id), "permissions", new JsonArray(), "islatestgdpr", latest,
                "gdprskipupdate", !latest && canSkip, "gdprurl", latest ? "" : page);
    }

    /** Address lookup: zip code to streets, street to house numbers, house to floors, floor to sides. */
    private JsonArray address(String kind, String key) {
        JsonArray result = new JsonArray();
        JsonObject all = seed.getAsJsonObject("addresses");
        switch (kind) {
            case "streets":
                JsonArray streets = all.getAsJsonArray(key);
                if (streets != null) {
                    for (JsonElement st : streets) result.add(obj("street", s(st, "street"), "kvhx", key + "-" + s(st, "code")));
                }
                return result;
            case "houseNumbers": {
                String[] parts = key.split("-");
                JsonArray zipStreets = parts.length == 2 ? all.getAsJsonArray(parts[0]) : null;
                if (zipStreets == null) return result;
                for (JsonElement st : zipStreets) {
                    if (!s(st, "code").equals(parts[1])) continue;
                    for (int n = 1; n <= st.getAsJsonObject().get("houseNumbers").getAsInt(); n++) {
                        result.add(obj("housenumber", String.valueOf(n), "houseletter", "", "iskvhx", false, "kvhx", key + "-" + n));
                    }
                }
                return result;
            }
            case "floors":
                if (key.split("-").length != 3) return result;
                for (String floor : new String[]{"st", "1", "2"}) result.add(obj("floor", floor, "iskvhx", false, "kvhx", key + "-" + floor));
                return result;
            case "sides":
                if (key.split("-").length != 4) return result;
                for (String side : new String[]{"tv", "th"}) result.add(obj("side", side, "kvhx", key + "-" + side));
                return result;
            default:
                throw new HttpError(404, "no address lookup " + kind);
        }
    }

    // ---------------------------------------------------------------- hero banner carousel and its logging

    private Object carousel(Req r, String[] p) {
        if (p.length == 4 && p[2].equals("bannerlocations") && r.method.equals("GET")) {
            String location = p[3];
            String customerId = r.q("customerId");
            List<JsonObject> banners = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("carouselBanners")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.getAsJsonArray("locations").contains(new JsonPrimitive(location))) continue;
                if (customerId != null && !customerId.isEmpty() && !s(b, "customerId").equals(customerId)) continue;
                banners.add(b);
            }
            banners.sort(Comparator.comparingInt(b -> b.get("sortOrder").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonObject b : banners) {
                String id = s(b, "externalId");
                JsonArray images = new JsonArray();
                images.add(bannerImage(id, "Mobile", 750, 400));
                images.add(bannerImage(id, "Tablet Landscape", 2048, 600));
                images.add(bannerImage(id, "Tablet Portrait", 1536, 600));
                list.add(obj("externalId", id, "title", s(b, "title"), "sortOrder", b.get("sortOrder").getAsInt(),
                        "customerId", s(b, "customerId"), "link", s(b, "link"), "publishStart", day(-1), "publishEnd", day(14),
                        "type", obj("name", s(b, "type")), "targetGroup", obj("name", s(b, "targetGroup")), "images", images));
            }
            return obj("settings", seed.get("bannerSettings").deepCopy(), "bannerLocation", obj("banners", list));
        }
        if (p.length == 4 && p[2].equals("log") && r.method.equals("POST")) {
            JsonObject event = r.json().getAsJsonObject();
            if (!event.has("b") || !event.has("a")) throw new HttpError(400, "banner event expected");
            log("carousel-" + p[3], r.body);
            return null;
        }
        throw new HttpError(404, "no such carousel endpoint: " + r.path);
    }

    private static JsonObject bannerImage(String id, String device, int width, int height) {
        return obj("imageUrl", "https://images.example/banners/" + id + "-" + device.replace(' ', '-').toLowerCase(Locale.ROOT) + ".png",
                "width", width, "height", height, "aspectratio", (double) width / height, "alt", id, "targetDevice", obj("name", device));
    }

    // ---------------------------------------------------------------- helpers

    /** A small PNG whose colour follows the path, for every image URL the data hands out. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Set<String> split(String joined) {
        Set<String> result = new LinkedHashSet<>();
        if (joined != null) for (String s : joined.split("\\|")) if (!s.trim().isEmpty()) result.add(s.trim());
        return result;
    }

    private static int intQ(Req r, String name, int fallback) {
        String v = r.q(name);
        if (v == null || v.isEmpty() || v.equals("null")) return fallback;
        return Integer.parseInt(v);
    }

    private static String slug(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** Midnight UTC, the given number of days from today, as the app's dates are written. */
    private static String day(int days) {
        long today = System.currentTimeMillis() / DAY_MS * DAY_MS;
        return utc().format(new Date(today + days * DAY_MS));
    }

    private static String now() {
        return utc().format(new Date());
    }

    private static SimpleDateFormat utc() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    private static String s(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static JsonObject href(String url) {
        return obj("href", url);
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** A JSON object from name/value pairs; values are JSON elements, strings, numbers, booleans or null. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof String) o.addProperty(k, (String) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else throw new IllegalArgumentException("unsupported value " + v);
        }
        return o;
    }
}
