package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * The medical networks (cities, areas, provider types, specializations, providers) and the callers' favourites.
 * Number filters of -1 (or 0), and absent or empty id lists, mean "any".
 */
final class MedicalNetwork {
    private static final String API = "/RestLayer/";
    private static final String[] NAMES = {"arabicName", "englishName", "id"};

    private final Map<Integer, JsonObject> cities = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> areas = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> types;
    private final Map<Integer, JsonObject> specializations;
    private final Map<Integer, JsonObject> providers;
    private final List<JsonObject> favourites;
    private final Map<Integer, JsonObject> users;
    private int nextFavouriteId = 1;

    MedicalNetwork(JsonObject seed, Map<Integer, JsonObject> users) {
        for (JsonObject network : Json.objects(seed, "medicalNetworks")) {
            for (JsonObject city : Json.objects(network, "cities")) {
                city.add("medNumber", network.get("medNumber"));
                cities.put(Json.id(city), city);
                for (JsonObject area : Json.objects(city, "areas")) areas.put(Json.id(area), area);
            }
        }
        types = Json.byId(Json.objects(seed, "providerTypes"));
        specializations = Json.byId(Json.objects(seed, "specializations"));
        providers = Json.byId(Json.objects(seed, "providers"));
        favourites = Json.objects(seed, "favourites");
        favourites.forEach(f -> nextFavouriteId = Math.max(nextFavouriteId, Json.id(f) + 1));
        this.users = users;
    }

    void routes(Router r) {
        r.get(API + "city/all/cities/{mednumber}", this::cities)
                .get(API + "area/all/areas/{mednumber}/{cityid}", this::areas)
                .post(API + "providertype/all/providers", this::providerTypes)
                .post(API + "provider/all/specialization/providertype", this::specializations)
                .post(API + "providertypeInfo/all/providertypes/searchall/AreaArr", this::search)
                .post(API + "favorite/list", this::favouriteList)
                .post(API + "favorite/addfav", this::addFavourite)
                .post(API + "favorite/deletefav", this::deleteFavourite);
    }

    private JsonElement cities(Req r) {
        int med = r.pathInt("mednumber");
        return names(cities.values().stream().filter(c -> Json.num(c, "medNumber", 0) == med));
    }

    private JsonElement areas(Req r) {
        JsonObject city = cities.get(r.pathInt("cityid"));
        boolean inNetwork = city != null && Json.num(city, "medNumber", 0) == r.pathInt("mednumber");
        return names(inNetwork ? Json.objects(city, "areas").stream() : Stream.empty());
    }

    /** The provider types that have providers in the chosen network, city and areas. */
    private JsonElement providerTypes(Req r) {
        return names(matching(r.json(), "areaArr", null).map(p -> Json.num(p, "providerTypeId", 0))
                .distinct().sorted().map(types::get).filter(Objects::nonNull));
    }

    /** The specializations of the providers of the chosen type in the chosen network, city and areas. */
    private JsonElement specializations(Req r) {
        return names(matching(r.json(), "areaArr", null).map(p -> Json.num(p, "specializationId", 0))
                .distinct().sorted().map(specializations::get).filter(Objects::nonNull));
    }

    /** Provider search: the filters plus an arabicName substring (English names match too), pageNumber from 0. */
    private JsonElement search(Req r) {
        JsonObject b = r.json();
        String text = Json.orElse(Json.str(b, "arabicName"), "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = matching(b, "areaNumber", "specializationArr")
                .filter(p -> Json.name(p, "arabicName").contains(text) || Json.name(p, "englishName").toLowerCase(Locale.ROOT).contains(text))
                .toList();
        JsonArray out = new JsonArray();
        for (JsonObject p : Json.page(hits, Json.num(b, "pageNumber", 0), Json.size(Json.num(b, "limit", 10), 10))) {
            JsonObject fav = favourite(r.userId(), Json.id(p));
            JsonObject hit = Json.pick(p, "addressArabic", "arabicName", "englishAddress", "englishName", "id", "telephoneNo", "isOnline", "iconPath");
            hit.addProperty("fav", fav != null);
            hit.addProperty("favId", fav == null ? 0 : Json.id(fav));
            String specialization = Json.str(specializations.get(Json.num(p, "specializationId", 0)), "arabicName");
            if (specialization != null) hit.addProperty("specializationName", specialization);
            out.add(hit);
        }
        return out;
    }

    private Stream<JsonObject> matching(JsonObject b, String areaKey, String specializationKey) {
        int med = Json.num(b, "medNumber", -1), city = Json.num(b, "cityNumber", -1), type = Json.num(b, "providerTypeNumber", -1);
        List<Integer> areaIds = Json.ints(b, areaKey);
        List<Integer> specializationIds = specializationKey == null ? List.of() : Json.ints(b, specializationKey);
        return providers.values().stream().filter(p -> any(med, p, "medNumber") && any(city, p, "cityId")
                && any(type, p, "providerTypeId") && anyOf(areaIds, p, "areaId") && anyOf(specializationIds, p, "specializationId"));
    }

    private static boolean any(int wanted, JsonObject p, String key) {
        return wanted <= 0 || wanted == Json.num(p, key, 0);
    }

    private static boolean anyOf(List<Integer> wanted, JsonObject p, String key) {
        return wanted.isEmpty() || wanted.stream().anyMatch(w -> w <= 0) || wanted.contains(Json.num(p, key, 0));
    }

    private static JsonArray names(Stream<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(o -> out.add(Json.pick(o, NAMES)));
        return out;
    }

    private JsonObject favourite(int userId, int providerId) {
        return favourites.stream().filter(f -> Json.num(f, "userId", 0) == userId
                && Json.num(f, "mednetworkproviderinfoid", 0) == providerId).findFirst().orElse(null);
    }

    /** The caller's favourites, oldest first, pageNumber from 0. */
    private JsonElement favouriteList(Req r) {
        JsonObject b = r.json();
        List<JsonObject> mine = favourites.stream().filter(f -> Json.num(f, "userId", 0) == r.userId()).toList();
        JsonArray out = new JsonArray();
        for (JsonObject f : Json.page(mine, Json.num(b, "pageNumber", 0), Json.size(Json.num(b, "limit", 10), 10))) {
            JsonObject p = providers.get(Json.num(f, "mednetworkproviderinfoid", 0));
            JsonObject city = cities.get(Json.num(p, "cityId", 0)), area = areas.get(Json.num(p, "areaId", 0));
            JsonObject type = types.get(Json.num(p, "providerTypeId", 0));
            JsonObject specialization = specializations.get(Json.num(p, "specializationId", 0));
            out.add(Json.obj("addressarabic", Json.name(p, "addressArabic"), "arabicname", Json.name(p, "arabicName"),
                    "englishaddress", Json.name(p, "englishAddress"), "englishname", Json.name(p, "englishName"),
                    "id", Json.id(f), "medNetworkId", Json.num(f, "medNetworkId", 0),
                    "mednetworkareaarabicname", Json.name(area, "arabicName"), "mednetworkareaenglishname", Json.name(area, "englishName"),
                    "mednetworkcityarabicname", Json.name(city, "arabicName"), "mednetworkcityenglishname", Json.name(city, "englishName"),
                    "mednetworkproviderinfoid", Json.id(p),
                    "mednetworkprovidertypearabicname", Json.name(type, "arabicName"), "mednetworkprovidertypeenglishname", Json.name(type, "englishName"),
                    "mednetworkspecializationarabicname", Json.name(specialization, "arabicName"),
                    "mednetworkspecializationenglishname", Json.name(specialization, "englishName"),
                    "telephoneno", Json.name(p, "telephoneNo"), "username", Json.name(users.get(r.userId()), "login"),
                    "iconPath", Json.name(p, "iconPath")));
        }
        return out;
    }

    private JsonElement addFavourite(Req r) {
        JsonObject b = r.json();
        int providerId = Json.num(b, "mednetworkproviderinfoid", 0);
        if (!providers.containsKey(providerId)) throw new ApiError(404, "Provider " + providerId + " not found");
        if (favourite(r.userId(), providerId) != null) {
            throw new ApiError(400, "The provider is already in your favourites", "مقدم الخدمة موجود بالفعل في المفضلة");
        }
        favourites.add(Json.obj("id", nextFavouriteId++, "userId", r.userId(),
                "medNetworkId", Json.num(b, "medNetworkId", 0), "mednetworkproviderinfoid", providerId));
        return Json.obj("success", true);
    }

    private JsonElement deleteFavourite(Req r) {
        int id = Req.parseInt(Json.required(r.json(), "id"), "id");
        boolean removed = favourites.removeIf(f -> Json.id(f) == id && Json.num(f, "userId", 0) == r.userId());
        if (!removed) throw new ApiError(404, "Favourite " + id + " not found");
        return new JsonObject();
    }
}
