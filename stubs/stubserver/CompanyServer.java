// Stand-in for the company's REST server, used for runs and tests. It answers the app's calls
// under /api from in-memory state seeded from seed.json beside this file, and serves under
// /uploads the placeholder images beside it that the seed names, with what the app uploads.
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class CompanyServer {

    /** An error answer: the HTTP code, and the message of the JSON body. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Path uploads;
    /** company, closing_statuses, drivers (with routes, conversations, notifications), waiting. */
    private JsonObject state;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private int nextId;
    private int fileNo;

    private CompanyServer(int port) throws IOException {
        uploads = Files.createTempDirectory("stubserver");
        reset();
        // The images that the seed names; uploads get numbered names, so these stay through resets.
        Matcher seedFile = Pattern.compile("\"uploads/([\\w.-]+)\"").matcher(state.toString());
        while (seedFile.find()) {
            try (InputStream src = beside(seedFile.group(1))) {
                Files.copy(src, uploads.resolve(seedFile.group(1)), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server in process; port 0 picks a free port. */
    public static CompanyServer start(int port) {
        try {
            return new CompanyServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(Integer.getInteger("port", 8080)).baseUrl());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api";
    }

    public void stop() {
        http.stop(0);
        File[] left = uploads.toFile().listFiles();
        if (left != null) for (File f : left) f.delete();
        uploads.toFile().delete();
    }

    /** A file beside this one, from the classpath or else from the source folder. */
    private static InputStream beside(String name) throws IOException {
        InputStream in = CompanyServer.class.getResourceAsStream("/stubserver/" + name);
        return in != null ? in : new FileInputStream("stubs/stubserver/" + name);
    }

    /** Reloads the seed and signs every driver out. */
    public synchronized void reset() {
        try (Reader r = new InputStreamReader(beside("seed.json"), UTF_8)) {
            state = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tokens.clear();
        nextId = 0;
        for (JsonObject d : each(state, "drivers")) {
            for (JsonObject r : each(d, "routes")) {
                for (String k : new String[]{"started_at", "finished_at"}) if (!r.has(k)) r.addProperty(k, "");
            }
            for (JsonObject s : runsheets(d)) nextId = Math.max(nextId, fill(s).get("id").getAsInt());
        }
        nextId++;
    }

    /** A driver as stored: profile, password, device_token, locations [{latitude, longitude, datetime}]. */
    public synchronized JsonObject driver(int id) {
        for (JsonObject d : each(state, "drivers")) if (d.get("id").getAsInt() == id) return d.deepCopy();
        return null;
    }

    /** The location fixes a driver has sent. */
    public synchronized JsonArray locations(int driverId) {
        JsonObject d = driver(driverId);
        return d == null || !d.has("locations") ? new JsonArray() : d.getAsJsonArray("locations");
    }

    /** A route as stored (started_at, finished_at, runsheets), or null. */
    public synchronized JsonObject route(int id) {
        for (JsonObject d : each(state, "drivers")) for (JsonObject r : each(d, "routes")) if (r.get("id").getAsInt() == id) return r.deepCopy();
        return null;
    }

    /** A runsheet as stored (status_history with payment details, comments, attachments, times), or null. */
    public synchronized JsonObject runsheet(int id) {
        for (JsonObject d : each(state, "drivers")) for (JsonObject s : runsheets(d)) if (s.get("id").getAsInt() == id) return s.deepCopy();
        return null;
    }

    /** A conversation as stored, with its messages, or null. */
    public synchronized JsonObject conversation(int id) {
        for (JsonObject d : each(state, "drivers")) for (JsonObject c : each(d, "conversations")) if (c.get("id").getAsInt() == id) return c.deepCopy();
        return null;
    }

    public synchronized JsonArray waitingList() {
        return state.getAsJsonArray("waiting").deepCopy();
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject out;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                String name = path.substring(9);
                Path f = uploads.resolve(name);
                if (name.matches("[\\w.-]+") && !name.startsWith(".") && Files.isRegularFile(f)) {
                    String type = URLConnection.guessContentTypeFromName(name);
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
                    return;
                }
                throw new Fail(404, "No file " + name);
            }
            Request rq = new Request(ex);
            synchronized (this) {
                out = call(rq);
            }
        } catch (Fail f) {
            code = f.code;
            out = answer("error", f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = answer("error", String.valueOf(e));
        }
        send(ex, code, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(out).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private JsonObject call(Request rq) throws IOException {
        // The call's key is its method and path, with numeric segments as "#" and kept in ids.
        StringBuilder key = new StringBuilder(rq.method);
        List<String> ids = new ArrayList<>();
        for (String s : rq.path.split("/")) {
            if (s.isEmpty()) continue;
            if (s.matches("\\d{1,9}")) ids.add(s);
            key.append(' ').append(s.matches("\\d{1,9}") ? "#" : s);
        }
        String id = ids.isEmpty() ? "" : ids.get(0);
        switch (key.toString()) {
            case "POST api account auth": return auth(rq);
            case "POST api account login": return login(rq);
            case "POST api account forgotpassword": return forgotPassword(rq);
            default: break;
        }
        JsonObject d = tokens.get(rq.token);
        if (d == null) throw new Fail(403, "Your session has ended, please sign in again");
        switch (key.toString()) {
            case "POST api account password change": return changePassword(d, rq);
            case "GET api account": return data("Profile", "user", user(d));
            case "POST api account update": return updateProfile(d, rq);
            case "GET api account notifications":
                each(d, "notifications");
                return data("Notifications", "notifications", d.get("notifications"));
            case "GET api account logout":
                tokens.remove(rq.token);
                return answer("success", "Signed out");
            case "POST api account updateLocation": return updateLocation(d, rq);
            case "GET api conversations": return conversations(d);
            case "GET api conversation #": return messages(find(each(d, "conversations"), id, "conversation"));
            case "POST api conversation #": return postMessage(d, find(each(d, "conversations"), id, "conversation"), rq);
            case "GET api routes": return routes(d);
            case "GET api route #": {
                JsonObject r = find(each(d, "routes"), id, "route");
                return data("Runsheets", "runsheets", r.get("runsheets"),
                        "route", obj("started_at", r.get("started_at"), "finished_at", r.get("finished_at")));
            }
            case "GET api route # start": return stamp(find(each(d, "routes"), id, "route"), "started_at", "Route " + id + " started");
            case "GET api route # finish": return stamp(find(each(d, "routes"), id, "route"), "finished_at", "Route " + id + " finished");
            case "GET api runsheet #": return data("Runsheet", "runsheet", find(runsheets(d), id, "runsheet"));
            case "GET api runsheet # start": return stamp(find(runsheets(d), id, "runsheet"), "started_at", "Runsheet " + id + " started");
            case "GET api runsheet # finish": return stamp(find(runsheets(d), id, "runsheet"), "finished_at", "Runsheet " + id + " finished");
            case "POST api runsheet # attachment": return attach(find(runsheets(d), id, "runsheet"), rq);
            case "POST api runsheet comment": return comment(d, rq);
            case "POST api runsheet search": return trackingSearch(d, rq);
            case "POST api runsheet update": return updateRunsheets(d, rq);
            case "POST api search": return search(d, rq);
            case "GET api waiting shipments": return put(answer("success", "Waiting shipments"), "runsheets", state.get("waiting"));
            case "GET api waiting shipment #": return waitingShipment(find(each(state, "waiting"), id, "waiting shipment"));
            case "POST api waiting shipment # update": return acceptOrReject(d, find(each(state, "waiting"), id, "waiting shipment"), rq);
            case "POST api shipment create": return createShipment(d, rq);
            default: throw new Fail(404, "Unknown call " + rq.method + " " + rq.path);
        }
    }

    // ---- account ----

    private JsonObject signIn(Request rq) {
        JsonObject d = byEmail(rq.get("email"));
        if (d == null || !str(d, "password").equals(rq.get("password"))) throw new Fail(200, "Invalid email or password");
        return d;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject d : each(state, "drivers")) if (str(d, "email").equalsIgnoreCase(email.trim())) return d;
        return null;
    }

    private JsonObject auth(Request rq) {
        signIn(rq);
        JsonObject b = state.getAsJsonObject("company").deepCopy();
        b.addProperty("url", baseUrl());
        b.addProperty("logo", absolute(str(b, "logo")));
        return put(answer("success", "Welcome to " + str(b, "name")), "business", b);
    }

    private JsonObject login(Request rq) {
        JsonObject d = signIn(rq);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, d);
        d.addProperty("device_token", rq.get("device_token"));
        return put(answer("success", "Signed in"), "access_token", token);
    }

    private JsonObject forgotPassword(Request rq) {
        if (byEmail(rq.get("email")) == null) throw new Fail(200, "No account found for " + rq.get("email"));
        return answer("success", "Password reset instructions were sent to " + rq.get("email").trim());
    }

    private static JsonObject changePassword(JsonObject d, Request rq) {
        String password = rq.get("new_password");
        if (!str(d, "password").equals(rq.get("current_password"))) throw new Fail(200, "Current password is wrong");
        if (password.isEmpty()) throw new Fail(200, "New password is empty");
        if (!password.equals(rq.get("confirm_password"))) throw new Fail(200, "New password and confirmation differ");
        d.addProperty("password", password);
        return answer("success", "Password changed");
    }

    private JsonObject user(JsonObject d) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"id", "title", "first_name", "last_name", "email", "phone_no", "identity_type", "identity_no", "role", "addresses"}) {
            if (d.has(k)) u.add(k, d.get(k).deepCopy());
        }
        int all = 0, closed = 0;
        double due = 0;
        Map<String, Integer> lastStatus = new HashMap<>();
        for (JsonObject s : runsheets(d)) {
            all++;
            if (s.get("is_closed").getAsInt() > 0) closed++;
            if (s.get("is_paid").getAsInt() == 0) {
                try {
                    due += Double.parseDouble(str(s, "cod"));
                } catch (NumberFormatException ignored) {
                    // a cod that is no number adds nothing
                }
            }
            JsonArray h = s.getAsJsonArray("status_history");
            String last = h.size() == 0 ? "" : str(h.get(h.size() - 1).getAsJsonObject(), "status").toLowerCase(Locale.ROOT);
            lastStatus.put(last, lastStatus.containsKey(last) ? lastStatus.get(last) + 1 : 1);
        }
        JsonArray statistics = new JsonArray();
        for (JsonObject v : each(state.getAsJsonObject("company"), "variables")) {
            if (!str(v, "type").equals("statistics")) continue;
            for (JsonElement t : v.getAsJsonArray("values")) {
                // "Pending" counts open runsheets; any other title counts runsheets whose last status it is.
                Integer n = t.getAsString().equalsIgnoreCase("Pending") ? Integer.valueOf(all - closed) : lastStatus.get(t.getAsString().toLowerCase(Locale.ROOT));
                statistics.add(obj("title", t.getAsString(), "value", String.valueOf(n == null ? 0 : n)));
            }
        }
        return put(u, "avatar", absolute(str(d, "avatar")), "assigned_shipments", all - closed, "runsheets", all, "shipments", closed,
                "due", String.format(Locale.US, "%.2f", due), "notifications", each(d, "notifications").size(),
                "statistics", statistics, "playstore_version_name", "1.0");
    }

    private JsonObject updateProfile(JsonObject d, Request rq) throws IOException {
        String[] fields = {"title", "title", "firstname", "first_name", "lastname", "last_name", "email", "email",
                "phone", "phone_no", "identity_type", "identity_type", "identity_no", "identity_no"};
        for (int i = 0; i < fields.length; i += 2) if (rq.params.containsKey(fields[i])) d.addProperty(fields[i + 1], rq.get(fields[i]));
        String avatar = store(rq, "avatar");
        if (avatar != null) d.addProperty("avatar", avatar);
        return answer("success", "Profile updated");
    }

    private static JsonObject updateLocation(JsonObject d, Request rq) {
        if (rq.get("latitude").isEmpty() || rq.get("longitude").isEmpty()) throw new Fail(200, "Latitude and longitude are required");
        each(d, "locations");
        d.getAsJsonArray("locations").add(obj("latitude", rq.get("latitude"), "longitude", rq.get("longitude"), "datetime", rq.get("datetime")));
        return answer("success", "Location updated");
    }

    // ---- conversations ----

    private static JsonObject conversations(JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonObject c : each(d, "conversations")) {
            List<JsonObject> m = each(c, "messages");
            JsonObject last = m.isEmpty() ? new JsonObject() : m.get(m.size() - 1);
            int unseen = 0;
            for (JsonObject x : m) if (x.has("seen") && !x.get("seen").getAsBoolean()) unseen++;
            out.add(obj("id", c.get("id"), "name", str(c, "name"), "last_message", str(last, "message"),
                    "last_message_time", str(last, "created_at"), "profile_pic", str(c, "profile_pic"), "unseen_count", unseen));
        }
        return put(answer("success", "Conversations"), "conversations", out);
    }

    /** Answers a conversation's messages, which the driver has now seen. */
    private static JsonObject messages(JsonObject c) {
        for (JsonObject x : each(c, "messages")) x.remove("seen");
        return put(answer("success", "Messages"), "messages", c.get("messages"));
    }

    private static JsonObject postMessage(JsonObject d, JsonObject c, Request rq) {
        if (rq.get("message").trim().isEmpty()) throw new Fail(200, "Message is empty");
        c.getAsJsonArray("messages").add(obj("user_id", d.get("id"), "message", rq.get("message").trim(), "created_at", now()));
        return messages(c);
    }

    // ---- routes and runsheets ----

    private static JsonObject routes(JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonObject r : each(d, "routes")) {
            int all = 0, closed = 0;
            for (JsonObject s : each(r, "runsheets")) {
                all++;
                if (s.get("is_closed").getAsInt() > 0) closed++;
            }
            out.add(obj("id", r.get("id"), "pending", all - closed, "completed", closed, "route_date", str(r, "route_date")));
        }
        return data("Routes", "routes", out);
    }

    private static JsonObject stamp(JsonObject o, String key, String message) {
        o.addProperty(key, now());
        return answer("success", message);
    }

    private JsonObject attach(JsonObject s, Request rq) throws IOException {
        String url = store(rq, "attachment");
        if (url == null) throw new Fail(200, "No file in the \"attachment\" part");
        s.getAsJsonArray("attachments").add(obj("full_url", url));
        return answer("success", "Attachment added");
    }

    private static JsonObject comment(JsonObject d, Request rq) {
        JsonObject s = find(runsheets(d), rq.get("id"), "runsheet");
        if (rq.get("comment").trim().isEmpty()) throw new Fail(200, "Comment is empty");
        s.getAsJsonArray("comments").add(obj("user_id", d.get("id"), "created_at", now(), "comment", rq.get("comment").trim()));
        return answer("success", "Comment added");
    }

    private static JsonObject trackingSearch(JsonObject d, Request rq) {
        String no = rq.get("tracking_no").trim();
        for (JsonObject s : runsheets(d)) {
            if (!no.isEmpty() && str(s, "tracking_no").equalsIgnoreCase(no)) return put(answer("success", "Runsheet found"), "runsheet_id", s.get("id"));
        }
        throw new Fail(200, "No runsheet found for " + no);
    }

    private JsonObject updateRunsheets(JsonObject d, Request rq) throws IOException {
        String status = rq.get("status").trim();
        if (status.isEmpty()) throw new Fail(200, "Choose a status");
        List<JsonObject> sheets = new ArrayList<>();
        for (String id : rq.get("ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject s = find(runsheets(d), id, "runsheet");
            if (!sheets.contains(s)) sheets.add(s);
        }
        if (sheets.isEmpty()) throw new Fail(200, "No runsheet to update");
        String proof = store(rq, "attachment");
        boolean closing = false;
        for (JsonElement c : state.getAsJsonArray("closing_statuses")) closing |= c.getAsString().equalsIgnoreCase(status);
        String at = rq.get("created_at").isEmpty() ? now() : rq.get("created_at");
        for (JsonObject s : sheets) {
            s.getAsJsonArray("status_history").add(obj("created_at", at, "location", rq.get("location"), "status", status,
                    "remarks", rq.get("remarks"), "product_id", rq.get("product_id"), "product_name", rq.get("product_name"),
                    "mark_as_paid", rq.get("mark_as_paid"), "payment_mode", rq.get("payment_mode"), "amount", rq.get("amount"),
                    "attachment", proof == null ? "" : proof));
            if (rq.get("mark_as_paid").equalsIgnoreCase("yes")) s.addProperty("is_paid", 1);
            if (closing) s.addProperty("is_closed", 1);
        }
        return answer("success", sheets.size() == 1 ? "Runsheet updated" : sheets.size() + " runsheets updated");
    }

    private static JsonObject search(JsonObject d, Request rq) {
        String term = rq.get("term").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject s : runsheets(d)) {
            JsonObject a = s.getAsJsonObject("address");
            String text = str(s, "tracking_no") + "\n" + str(a, "name") + "\n" + str(a, "street_name") + "\n" + str(a, "city");
            if (!term.isEmpty() && text.toLowerCase(Locale.ROOT).contains(term)) out.add(s);
        }
        if (out.size() == 0) throw new Fail(200, "No shipments match " + rq.get("term").trim());
        return data(out.size() == 1 ? "1 shipment found" : out.size() + " shipments found", "runsheets", out);
    }

    // ---- waiting list and new shipments ----

    private static JsonObject waitingShipment(JsonObject w) {
        StringBuilder more = new StringBuilder("<b>" + str(w, "mode") + "</b>, " + str(w, "status"));
        for (JsonObject f : each(w, "details")) more.append("<br>").append(str(f, "title")).append(": ").append(str(f, "value"));
        return put(answer("success", "Shipment " + str(w, "tracking_no")), "shipment", obj(
                "collection_address", html(w, "sender", "address"), "delivery_address", html(w, "receiver", "address"),
                "more_details", more.toString(),
                "sender_latitude", str(w, "sender_latitude"), "sender_longitude", str(w, "sender_longitude"),
                "receiver_latitude", str(w, "receiver_latitude"), "receiver_longitude", str(w, "receiver_longitude")));
    }

    private JsonObject acceptOrReject(JsonObject d, JsonObject w, Request rq) {
        String type = rq.get("type");
        if (!type.equals("accept") && !type.equals("reject")) throw new Fail(200, "Type must be accept or reject");
        if (type.equals("accept")) {
            JsonArray details = new JsonArray();
            for (JsonObject f : each(w, "details")) details.add(obj("name", str(f, "title"), "value", str(f, "value")));
            details.add(obj("name", "Sender", "value", html(w, "sender", "address")));
            JsonObject s = addRunsheet(d, str(w, "tracking_no"), str(w, "cod"), address(w, "address"), w.getAsJsonArray("products"), details);
            state.getAsJsonArray("waiting").remove(w);
            return put(answer("success", "Shipment accepted"), "runsheet_id", s.get("id"));
        }
        state.getAsJsonArray("waiting").remove(w);
        return answer("success", "Shipment rejected");
    }

    private JsonObject createShipment(JsonObject d, Request rq) throws IOException {
        JsonObject f = new JsonObject();
        for (Map.Entry<String, String> e : rq.params.entrySet()) f.addProperty(e.getKey(), e.getValue());
        JsonArray products = new JsonArray(), details = new JsonArray();
        details.add(obj("name", "Sender", "value", html(f, "sender", "street_address")));
        for (int i = 0; rq.params.containsKey("pname[" + i + "]"); i++) {
            products.add(obj("id", i + 1, "product_name", rq.get("pname[" + i + "]")));
            details.add(obj("name", "Product " + (i + 1), "value", rq.get("pname[" + i + "]") + ", weight " + rq.get("pweight[" + i + "]")
                    + ", quantity " + rq.get("pquantity[" + i + "]") + ", value " + rq.get("pprice[" + i + "]")));
        }
        String proof = store(rq, "attachment");
        JsonObject s = addRunsheet(d, null, "0.00", address(f, "street_address"), products, details);
        s.addProperty("tracking_no", "WB" + s.get("id").getAsString());
        if (proof != null) s.getAsJsonArray("attachments").add(obj("full_url", proof));
        return put(data("Shipment created", "runsheet_id", s.get("id")), "runsheet_id", s.get("id"));
    }

    /** Makes a new open runsheet in the driver's first route. */
    private JsonObject addRunsheet(JsonObject d, String trackingNo, String cod, JsonObject address, JsonArray products, JsonArray details) {
        List<JsonObject> routes = each(d, "routes");
        if (routes.isEmpty()) throw new Fail(200, "You have no route to add a shipment to");
        JsonObject s = fill(obj("id", nextId++, "tracking_no", trackingNo, "cod", cod, "type", "Delivery", "show_payment_status", true,
                "address", address, "products", products == null ? new JsonArray() : products.deepCopy(), "other_details", details));
        routes.get(0).getAsJsonArray("runsheets").add(s);
        return s;
    }

    /** A receiver address from the fields receiver_name, receiver_phone, receiver_&lt;street&gt;, … */
    private static JsonObject address(JsonObject f, String street) {
        return obj("name", str(f, "receiver_name"), "phone", str(f, "receiver_phone"), "street_name", str(f, "receiver_" + street),
                "city", str(f, "receiver_city"), "state", str(f, "receiver_state"), "country", str(f, "receiver_country"),
                "code", str(f, "receiver_code"), "full_address", str(f, "receiver_" + street) + ", " + str(f, "receiver_city") + ", "
                        + str(f, "receiver_state") + " " + str(f, "receiver_code") + ", " + str(f, "receiver_country"),
                "latitude", str(f, "receiver_latitude"), "longitude", str(f, "receiver_longitude"));
    }

    private static String html(JsonObject f, String who, String street) {
        return "<b>" + str(f, who + "_name") + "</b><br>" + str(f, who + "_" + street) + "<br>" + str(f, who + "_city") + ", "
                + str(f, who + "_state") + " " + str(f, who + "_code") + "<br>" + str(f, who + "_country") + "<br>" + str(f, who + "_phone");
    }

    // ---- state helpers ----

    /** Gives a runsheet the keys it may lack in the seed. */
    private JsonObject fill(JsonObject s) {
        for (String k : new String[]{"started_at", "finished_at", "notes"}) if (!s.has(k)) s.addProperty(k, "");
        if (!s.has("currency")) s.add("currency", state.getAsJsonObject("company").get("currency"));
        for (String k : new String[]{"is_closed", "is_paid"}) if (!s.has(k)) s.addProperty(k, 0);
        for (String k : new String[]{"status_history", "comments", "attachments", "other_details", "products"}) each(s, k);
        return s;
    }

    /** Saves an uploaded file part and answers its path relative to the host, or null if absent. */
    private String store(Request rq, String part) throws IOException {
        byte[] bytes = rq.files.get(part);
        if (bytes == null) return null;
        String name = (++fileNo) + "_" + rq.fileNames.get(part).replaceAll("[^\\w.-]", "_");
        Files.write(uploads.resolve(name), bytes);
        return "uploads/" + name;
    }

    private String absolute(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : "http://127.0.0.1:" + getPort() + "/" + path;
    }

    private static List<JsonObject> runsheets(JsonObject d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : each(d, "routes")) out.addAll(each(r, "runsheets"));
        return out;
    }

    private static JsonObject find(List<JsonObject> list, String id, String what) {
        for (JsonObject o : list) if (o.get("id").getAsString().equals(id.trim())) return o;
        throw new Fail(404, "No " + what + " " + id.trim());
    }

    /** The objects of an array member, which is added empty when missing. */
    private static List<JsonObject> each(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static JsonObject answer(String status, String message) {
        return obj("status", status, "message", message);
    }

    /** A success answer with a "data" object of the given keys and values. */
    private static JsonObject data(String message, Object... keyValues) {
        return put(answer("success", message), "data", obj(keyValues));
    }

    private static JsonObject obj(Object... keyValues) {
        return put(new JsonObject(), keyValues);
    }

    private static JsonObject put(JsonObject o, Object... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            String k = (String) keyValues[i];
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, (String) v);
        }
        return o;
    }
}
