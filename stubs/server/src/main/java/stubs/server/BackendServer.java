// Backend stand-in: a small working replacement for the app's backend server (it can't be had here).
// Serves the API the app calls (api/v1/..., monitor/auth/) on 127.0.0.1 from the records in Store:
// JWT auth, OTP password reset (the code goes to System.out as the SMS gateway's stand-in), paged and
// filtered lists, details, and the writes the app uploads. Run from the project root:
//   mvn -q exec:java -Dexec.mainClass=stubs.server.BackendServer   (HTTP 8765, SNTP UDP 8123)
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class BackendServer {
    public static final int PORT = 8765;
    public static final int SNTP_PORT = 8123;
    private static final long TOKEN_LIFETIME = 30L * 24 * 3600;
    private static final long OTP_LIFETIME_MILLIS = 10 * 60 * 1000;
    private static final String API = "/api/v1/";

    /** Collection path (under api/v1/) to record kind and the methods the app sends to it. */
    private static final Map<String, Object[]> COLLECTIONS = new LinkedHashMap<>();
    /** Reference fields a written record must point at an existing record with. */
    private static final Map<String, Map<String, String>> REFERENCES = new HashMap<>();
    /** Fields a written record must carry. */
    private static final Map<String, List<String>> REQUIRED = new HashMap<>();
    /** Fields naming the users a record belongs to; such kinds are listed only to those users. */
    private static final Map<String, List<String>> OWNED_BY = new HashMap<>();

    static {
        collection("sales/visits/types", "visit_types", "GET");
        collection("sales/leads/types", "lead_types", "GET");
        collection("sales/feedback/types", "feedback_types", "GET");
        collection("products", "products", "GET");
        collection("customers/types", "customer_types", "GET");
        collection("customers/sources", "customer_sources", "GET");
        collection("customers/target-markets/types", "target_market_types", "GET");
        collection("customers/target-markets", "target_markets", "GET POST");
        collection("customers/notes", "customer_notes", "POST");
        collection("customers", "customers", "GET POST");
        collection("calculators", "calculators", "GET");
        collection("sales/visits/notes", "visit_notes", "POST");
        collection("sales/visits", "visits", "GET POST");
        collection("sales/questionnaires", "questionnaires", "GET");
        collection("sales/leads/notes", "lead_notes", "POST");
        collection("sales/leads", "leads", "GET POST PATCH");
        collection("sales/trips", "trips", "GET POST PATCH");
        collection("sales/route-plans", "route_plans", "GET POST");
        collection("sales/feedback", "feedback", "GET POST");
        collection("users/location-history", "location_history", "POST");
        collection("users", "users", "GET");
        collection("messages/rooms", "rooms", "GET POST PATCH");
        collection("messages", "messages", "GET POST");
        collection("locations/areas", "areas", "GET");

        references("customers", "type", "customer_types", "source", "customer_sources", "target_market", "target_markets");
        references("target_markets", "type", "target_market_types", "area", "areas");
        references("customer_notes", "customer", "customers");
        references("visits", "target_market", "target_markets", "type", "visit_types", "route_plan", "route_plans", "visit_comment", "visit_comments");
        references("visit_notes", "visit", "visits");
        references("leads", "visit", "visits", "customer", "customers", "type", "lead_types", "product", "products");
        references("lead_notes", "lead", "leads");
        references("route_plans", "target_markets", "target_markets", "assignees", "users");
        references("feedback", "customer", "customers", "feedback_type", "feedback_types", "product", "products");
        references("trips", "users", "users");
        references("rooms", "members", "users");
        references("messages", "room", "rooms");

        REQUIRED.put("customers", List.of("name", "phone"));
        REQUIRED.put("target_markets", List.of("name"));
        REQUIRED.put("customer_notes", List.of("customer", "text"));
        REQUIRED.put("visit_notes", List.of("visit", "text"));
        REQUIRED.put("lead_notes", List.of("lead", "text"));
        REQUIRED.put("leads", List.of("customer", "type", "product"));
        REQUIRED.put("route_plans", List.of("target_markets", "assignees", "start_time", "end_time"));
        REQUIRED.put("feedback", List.of("customer", "feedback_type", "product"));
        REQUIRED.put("messages", List.of("room", "text"));
        REQUIRED.put("rooms", List.of("type"));
        REQUIRED.put("location_history", List.of("latitude", "longitude"));

        OWNED_BY.put("customers", List.of("owners"));
        OWNED_BY.put("leads", List.of("owners"));
        OWNED_BY.put("visits", List.of("owners"));
        OWNED_BY.put("feedback", List.of("created_by"));
        OWNED_BY.put("trips", List.of("users", "created_by"));
        OWNED_BY.put("route_plans", List.of("assignees", "created_by"));
        OWNED_BY.put("rooms", List.of("members"));
        OWNED_BY.put("location_history", List.of("created_by"));
        OWNED_BY.put("customer_notes", List.of("created_by"));
        OWNED_BY.put("visit_notes", List.of("created_by"));
        OWNED_BY.put("lead_notes", List.of("created_by"));
    }

    private static volatile BackendServer current;
    private final Store store;
    private final Jwt jwt = new Jwt();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> otps = new HashMap<>();
    private final Map<String, JsonObject> resetTokens = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        new SntpResponder(SNTP_PORT).start();
        System.out.println("[backend stand-in] listening on http://127.0.0.1:" + PORT + "/ and SNTP udp 127.0.0.1:" + SNTP_PORT);
        Thread.currentThread().join();
    }

    /** Loads the seed (system property stubs.seed, else stubs/server/seed.json) and serves it on the port. */
    public static BackendServer start(int port) throws Exception {
        Path seed = Paths.get(System.getProperty("stubs.seed", "stubs/server/seed.json"));
        BackendServer server = new BackendServer(Store.load(seed), port);
        server.http.start();
        current = server;
        return server;
    }

    /** The store of the server started last. */
    public static Store store() {
        return current.store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (current == this) current = null;
    }

    private static void collection(String path, String kind, String methods) {
        COLLECTIONS.put(path, new Object[]{kind, Set.of(methods.split(" "))});
    }

    private static void references(String kind, String... fieldKindPairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < fieldKindPairs.length; i += 2) map.put(fieldKindPairs[i], fieldKindPairs[i + 1]);
        REFERENCES.put(kind, map);
    }

    // HTTP
    // ---------------------------------------------------------------------------------------------

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Request {
        String method;
        String path;
        String rawQuery;
        Map<String, String> query;
        Headers headers;
        byte[] body;
        JsonObject user;
        String projectId;

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonElement element = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        String uid() {
            return Store.str(user, "id");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.path = exchange.getRequestURI().getRawPath();
            request.rawQuery = exchange.getRequestURI().getRawQuery();
            request.query = parseQuery(request.rawQuery);
            request.headers = exchange.getRequestHeaders();
            request.body = exchange.getRequestBody().readAllBytes();
            synchronized (store) {
                reply = route(request);
            }
        } catch (com.google.gson.JsonParseException | IllegalStateException | UnsupportedOperationException badJson) {
            reply = error(400, "detail", "The request body is not valid JSON of the expected shape.");
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, "detail", "Server error: " + e);
        }
        System.out.println("[backend stand-in] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = decode(equals < 0 ? pair : pair.substring(0, equals));
            if (!key.isEmpty()) query.put(key, equals < 0 ? "" : decode(pair.substring(equals + 1)));
        }
        return query;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException malformed) {
            return value;
        }
    }

    private static Reply error(int status, String key, String message) {
        JsonObject body = new JsonObject();
        if (key.equals("detail")) {
            body.addProperty("detail", message);
        } else {
            JsonArray messages = new JsonArray();
            messages.add(message);
            body.add(key, messages);
        }
        return new Reply(status, body);
    }

    private static Reply notFound() {
        return error(404, "detail", "Not found.");
    }

    private Reply route(Request request) throws Exception {
        if (request.path.equals("/monitor/auth/") || request.path.equals("/monitor/auth")) {
            if (!request.method.equals("GET")) return error(405, "detail", "Method not allowed.");
            if (!authenticate(request)) return error(403, "detail", "You do not have permission to perform this action.");
            JsonObject auth = new JsonObject();
            auth.add("user", store.render("users", request.user));
            return new Reply(200, auth);
        }
        if (!request.path.startsWith(API)) return notFound();
        String path = request.path.substring(API.length());
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);

        if (path.startsWith("auth/")) {
            if (!request.method.equals("POST")) return error(405, "detail", "Method not allowed.");
            switch (path) {
                case "auth/login":
                case "auth/token":
                    return logIn(request.json());
                case "auth/token/refresh":
                    return refreshToken(request.json());
                case "auth/otp/create":
                    return createOtp(request.json());
                case "auth/otp/activate":
                    return activateOtp(request.json());
                case "auth/password/reset/confirm":
                    return confirmReset(request.json());
                case "auth/password/change":
                    if (!authenticate(request)) return unauthorized();
                    return changePassword(request, request.json());
                default:
                    return notFound();
            }
        }

        if (!authenticate(request)) return unauthorized();
        String method = request.method;
        if (method.equals("GET") && path.equals("users/all")) return list(request, "users", projectUsers(request), Map.of());
        if (method.equals("GET") && path.equals("messages/users")) {
            List<JsonObject> others = projectUsers(request).stream().filter(u -> !Store.str(u, "id").equals(request.uid())).collect(Collectors.toList());
            return list(request, "users", others, Map.of("area", "territory.area", "region", "territory.region"));
        }
        if (method.equals("POST") && path.equals("messages/attachments")) return postAttachment(request);
        if (method.equals("POST") && (path.equals("customers/activities") || path.equals("sales/leads/activities"))) {
            return postActivity(request, request.json(), path.startsWith("customers") ? "prospect" : "lead");
        }

        String id = null;
        Object[] collection = COLLECTIONS.get(path);
        if (collection == null) {
            int slash = path.lastIndexOf('/');
            if (slash > 0) {
                collection = COLLECTIONS.get(path.substring(0, slash));
                id = path.substring(slash + 1);
            }
        }
        if (collection == null) return notFound();
        String kind = (String) collection[0];
        @SuppressWarnings("unchecked") Set<String> methods = (Set<String>) collection[1];
        boolean allowed = methods.contains(method) && (id == null ? !method.equals("PATCH") : !method.equals("POST"));
        if (!allowed) return error(405, "detail", "Method \"" + method + "\" not allowed.");
        if (id != null) {
            JsonObject record = store.get(kind, decode(id));
            if (record == null || !visible(request, kind, record)) return notFound();
            if (method.equals("GET")) return new Reply(200, store.render(kind, record));
            return patch(request, kind, record, request.json());
        }
        if (method.equals("POST")) return create(request, kind, request.json());
        List<JsonObject> records = kind.equals("users") ? projectUsers(request)
                : store.all(kind).stream().filter(r -> visible(request, kind, r)).collect(Collectors.toList());
        return list(request, kind, records, kind.equals("users") ? Map.of("area", "territory.area", "region", "territory.region") : Map.of());
    }

    // Auth
    // ---------------------------------------------------------------------------------------------

    private static Reply unauthorized() {
        return error(401, "detail", "Authentication credentials were not provided or are invalid.");
    }

    /** Checks the JWT of the Authorization header against the user-id and project-id headers. */
    private boolean authenticate(Request request) {
        String authorization = request.headers.getFirst("Authorization");
        String userId = request.headers.getFirst("user-id");
        String projectId = request.headers.getFirst("project-id");
        if (authorization == null || userId == null || projectId == null) return false;
        String token = authorization.trim().replaceFirst("(?i)^(Bearer|JWT|Token)\\s+", "").trim();
        JsonObject claims = jwt.verify(token);
        if (claims == null || !userId.equals(claims.get("user_id").getAsString()) || !projectId.equals(claims.get("project_id").getAsString())) return false;
        JsonObject user = store.get("users", userId);
        if (user == null || !projectId.equals(Store.str(user, "project"))) return false;
        request.user = user;
        request.projectId = projectId;
        return true;
    }

    private JsonObject findUserByLogin(String username) {
        if (username == null) return null;
        String wanted = username.trim();
        for (JsonObject user : store.all("users")) {
            if (wanted.equalsIgnoreCase(Store.str(user, "email")) || wanted.equalsIgnoreCase(Store.str(user, "code"))) return user;
        }
        return null;
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    private JsonObject tokenAndUser(JsonObject user) {
        JsonObject auth = new JsonObject();
        auth.addProperty("token", jwt.issue(Store.str(user, "id"), Store.str(user, "project"), TOKEN_LIFETIME));
        JsonObject rendered = store.render("users", user);
        rendered.addProperty("intercom_hash", jwt.hmacHex(Store.str(user, "id")));
        JsonObject project = store.get("projects", Store.str(user, "project"));
        if (project != null) rendered.add("project_info", Store.raw(project));
        auth.add("user", rendered);
        return auth;
    }

    private Reply logIn(JsonObject body) {
        String username = Store.str(body, "username");
        String password = Store.str(body, "password");
        if (username == null || username.isBlank() || password == null || password.isEmpty()) {
            return error(400, "non_field_errors", "Both username and password are required.");
        }
        JsonObject user = findUserByLogin(username);
        if (user == null || !password.equals(Store.str(user, "_password")) || store.get("projects", Store.str(user, "project")) == null) {
            return error(400, "non_field_errors", "Unable to log in with provided credentials.");
        }
        return new Reply(200, tokenAndUser(user));
    }

    private Reply refreshToken(JsonObject body) {
        String token = Store.str(body, "token");
        JsonObject claims = token == null ? null : jwt.verify(token);
        JsonObject user = claims == null ? null : store.get("users", claims.get("user_id").getAsString());
        if (user == null) return error(400, "non_field_errors", "The token is invalid or has expired.");
        JsonObject auth = new JsonObject();
        auth.addProperty("token", jwt.issue(Store.str(user, "id"), Store.str(user, "project"), TOKEN_LIFETIME));
        return new Reply(200, auth);
    }

    private static Reply checkNewPassword(JsonObject body) {
        String password = Store.str(body, "new_password");
        if (password == null || password.isEmpty()) return error(400, "errors", "A new password is required.");
        if (!password.equals(Store.str(body, "new_password_confirm"))) return error(400, "errors", "The two password fields didn't match.");
        return null;
    }

    private Reply changePassword(Request request, JsonObject body) {
        if (!String.valueOf(Store.str(body, "old_password")).equals(Store.str(request.user, "_password"))) {
            return error(400, "errors", "Your old password was entered incorrectly.");
        }
        Reply invalid = checkNewPassword(body);
        if (invalid != null) return invalid;
        request.user.addProperty("_password", Store.str(body, "new_password"));
        return new Reply(200, message("New password has been saved."));
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("detail", text);
        return body;
    }

    private Reply createOtp(JsonObject body) {
        String phone = Store.str(body, "phone_number");
        JsonObject user = null;
        for (JsonObject candidate : store.all("users")) {
            if (!digits(phone).isEmpty() && digits(phone).equals(digits(Store.str(candidate, "phone_number")))) user = candidate;
        }
        if (user == null) return error(400, "errors", "No account is registered with this phone number.");
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject otp = new JsonObject();
        otp.addProperty("code", code);
        otp.addProperty("user", Store.str(user, "id"));
        otp.addProperty("expires", System.currentTimeMillis() + OTP_LIFETIME_MILLIS);
        otp.addProperty("attempts", 0);
        otps.put(digits(phone), otp);
        System.out.println("[sms stand-in] to " + phone + ": your password reset code is " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("phone_number", phone);
        answer.add("purpose", body.get("purpose"));
        return new Reply(201, answer);
    }

    private Reply activateOtp(JsonObject body) {
        String phone = Store.str(body, "phone_number");
        JsonObject otp = otps.get(digits(phone));
        if (otp == null || otp.get("expires").getAsLong() < System.currentTimeMillis()) {
            otps.remove(digits(phone));
            return error(400, "errors", "The code has expired. Please request a new one.");
        }
        if (!otp.get("code").getAsString().equals(Store.str(body, "token"))) {
            int attempts = otp.get("attempts").getAsInt() + 1;
            otp.addProperty("attempts", attempts);
            if (attempts >= 5) otps.remove(digits(phone));
            return error(400, "errors", "The code is incorrect.");
        }
        otps.remove(digits(phone));
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String resetToken = java.util.HexFormat.of().formatHex(bytes);
        JsonObject reset = new JsonObject();
        reset.addProperty("user", otp.get("user").getAsString());
        reset.addProperty("phone", digits(phone));
        reset.addProperty("expires", System.currentTimeMillis() + OTP_LIFETIME_MILLIS);
        resetTokens.put(resetToken, reset);
        JsonObject answer = new JsonObject();
        answer.addProperty("phone_number", phone);
        answer.add("purpose", body.get("purpose"));
        answer.addProperty("token", resetToken);
        return new Reply(200, answer);
    }

    private Reply confirmReset(JsonObject body) {
        String token = Store.str(body, "token");
        JsonObject reset = token == null ? null : resetTokens.get(token);
        if (reset == null || reset.get("expires").getAsLong() < System.currentTimeMillis()
                || !reset.get("phone").getAsString().equals(digits(Store.str(body, "phone_number")))) {
            return error(400, "errors", "The reset request is invalid or has expired.");
        }
        Reply invalid = checkNewPassword(body);
        if (invalid != null) return invalid;
        JsonObject user = store.get("users", reset.get("user").getAsString());
        if (user == null) return error(400, "errors", "The reset request is invalid or has expired.");
        user.addProperty("_password", Store.str(body, "new_password"));
        resetTokens.remove(token);
        return new Reply(200, message("Password has been reset with the new password."));
    }

    // Reads
    // ---------------------------------------------------------------------------------------------

    private List<JsonObject> projectUsers(Request request) {
        return store.all("users").stream().filter(u -> request.projectId.equals(Store.str(u, "project"))).collect(Collectors.toList());
    }

    /** Records of another project are hidden; owned kinds show only to their users (messages: room members). */
    private boolean visible(Request request, String kind, JsonObject record) {
        String project = Store.str(record, "project");
        if (project != null && !project.equals(request.projectId)) return false;
        if (kind.equals("users")) return true;
        if (kind.equals("messages")) {
            JsonObject room = store.get("rooms", Store.str(record, "room"));
            return room != null && visible(request, "rooms", room);
        }
        List<String> owners = OWNED_BY.get(kind);
        if (owners == null) return true;
        for (String field : owners) if (Store.holds(record.get(field), request.uid())) return true;
        return false;
    }

    /** One page {next, results}: page is 1-based, page_size defaults to 25, past the end is an empty last page. */
    private Reply list(Request request, String kind, List<JsonObject> records, Map<String, String> aliases) {
        List<JsonObject> matching = Store.query(records, request.query, aliases);
        int page = Math.max(1, intParam(request.query.get("page"), 1));
        int size = Math.max(1, intParam(request.query.get("page_size"), 25));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) results.add(store.render(kind, matching.get(i)));
        JsonObject body = new JsonObject();
        if ((long) page * size < matching.size()) {
            String host = request.headers.getFirst("Host") == null ? "127.0.0.1:" + PORT : request.headers.getFirst("Host");
            List<String> params = new ArrayList<>();
            if (request.rawQuery != null) {
                for (String pair : request.rawQuery.split("&")) if (!pair.isEmpty() && !pair.startsWith("page=")) params.add(pair);
            }
            params.add("page=" + (page + 1));
            body.addProperty("next", "http://" + host + request.path + "?" + String.join("&", params));
        } else {
            body.add("next", null);
        }
        body.add("results", results);
        return new Reply(200, body);
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // Writes
    // ---------------------------------------------------------------------------------------------

    /** Checks required fields and that each reference names a record the caller can see; null when valid. */
    private Reply validate(Request request, String kind, JsonObject record, boolean partial) {
        List<String> errors = new ArrayList<>();
        if (!partial) {
            for (String field : REQUIRED.getOrDefault(kind, List.of())) {
                JsonElement value = record.get(field);
                if (value == null || value.isJsonNull() || (value.isJsonPrimitive() && value.getAsString().isBlank())
                        || (value.isJsonArray() && value.getAsJsonArray().size() == 0)) {
                    errors.add("The field " + field + " is required.");
                }
            }
        }
        for (Map.Entry<String, String> reference : REFERENCES.getOrDefault(kind, Map.of()).entrySet()) {
            JsonElement value = record.get(reference.getKey());
            if (value == null || value.isJsonNull()) continue;
            List<JsonElement> ids = new ArrayList<>();
            if (value.isJsonArray()) value.getAsJsonArray().forEach(ids::add);
            else ids.add(value);
            for (JsonElement id : ids) {
                if (id.isJsonPrimitive() && id.getAsString().isBlank()) continue;
                JsonObject target = id.isJsonPrimitive() ? store.get(reference.getValue(), id.getAsString()) : null;
                boolean ok = target != null && (reference.getValue().equals("users")
                        ? request.projectId.equals(Store.str(target, "project")) : visible(request, reference.getValue(), target));
                if (!ok) errors.add("Invalid " + reference.getKey() + " \"" + (id.isJsonPrimitive() ? id.getAsString() : id) + "\": object does not exist.");
            }
        }
        if (errors.isEmpty()) return null;
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        errors.forEach(array::add);
        body.add("errors", array);
        return new Reply(400, body);
    }

    private JsonObject newRecord(Request request, JsonObject body) {
        JsonObject record = body.deepCopy();
        record.remove("id");
        Store.zoneDates(record);
        record.addProperty("id", Store.newId());
        record.addProperty("project", request.projectId);
        record.addProperty("created_by", request.uid());
        if (Store.str(record, "created_at") == null) record.addProperty("created_at", Store.now());
        if (Store.str(record, "updated_at") == null) record.add("updated_at", record.get("created_at"));
        return record;
    }

    private Reply create(Request request, String kind, JsonObject body) {
        JsonObject record = newRecord(request, body);
        Reply invalid = validate(request, kind, record, false);
        if (invalid != null) return invalid;
        switch (kind) {
            case "customers":
            case "leads":
            case "visits":
                JsonArray owners = new JsonArray();
                owners.add(request.uid());
                record.add("owners", owners);
                if (kind.equals("leads") && Store.str(record, "level") == null) record.addProperty("level", "LEAD");
                break;
            case "route_plans":
                record.addProperty("approval_state", "PENDING");
                break;
            case "rooms":
                JsonArray members = record.has("members") ? record.getAsJsonArray("members") : new JsonArray();
                if (!Store.holds(members, request.uid())) members.add(request.uid());
                record.add("members", members);
                if (!record.has("read_only")) record.addProperty("read_only", false);
                break;
            case "messages":
                store.get("rooms", Store.str(record, "room")).addProperty("updated_at", Store.now());
                break;
            default:
                break;
        }
        store.put(kind, record);
        // Visits are answered as the Visit model (with their computed counts), the rest as stored.
        return new Reply(201, kind.equals("visits") ? store.render(kind, record) : Store.raw(record));
    }

    private Reply patch(Request request, String kind, JsonObject record, JsonObject body) {
        JsonObject changes = body.deepCopy();
        changes.remove("id");
        Store.zoneDates(changes);
        Reply invalid = validate(request, kind, changes, true);
        if (invalid != null) return invalid;
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            if (!change.getKey().startsWith("_") && !change.getKey().equals("project") && !change.getKey().equals("created_by")) {
                record.add(change.getKey(), change.getValue());
            }
        }
        if (!changes.has("updated_at")) record.addProperty("updated_at", Store.now());
        return new Reply(200, Store.raw(record));
    }

    /** Adds the one call, task or event to the prospect's or lead's activity, newest first. */
    private Reply postActivity(Request request, JsonObject body, String parentField) {
        String parentKind = parentField.equals("lead") ? "leads" : "customers";
        JsonObject parent = store.get(parentKind, Store.str(body, parentField));
        if (parent == null || !visible(request, parentKind, parent)) {
            return error(400, "errors", "Invalid " + parentField + " \"" + Store.str(body, parentField) + "\": object does not exist.");
        }
        int items = 0;
        for (String list : List.of("calls", "tasks", "events")) items += body.has(list) && body.get(list).isJsonArray() ? body.getAsJsonArray(list).size() : 0;
        if (items == 0) return error(400, "errors", "A call, task or event is required.");
        List<JsonObject> existing = store.where("activities", parentField, Store.str(parent, "id"));
        JsonObject activity = existing.isEmpty() ? null : existing.get(0);
        if (activity == null) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty(parentField, Store.str(parent, "id"));
            for (String list : List.of("calls", "tasks", "events")) fresh.add(list, new JsonArray());
            activity = store.put("activities", newRecord(request, fresh));
        }
        for (String list : List.of("calls", "tasks", "events")) {
            if (!body.has(list) || !body.get(list).isJsonArray()) continue;
            JsonArray target = activity.getAsJsonArray(list);
            for (JsonElement item : body.getAsJsonArray(list)) {
                JsonArray reordered = new JsonArray();
                reordered.add(newRecord(request, item.getAsJsonObject()));
                reordered.addAll(target);
                target = reordered;
            }
            activity.add(list, target);
        }
        activity.addProperty("updated_at", Store.now());
        parent.addProperty("updated_at", Store.now());
        return new Reply(201, Store.raw(activity));
    }

    /** Multipart messages/attachments/: parts room, created_at, updated_at and the file part "file". */
    private Reply postAttachment(Request request) {
        String contentType = request.headers.getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return error(400, "errors", "A multipart/form-data body is required.");
        String boundary = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        JsonObject fields = new JsonObject();
        byte[] file = null;
        String fileName = null;
        String fileType = null;
        for (byte[] part : splitMultipart(request.body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1))) {
            int headerEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (headerEnd < 0) continue;
            String headers = new String(part, 0, headerEnd, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(part, headerEnd + 4, part.length);
            String name = headerValue(headers, "name");
            if (name == null) continue;
            String filename = headerValue(headers, "filename");
            if (filename != null) {
                file = content;
                fileName = filename;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) fileType = line.substring(13).trim();
                }
            } else {
                fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
        }
        if (file == null) return error(400, "errors", "The field file is required.");
        JsonObject record = newRecord(request, fields);
        if (Store.str(record, "room") == null) return error(400, "errors", "The field room is required.");
        Reply invalid = validate(request, "messages", record, true);
        if (invalid != null) return invalid;
        JsonObject attachment = new JsonObject();
        attachment.addProperty("name", fileName);
        attachment.addProperty("content_type", fileType);
        attachment.addProperty("size", file.length);
        record.add("attachment", attachment);
        store.put("messages", record);
        store.files.put(Store.str(record, "id"), file);
        store.get("rooms", Store.str(record, "room")).addProperty("updated_at", Store.now());
        return new Reply(201, Store.raw(record));
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** The parts between the boundary lines, each without its leading and trailing CRLF. */
    private static List<byte[]> splitMultipart(byte[] body, byte[] boundary) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int from = start + boundary.length;
            if (from + 1 < body.length && body[from] == '-' && body[from + 1] == '-') break;
            from += 2; // CRLF after the boundary
            int next = indexOf(body, boundary, from);
            if (next < 0) break;
            int to = next - 2; // CRLF before the next boundary
            if (to > from) parts.add(java.util.Arrays.copyOfRange(body, from, to));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
