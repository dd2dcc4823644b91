package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** JSON helpers shared by the handlers: building objects, reading fields, paging and timestamps. */
final class Json {
    /** The only date form the app parses, e.g. 2024-01-05T14:30:00.000+0200. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    private Json() {}

    static String now() {
        return ZonedDateTime.now().format(DATE);
    }

    /** {@code obj("id", 1, "name", "x")}; a null value leaves its key out. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v instanceof JsonElement e) return e.deepCopy();
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(tree(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** A copy of src holding only the given keys (absent keys stay absent). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The value, or "" when the object or key is missing (for non-null name fields). */
    static String name(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s;
    }

    /** The trimmed value, or 400 when it is missing or blank. */
    static String required(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isBlank()) throw new ApiError(400, key + " is required");
        return s.trim();
    }

    static String orElse(String value, String fallback) {
        return value == null || value.isBlank() ? fallback : value;
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsInt()));
        return out;
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
        return out;
    }

    static Map<Integer, JsonObject> byId(List<JsonObject> list) {
        Map<Integer, JsonObject> m = new LinkedHashMap<>();
        list.forEach(o -> m.put(id(o), o));
        return m;
    }

    static JsonArray array(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(o -> a.add(o.deepCopy()));
        return a;
    }

    /** Page {@code page} (counted from 0) of {@code size} items. */
    static <T> List<T> page(List<T> all, int page, int size) {
        long from = (long) Math.max(page, 0) * size;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    static int pages(int total, int size) {
        return (total + size - 1) / size;
    }

    /** A page size from the request, or the fallback when it is absent or not positive. */
    static int size(int requested, int fallback) {
        return requested > 0 ? requested : fallback;
    }

    /** The {actionDone, arabicMessage, englishMessage} answer of the "action" endpoints. */
    static JsonObject done(String english, String arabic) {
        return obj("actionDone", true, "arabicMessage", arabic, "englishMessage", english);
    }
}
