package backend;

import com.google.gson.JsonElement;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Method + path → handler. Patterns are exact, case-sensitive paths whose {name} segments match one
 * non-empty segment; a literal segment outranks a {name} at the same position, so
 * hrRequest/getAllRequestTypes wins over hrRequest/{id}. Every route needs a token unless added with auth=false.
 */
final class Router {
    interface Handler {
        JsonElement handle(Req r);
    }

    record Route(String method, String[] parts, String rank, boolean auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();

    Router get(String pattern, Handler h) {
        return add("GET", pattern, true, h);
    }

    Router post(String pattern, Handler h) {
        return add("POST", pattern, true, h);
    }

    Router add(String method, String pattern, boolean auth, Handler h) {
        String[] parts = pattern.split("/", -1);
        StringBuilder rank = new StringBuilder();
        for (String p : parts) rank.append(p.startsWith("{") ? '1' : '0');
        routes.add(new Route(method, parts, rank.toString(), auth, h));
        routes.sort(Comparator.comparing(Route::rank));
        return this;
    }

    /** The route for a raw request path, filling params; 404 for an unknown path, 405 for a known path with another method. */
    Route find(String method, String rawPath, Map<String, String> params) {
        String[] segments = rawPath.split("/", -1);
        boolean otherMethod = false;
        for (Route r : routes) {
            Map<String, String> found = match(r.parts(), segments);
            if (found == null) continue;
            if (!r.method().equals(method)) {
                otherMethod = true;
                continue;
            }
            params.putAll(found);
            return r;
        }
        throw otherMethod ? new ApiError(405, "Method not allowed: " + method) : new ApiError(404, "Unknown path: " + rawPath);
    }

    private static Map<String, String> match(String[] parts, String[] segments) {
        if (parts.length != segments.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String segment = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
            if (parts[i].startsWith("{") && !segment.isEmpty()) params.put(parts[i].substring(1, parts[i].length() - 1), segment);
            else if (!parts[i].equals(segment)) return null;
        }
        return params;
    }
}
