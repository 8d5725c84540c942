// Backend stand-in: the server's in-memory record store. Records are Gson JsonObjects kept per kind
// under their request key names (references as id strings), loaded from stubs/server/seed.json; the
// answers the app reads are rendered from them (docs/JSON-NAMES.md), with every count computed.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Store {
    private static final Pattern LOCAL_DATE_TIME = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}(:\\d{2}(\\.\\d+)?)?");
    private final Map<String, LinkedHashMap<String, JsonObject>> kinds = new LinkedHashMap<>();
    /** Uploaded attachment bytes, by message id. */
    public final Map<String, byte[]> files = new HashMap<>();

    /** Reads the seed: an object of kind name to a list of records, each with its id. */
    public static Store load(Path seed) throws Exception {
        Store store = new Store();
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> kind : root.entrySet()) {
            if (kind.getKey().startsWith("_")) continue;
            for (JsonElement element : kind.getValue().getAsJsonArray()) {
                JsonObject record = element.getAsJsonObject();
                // Passwords are kept under a key that is never rendered.
                if (record.has("password")) record.add("_password", record.remove("password"));
                zoneDates(record);
                if (!record.has("created_at")) record.addProperty("created_at", now());
                if (!record.has("updated_at")) record.add("updated_at", record.get("created_at"));
                store.put(kind.getKey(), record);
            }
        }
        return store;
    }

    public synchronized JsonObject get(String kind, String id) {
        return id == null ? null : kinds.computeIfAbsent(kind, k -> new LinkedHashMap<>()).get(id);
    }

    public synchronized Collection<JsonObject> all(String kind) {
        return new ArrayList<>(kinds.computeIfAbsent(kind, k -> new LinkedHashMap<>()).values());
    }

    /** Stores the record under its id, giving it a new one when it has none. */
    public synchronized JsonObject put(String kind, JsonObject record) {
        if (!record.has("id")) record.addProperty("id", newId());
        kinds.computeIfAbsent(kind, k -> new LinkedHashMap<>()).put(record.get("id").getAsString(), record);
        return record;
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** This machine's time, with its zone offset, to the second. */
    public static String now() {
        return OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** Gives every zoneless date-time string (the app sends local time) this machine's zone. */
    public static void zoneDates(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && LOCAL_DATE_TIME.matcher(value.getAsString()).matches()) {
                    entry.setValue(new JsonPrimitive(LocalDateTime.parse(value.getAsString()).atZone(ZoneId.systemDefault())
                            .toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)));
                } else {
                    zoneDates(value);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) zoneDates(item);
        }
    }

    /** The record as stored, minus the keys never sent (those starting with "_"). */
    public static JsonObject raw(JsonObject record) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
            if (!entry.getKey().startsWith("_")) out.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return out;
    }

    public static String str(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /** The value at a dotted path of nested objects, e.g. "territory.area". */
    public static JsonElement path(JsonObject record, String path) {
        JsonElement current = record;
        for (String key : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) return null;
            current = current.getAsJsonObject().get(key);
        }
        return current;
    }

    /** True when the value is the string, or an array holding it. */
    public static boolean holds(JsonElement value, String wanted) {
        if (value == null || value.isJsonNull() || wanted == null) return false;
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) if (holds(item, wanted)) return true;
            return false;
        }
        if (value.isJsonObject()) return holds(value.getAsJsonObject().get("id"), wanted);
        return value.getAsString().equals(wanted);
    }

    public List<JsonObject> where(String kind, String field, String id) {
        return all(kind).stream().filter(r -> holds(r.get(field), id)).collect(Collectors.toList());
    }

    public static String fullName(JsonObject user) {
        return java.util.stream.Stream.of(str(user, "first_name"), str(user, "middle_name"), str(user, "last_name"))
                .filter(s -> s != null && !s.isEmpty()).collect(Collectors.joining(" "));
    }

    // Rendering: the answer models of docs/JSON-NAMES.md built from the stored records.
    // ---------------------------------------------------------------------------------------------

    public JsonObject render(String kind, JsonObject record) {
        return render(kind, record, 0);
    }

    private JsonObject render(String kind, JsonObject record, int depth) {
        JsonObject out = raw(record);
        if (depth > 3) return out;
        String id = str(record, "id");
        switch (kind) {
            case "users":
                out.addProperty("full_name", fullName(record));
                one(out, record, "type", "user_types", "type_info", depth);
                if (record.has("territory") && record.get("territory").isJsonObject()) {
                    JsonObject territory = raw(record.getAsJsonObject("territory"));
                    one(territory, territory, "area", "areas", "area_info", depth);
                    one(territory, territory, "region", "regions", "region_info", depth);
                    out.add("territory_info", territory);
                }
                if (depth == 0) many(out, record, "products", "products", "products_info", depth);
                break;
            case "products":
                one(out, record, "type", "product_types", "type_info", depth);
                break;
            case "visit_types":
                one(out, record, "questionnaire", "questionnaires", "questionnaire_info", depth);
                break;
            case "questionnaires":
                if (out.has("question_groups")) {
                    for (JsonElement group : out.getAsJsonArray("question_groups")) {
                        JsonArray questions = group.getAsJsonObject().getAsJsonArray("questions");
                        group.getAsJsonObject().addProperty("number_of_questions", questions == null ? 0 : questions.size());
                    }
                }
                break;
            case "target_markets":
                one(out, record, "type", "target_market_types", "type_info", depth);
                one(out, record, "area", "areas", "area_info", depth);
                out.addProperty("number_of_prospects", where("customers", "target_market", id).size());
                break;
            case "customers":
                one(out, record, "type", "customer_types", "type_info", depth);
                one(out, record, "source", "customer_sources", "source_info", depth);
                one(out, record, "target_market", "target_markets", "target_market_info", depth);
                many(out, record, "owners", "users", "owners_info", depth);
                if (record.has("dob")) out.add("date_of_birth", record.get("dob"));
                activity(out, "prospect", id);
                break;
            case "leads":
                one(out, record, "customer", "customers", "prospect", depth);
                one(out, record, "type", "lead_types", "type", depth);
                one(out, record, "product", "products", "product", depth);
                one(out, record, "visit", "visits", "visit", depth);
                many(out, record, "owners", "users", "owners_info", depth);
                out.add("notes", renderAll("lead_notes", where("lead_notes", "lead", id), depth));
                activity(out, "lead", id);
                break;
            case "visits":
                one(out, record, "target_market", "target_markets", "target_market_info", depth);
                one(out, record, "type", "visit_types", "type_info", depth);
                one(out, record, "visit_comment", "visit_comments", "visit_comment_info", depth);
                many(out, record, "owners", "users", "owners_info", depth);
                out.add("notes_info", renderAll("visit_notes", where("visit_notes", "visit", id), depth));
                // Leads name their visit; the visit's prospects are the audience it recorded or,
                // when more, the distinct customers of its leads.
                List<JsonObject> leads = where("leads", "visit", id);
                Set<String> customers = leads.stream().map(l -> str(l, "customer")).filter(c -> c != null).collect(Collectors.toSet());
                int audience = record.has("audience") && !record.get("audience").isJsonNull() ? record.get("audience").getAsInt() : 0;
                int prospects = Math.max(audience, customers.size());
                out.addProperty("no_of_leads", leads.size());
                out.addProperty("no_of_prospects", prospects);
                out.addProperty("success_rate", prospects == 0 ? 0.0 : Math.round(10000.0 * leads.size() / prospects) / 100.0);
                break;
            case "route_plans":
                many(out, record, "target_markets", "target_markets", "target_markets", depth);
                many(out, record, "assignees", "users", "assignees", depth);
                JsonObject status = new JsonObject();
                status.addProperty("name", str(record, "approval_state"));
                out.add("status_info", status);
                OffsetDateTime end = date(str(record, "end_time"));
                out.addProperty("state", end != null && end.isBefore(OffsetDateTime.now()) ? "EXPIRED" : "DUE");
                out.addProperty("visited", !where("visits", "route_plan", id).isEmpty());
                break;
            case "feedback":
                one(out, record, "customer", "customers", "prospect", depth);
                one(out, record, "feedback_type", "feedback_types", "type", depth);
                one(out, record, "product", "products", "product", depth);
                break;
            case "trips":
                many(out, record, "users", "users", "users", depth);
                break;
            case "rooms":
                many(out, record, "members", "users", "members_info", depth);
                break;
            case "messages":
                one(out, record, "room", "rooms", "room_info", depth);
                one(out, record, "created_by", "users", "created_by_info", depth);
                break;
            default:
                break;
        }
        return out;
    }

    private JsonArray renderAll(String kind, List<JsonObject> records, int depth) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) array.add(render(kind, record, depth + 1));
        return array;
    }

    /** Puts the referenced record under key; a dangling reference leaves the key out. */
    private void one(JsonObject out, JsonObject record, String field, String kind, String key, int depth) {
        JsonObject target = get(kind, str(record, field));
        if (target != null) out.add(key, render(kind, target, depth + 1));
        else if (key.equals(field)) out.remove(key);
    }

    private void many(JsonObject out, JsonObject record, String field, String kind, String key, int depth) {
        JsonElement ids = record.get(field);
        if (ids == null || !ids.isJsonArray()) {
            if (key.equals(field)) out.remove(key);
            return;
        }
        JsonArray array = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject target = get(kind, id.isJsonPrimitive() ? id.getAsString() : null);
            if (target != null) array.add(render(kind, target, depth + 1));
        }
        out.add(key, array);
    }

    private void activity(JsonObject out, String parentField, String id) {
        List<JsonObject> activities = where("activities", parentField, id);
        if (!activities.isEmpty()) out.add("activity_info", raw(activities.get(0)));
    }

    // Lists: the filters, search, order and pages of the list endpoints.
    // ---------------------------------------------------------------------------------------------

    /**
     * Filters by every query key but page, page_size, order_by and q (aliases map a key to a path of
     * the record), searches q in the record's strings, orders by order_by ("-" for descending).
     */
    public static List<JsonObject> query(List<JsonObject> records, Map<String, String> query, Map<String, String> aliases) {
        List<JsonObject> result = new ArrayList<>();
        Set<String> reserved = new HashSet<>(List.of("page", "page_size", "order_by", "q"));
        String q = query.get("q") == null ? null : query.get("q").trim().toLowerCase();
        for (JsonObject record : records) {
            boolean keep = true;
            for (Map.Entry<String, String> filter : query.entrySet()) {
                if (reserved.contains(filter.getKey())) continue;
                if (!holds(path(record, aliases.getOrDefault(filter.getKey(), filter.getKey())), filter.getValue())) keep = false;
            }
            if (keep && q != null && !q.isEmpty()) keep = searchText(record).contains(q);
            if (keep) result.add(record);
        }
        String orderBy = query.get("order_by");
        if (orderBy != null && !orderBy.isEmpty()) {
            boolean descending = orderBy.startsWith("-");
            String key = descending ? orderBy.substring(1) : orderBy;
            Comparator<JsonObject> comparator = Comparator.comparing(r -> sortKey(r.get(key)), Comparator.nullsFirst(Comparator.naturalOrder()));
            result.sort(descending ? comparator.reversed() : comparator);
        }
        return result;
    }

    private static String searchText(JsonObject record) {
        StringBuilder text = new StringBuilder(fullName(record));
        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
            if (!entry.getKey().startsWith("_") && !entry.getKey().equals("id") && entry.getValue().isJsonPrimitive()) {
                text.append('\n').append(entry.getValue().getAsString());
            }
        }
        return text.toString().toLowerCase();
    }

    /** Dates sort by instant, numbers by value, the rest as text. */
    private static String sortKey(JsonElement value) {
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return null;
        OffsetDateTime date = date(value.getAsString());
        if (date != null) return String.format("%020d", date.toInstant().toEpochMilli());
        if (value.getAsJsonPrimitive().isNumber()) return String.format("%030.6f", value.getAsDouble() + 1e15);
        return value.getAsString();
    }

    public static OffsetDateTime date(String value) {
        if (value == null) return null;
        try {
            return OffsetDateTime.parse(value);
        } catch (Exception notZoned) {
            try {
                return LocalDate.parse(value).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime();
            } catch (Exception notADate) {
                return null;
            }
        }
    }
}
