package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Offers with their categories (RestLayer/Benefit/...) and the medical information topics; both list with pageNumber from 1. */
final class Catalog {
    private static final String API = "/RestLayer/";

    private final Map<Integer, JsonObject> offerCategories;
    private final Map<Integer, JsonObject> offers;
    private final Map<Integer, JsonObject> infoCategories;
    private final List<JsonObject> topics;

    Catalog(JsonObject seed) {
        offerCategories = Json.byId(Json.objects(seed, "offerCategories"));
        offers = Json.byId(Json.objects(seed, "offers"));
        infoCategories = Json.byId(Json.objects(seed, "medicalInfoCategories"));
        topics = Json.objects(seed, "medicalInfoTopics");
    }

    void routes(Router r) {
        r.get(API + "Benefit/getAllOfferCategory", req -> Json.array(offerCategories.values()))
                .post(API + "Benefit/getAllOffers", this::offers)
                .post(API + "Benefit/getOfferById", this::offer)
                .post(API + "medicalInformation/getAllMedicalInformation", this::medicalInformation);
    }

    /** Offers in any of offerCategoryId (empty = all) whose title, partner or description contains searchText. */
    private JsonElement offers(Req r) {
        JsonObject b = r.json();
        List<Integer> categories = Json.ints(b, "offerCategoryId");
        String text = Json.orElse(Json.str(b, "searchText"), "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = offers.values().stream()
                .filter(o -> categories.isEmpty() || categories.stream().anyMatch(c -> c <= 0) || categories.contains(Json.num(o, "categoryId", 0)))
                .filter(o -> (Json.name(o, "title") + "\n" + Json.name(o, "partnerName") + "\n" + Json.name(o, "description"))
                        .toLowerCase(Locale.ROOT).contains(text))
                .toList();
        JsonArray out = new JsonArray();
        Json.page(hits, Json.num(b, "pageNumber", 1) - 1, Json.size(Json.num(b, "limit", 30), 30)).forEach(o -> out.add(offerDto(o)));
        return Json.obj("totalCount", hits.size(), "offers", out);
    }

    private JsonElement offer(Req r) {
        JsonObject o = offers.get(r.jsonInt());
        if (o == null) throw new ApiError(404, "Offer " + r.body + " not found");
        return offerDto(o);
    }

    private JsonObject offerDto(JsonObject o) {
        JsonObject dto = Json.pick(o, "id", "partnerName", "title", "description", "startDate", "endDate", "mediaName", "newOffer", "notified");
        dto.add("offerCategoryDto", Json.pick(offerCategories.get(Json.num(o, "categoryId", 0)), "id", "arabicName", "englishName"));
        return dto;
    }

    private JsonElement medicalInformation(Req r) {
        JsonObject b = r.json();
        JsonArray out = new JsonArray();
        for (JsonObject t : Json.page(topics, Json.num(b, "pageNumber", 1) - 1, Json.size(Json.num(b, "limit", 10), 10))) {
            JsonObject dto = Json.pick(t, "description", "id", "imageName", "title", "videoName");
            dto.add("medicalInfoTopicCategoryDto", Json.pick(infoCategories.get(Json.num(t, "categoryId", 0)), "arabicName", "englishName", "id"));
            out.add(dto);
        }
        return Json.obj("medicalInformationTopicDtos", out, "totalCount", topics.size());
    }
}
