package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Complaints and HR requests: the caller's tickets with a status (1 open, 2 in progress, 3 closed),
 * lists filtered by status (0 = all) and paged from 0, details, and a feedback chat
 * (commentFromAdmin 0 = the user, 1 = the support agent).
 */
final class Tickets {
    private static final String API = "/RestLayer/";

    private final String base, idKey, listIdKey, textKey, detailsKey, feedbackKey;
    private final boolean listHasPageNumber;
    private final Map<Integer, JsonObject> statuses;
    private final JsonObject agent;
    private final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> feedback = new HashMap<>();
    private BiFunction<JsonObject, JsonObject, JsonObject> kindFields;
    private String categoriesPath;
    private Router.Handler categories;
    private int nextId = 1, nextFeedbackId = 1;

    private Tickets(JsonObject seed, String base, String idKey, String listIdKey, String textKey,
                    String detailsKey, String feedbackKey, boolean listHasPageNumber) {
        this.base = API + base;
        this.idKey = idKey;
        this.listIdKey = listIdKey;
        this.textKey = textKey;
        this.detailsKey = detailsKey;
        this.feedbackKey = feedbackKey;
        this.listHasPageNumber = listHasPageNumber;
        this.statuses = Json.byId(Json.objects(seed, "statuses"));
        this.agent = seed.getAsJsonObject("supportAgent");
    }

    static Tickets complaints(JsonObject seed, Map<Integer, JsonObject> users) {
        Tickets t = new Tickets(seed, "complaint/", "complaintId", "complaintId", "complaintText",
                "complaintDetailsDto", "complaintFeedbackDto", false);
        Map<Integer, JsonObject> categories = Json.byId(Json.objects(seed, "complaintCategories"));
        t.categoriesPath = "getAllCategories";
        t.categories = r -> {
            JsonArray out = Json.array(categories.values());
            if (!r.queryBool("includeSub", true)) out.forEach(c -> c.getAsJsonObject().add("compliantSubCategories", new JsonArray()));
            return out;
        };
        t.kindFields = (user, b) -> {
            JsonObject category = categories.get(Json.num(b, "compliantCategory", 0));
            int subId = Json.num(b, "compliantSubCategory", 0);
            JsonObject sub = category == null ? null : Json.objects(category, "compliantSubCategories").stream()
                    .filter(s -> Json.id(s) == subId).findFirst().orElse(null);
            // A category without sub-categories takes its complaints with sub-category 0.
            boolean noSubs = category != null && subId == 0 && Json.objects(category, "compliantSubCategories").isEmpty();
            if (sub == null && !noSubs) throw new ApiError(400, "Unknown complaint category or sub-category");
            return Json.obj("complaintTitle", Json.required(b, "complaintTitle"), "complaintText", Json.required(b, "complaintText"),
                    "compliantCategoryId", Json.id(category), "compliantSubCategoryId", subId,
                    "arabicCategoryName", Json.name(category, "arabicName"), "englishCategoryName", Json.name(category, "englishName"),
                    "arabicSubCategoryName", Json.name(sub, "arabicName"), "englishSubCategoryName", Json.name(sub, "englishName"),
                    "employeeName", Json.orElse(Json.str(b, "employeename"), Json.str(user, "name")));
        };
        return t.load(seed, "complaints", users);
    }

    static Tickets hrRequests(JsonObject seed, Map<Integer, JsonObject> users) {
        Tickets t = new Tickets(seed, "hrRequest/", "hrRequestId", "requestId", "hrRequestText",
                "hrRequestDetailsDto", "requestFeedbackDto", true);
        Map<Integer, JsonObject> types = Json.byId(Json.objects(seed, "hrRequestTypes"));
        t.categoriesPath = "getAllRequestTypes";
        t.categories = r -> Json.array(types.values());
        t.kindFields = (user, b) -> {
            JsonObject type = types.get(Json.num(b, "hrRequestType", 0));
            if (type == null) throw new ApiError(400, "Unknown HR request type");
            return Json.obj("hrRequestText", Json.required(b, "hrRequestText"), "hrRequestTypeId", Json.id(type),
                    "arabicCategoryName", Json.name(type, "arabicName"), "englishCategoryName", Json.name(type, "englishName"),
                    "employeeName", Json.orElse(Json.str(b, "employeeName"), Json.str(user, "name")));
        };
        return t.load(seed, "hrRequests", users);
    }

    /** Seeded tickets use the create-request fields plus userId, statusId, creationdate and feedback [{commentFromAdmin, message, addedDate}]. */
    private Tickets load(JsonObject seed, String key, Map<Integer, JsonObject> users) {
        for (JsonObject s : Json.objects(seed, key)) {
            JsonObject user = users.get(Json.num(s, "userId", 0));
            JsonObject ticket = create(user, s, Json.num(s, "statusId", 1), Json.str(s, "creationdate"));
            for (JsonObject f : Json.objects(s, "feedback")) {
                boolean admin = Json.num(f, "commentFromAdmin", 0) == 1;
                addFeedback(ticket, admin ? agent : user, admin, Json.required(f, "message"), Json.str(f, "addedDate"));
            }
        }
        return this;
    }

    void routes(Router r) {
        r.get(base + categoriesPath, categories)
                .post(base, req -> create(req.user, req.json(), 1, Json.now()).deepCopy())
                .get(base + "All/{statusID}", this::list)
                .get(base + "{id}", this::details)
                .post(base + "{id}/feedback", req -> addFeedback(own(req), req.user, false, Json.required(req.json(), "feedback"), Json.now()).deepCopy())
                .get(base + "{id}/feedbacks", req -> Json.array(feedback.get(Json.num(own(req), idKey, 0))));
    }

    private JsonObject create(JsonObject user, JsonObject b, int statusId, String date) {
        JsonObject t = kindFields.apply(user, b);
        int id = nextId++;
        t.addProperty(idKey, id);
        t.addProperty("customerId", Json.id(user));
        for (String k : new String[] {"companyName", "sectorName", "unitName"}) t.addProperty(k, Json.orElse(Json.str(b, k), Json.str(user, k)));
        t.addProperty("nationalId", (b.has("nationalId") ? b : user).get("nationalId").getAsLong());
        t.addProperty("phoneNumber", Json.orElse(Json.str(b, "phoneNumber"), Json.str(user, "phone")));
        t.addProperty("creationdate", date);
        t.addProperty("feedbackCount", 0);
        setStatus(t, statusId);
        items.put(id, t);
        feedback.put(id, new ArrayList<>());
        return t;
    }

    private void setStatus(JsonObject t, int statusId) {
        JsonObject status = statuses.get(statusId);
        if (status == null) throw new ApiError(400, "Unknown status " + statusId);
        t.addProperty("statusId", statusId);
        t.addProperty("arabicStatusName", Json.name(status, "arabicName"));
        t.addProperty("englishStatusName", Json.name(status, "englishName"));
    }

    private JsonObject addFeedback(JsonObject t, JsonObject author, boolean admin, String message, String date) {
        List<JsonObject> chat = feedback.get(Json.num(t, idKey, 0));
        JsonObject f = Json.obj("addedDate", date, "commentFromAdmin", admin ? 1 : 0, idKey, t.get(idKey),
                "domainUserName", Json.name(author, "login"), "id", nextFeedbackId++, "message", message,
                "userId", Json.id(author), "userName", Json.name(author, "name"));
        chat.add(f);
        t.addProperty("feedbackCount", chat.size());
        return f;
    }

    /** The caller's ticket named by the {id} path segment, or 404. */
    private JsonObject own(Req r) {
        JsonObject t = items.get(r.pathInt("id"));
        if (t == null || Json.num(t, "customerId", 0) != r.userId()) throw new ApiError(404, idKey + " " + r.path.get("id") + " not found");
        return t;
    }

    private JsonElement list(Req r) {
        int status = r.pathInt("statusID"), page = Math.max(0, r.queryInt("page", 0)), size = Json.size(r.queryInt("size", 30), 30);
        List<JsonObject> mine = items.values().stream()
                .filter(t -> Json.num(t, "customerId", 0) == r.userId() && (status == 0 || Json.num(t, "statusId", 0) == status))
                .sorted(Comparator.comparingInt((JsonObject t) -> Json.num(t, idKey, 0)).reversed()).toList();
        JsonArray body = new JsonArray();
        for (JsonObject t : Json.page(mine, page, size)) {
            JsonObject item = t.deepCopy();
            item.remove(textKey);
            item.add(listIdKey, item.remove(idKey));
            body.add(item);
        }
        JsonObject out = Json.obj("body", body, "currentPage", page, "totalCount", mine.size(), "totalPages", Json.pages(mine.size(), size));
        if (listHasPageNumber) out.addProperty("pageNumber", page);
        return out;
    }

    private JsonElement details(Req r) {
        JsonObject t = own(r);
        List<JsonObject> chat = r.queryBool("includeFeedback", true) ? feedback.get(Json.num(t, idKey, 0)) : List.of();
        return Json.obj(detailsKey, t, feedbackKey, Json.array(chat));
    }

    // Test hooks.

    void agentReply(int id, String message) {
        addFeedback(existing(id), agent, true, message, Json.now());
    }

    void setStatus(int id, int statusId) {
        setStatus(existing(id), statusId);
    }

    private JsonObject existing(int id) {
        JsonObject t = items.get(id);
        if (t == null) throw new IllegalArgumentException("No such item: " + id);
        return t;
    }
}
