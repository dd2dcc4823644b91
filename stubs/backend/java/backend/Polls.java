package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Surveys, questionnaires and votings: lists paged from 1 in seed order, details, one response per user
 * and item (a second one answers actionDone:false), and voting statistics counted from the votes cast.
 * Seed items use the app's field names (surveyId, questionnaireId, votingId, questions, answers, ...).
 */
final class Polls {
    private static final String API = "/RestLayer/";

    private final Map<Integer, JsonObject> surveys, questionnaires, votings;
    /** Item id → user id → that user's stored response. */
    private final Map<Integer, Map<Integer, JsonObject>> surveyAnswers = new HashMap<>(),
            questionnaireAnswers = new HashMap<>(), votes = new HashMap<>();

    Polls(JsonObject seed) {
        surveys = byKey(seed, "surveys", "surveyId");
        questionnaires = byKey(seed, "questionnaires", "questionnaireId");
        votings = byKey(seed, "votings", "votingId");
        votings.forEach((id, v) -> Json.objects(v, "votes").forEach(vote -> of(votes, id).put(Json.num(vote, "userId", 0), vote)));
    }

    void routes(Router r) {
        r.post(API + "Survey/GetSurveyList", req -> list(req, surveys, "surveys",
                        (s, user) -> Json.pick(s, "surveyId", "title", "description", "publishDate")))
                .post(API + "Survey/GetSurveyDetails", req -> Json.pick(find(surveys, req.jsonInt(), "Survey"), "questions"))
                .post(API + "Survey/AddSurveyResponse", req -> answer(req, surveys, surveyAnswers, "surveyId", "Survey", "الاستطلاع"))
                .post(API + "Questionnaire/GetQuestionnaireList", req -> list(req, questionnaires, "questionnaires", (q, user) -> {
                    JsonObject o = Json.pick(q, "questionnaireId", "title", "description", "publishDate");
                    o.addProperty("isEditable", !of(questionnaireAnswers, Json.num(q, "questionnaireId", 0)).containsKey(user));
                    return o;
                }))
                .post(API + "Questionnaire/GetQuestionnaireDetails", req -> Json.pick(find(questionnaires, req.jsonInt(), "Questionnaire"),
                        "description", "expiryDate", "hasOverallFeedback", "publishDate", "questionnaireId", "questions", "title"))
                .post(API + "Questionnaire/AddQuestionnaireResponse",
                        req -> answer(req, questionnaires, questionnaireAnswers, "questionnaireId", "Questionnaire", "الاستبيان"))
                .post(API + "Voting/GetVotingList", req -> list(req, votings, "votings", (v, user) -> Json.obj("votingId", v.get("votingId"),
                        "votingTitle", Json.name(v, "votingTitle"), "hasStats", of(votes, Json.num(v, "votingId", 0)).containsKey(user))))
                .post(API + "Voting/GetVotingDetail", req -> Json.pick(find(votings, req.jsonInt(), "Voting"), "answers"))
                .post(API + "Voting/AddVotingResponse", this::vote)
                .post(API + "Voting/getVotingStatistic", this::statistics);
    }

    private static Map<Integer, JsonObject> byKey(JsonObject seed, String list, String key) {
        Map<Integer, JsonObject> m = new LinkedHashMap<>();
        Json.objects(seed, list).forEach(o -> m.put(Json.num(o, key, 0), o));
        return m;
    }

    private static Map<Integer, JsonObject> of(Map<Integer, Map<Integer, JsonObject>> responses, int id) {
        return responses.computeIfAbsent(id, k -> new HashMap<>());
    }

    private static JsonObject find(Map<Integer, JsonObject> items, int id, String what) {
        JsonObject o = items.get(id);
        if (o == null) throw new ApiError(404, what + " " + id + " not found");
        return o;
    }

    private static JsonObject refused(String english, String arabic) {
        return Json.obj("actionDone", false, "arabicMessage", arabic, "englishMessage", english);
    }

    /** One page ({limit, pageNumber from 1}) of items as {key: [...], totalCount}. */
    private static JsonElement list(Req r, Map<Integer, JsonObject> items, String key, BiFunction<JsonObject, Integer, JsonObject> row) {
        JsonObject b = r.json();
        JsonArray out = new JsonArray();
        Json.page(List.copyOf(items.values()), Json.num(b, "pageNumber", 1) - 1, Json.size(Json.num(b, "limit", 10), 10))
                .forEach(o -> out.add(row.apply(o, r.userId())));
        return Json.obj(key, out, "totalCount", items.size());
    }

    /** Stores {answers: [{questionId, answerIds, feedback?}], overallFeedback?}; every id must belong to the item, else 400. */
    private static JsonElement answer(Req r, Map<Integer, JsonObject> items, Map<Integer, Map<Integer, JsonObject>> responses,
                                      String idKey, String what, String arabicWhat) {
        JsonObject b = r.json();
        int id = Json.num(b, idKey, 0);
        JsonObject item = find(items, id, what);
        List<JsonObject> answers = Json.objects(b, "answers");
        if (answers.isEmpty()) throw new ApiError(400, "answers is required");
        for (JsonObject a : answers) {
            int qid = Json.num(a, "questionId", 0);
            JsonObject q = Json.objects(item, "questions").stream().filter(x -> Json.num(x, "questionId", 0) == qid).findFirst()
                    .orElseThrow(() -> new ApiError(400, "Question " + qid + " is not part of " + what + " " + id));
            List<Integer> allowed = Json.objects(q, "answers").stream().map(x -> Json.num(x, "answerId", 0)).toList();
            for (int answerId : Json.ints(a, "answerIds")) {
                if (!allowed.contains(answerId)) throw new ApiError(400, "Answer " + answerId + " is not an answer of question " + qid, "إجابة غير صالحة");
            }
        }
        Map<Integer, JsonObject> mine = of(responses, id);
        if (mine.containsKey(r.userId())) {
            return refused("You have already answered this " + what.toLowerCase(), "لقد قمت بالإجابة على هذا " + arabicWhat + " من قبل");
        }
        JsonObject stored = b.deepCopy();
        stored.addProperty("date", Json.now());
        mine.put(r.userId(), stored);
        return Json.done("Thank you, your answers were saved", "شكراً لك، تم حفظ إجاباتك");
    }

    private JsonElement vote(Req r) {
        JsonObject b = r.json();
        int id = Json.num(b, "votingId", 0), answerId = Json.num(b, "votingAnswerId", 0);
        JsonObject voting = find(votings, id, "Voting");
        if (Json.objects(voting, "answers").stream().noneMatch(c -> Json.num(c, "answerId", 0) == answerId)) {
            throw new ApiError(400, "Answer " + answerId + " is not a candidate of voting " + id, "إجابة غير صالحة");
        }
        Map<Integer, JsonObject> cast = of(votes, id);
        if (cast.containsKey(r.userId())) return refused("You have already voted in this voting", "لقد قمت بالتصويت من قبل");
        cast.put(r.userId(), Json.obj("userId", r.userId(), "votingAnswerId", answerId));
        return Json.done("Your vote was recorded", "تم تسجيل صوتك");
    }

    private JsonElement statistics(Req r) {
        JsonObject voting = find(votings, r.jsonInt(), "Voting");
        int id = Json.num(voting, "votingId", 0);
        Collection<JsonObject> cast = of(votes, id).values();
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.objects(voting, "answers")) {
            int answerId = Json.num(c, "answerId", 0);
            out.add(Json.obj("answerId", answerId, "answerTitle", Json.name(c, "answerTitle"),
                    "responseCount", cast.stream().filter(v -> Json.num(v, "votingAnswerId", 0) == answerId).count()));
        }
        return Json.obj("totalResponseCount", cast.size(), "votingAnswerStatisticDtos", out, "votingId", id,
                "votingTitle", Json.name(voting, "votingTitle"));
    }
}
