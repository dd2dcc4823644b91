package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/** One call as a handler sees it: the caller (null on open routes), its token, path and query parameters, JSON body. */
final class Req {
    final JsonObject user;
    final String token;
    final Map<String, String> path;
    final Map<String, String> query;
    final JsonElement body;

    Req(JsonObject user, String token, Map<String, String> path, Map<String, String> query, JsonElement body) {
        this.user = user;
        this.token = token;
        this.path = path;
        this.query = query;
        this.body = body;
    }

    int userId() {
        return Json.id(user);
    }

    int pathInt(String name) {
        return parseInt(path.get(name), name);
    }

    int queryInt(String name, int fallback) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? fallback : parseInt(v, name);
    }

    boolean queryBool(String name, boolean fallback) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? fallback : Boolean.parseBoolean(v);
    }

    /** The body as a JSON object, or 400. */
    JsonObject json() {
        if (body == null || !body.isJsonObject()) throw new ApiError(400, "A JSON object body is expected");
        return body.getAsJsonObject();
    }

    /** The body as a bare JSON number such as {@code 7} (a numeric string is accepted too), or 400. */
    int jsonInt() {
        if (body == null || !body.isJsonPrimitive()) throw new ApiError(400, "A bare number body is expected");
        return parseInt(body.getAsString(), "body");
    }

    static int parseInt(String value, String name) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, "Invalid " + name + ": " + value);
        }
    }
}
