package backend;

import com.google.gson.JsonObject;

/** An error answer: an HTTP status plus the app's error body {message, arabicMessage, englishMessage, actionDone}. */
final class ApiError extends RuntimeException {
    final int status;
    private final String arabic;

    ApiError(int status, String english, String arabic) {
        super(english, null, false, false);
        this.status = status;
        this.arabic = arabic;
    }

    ApiError(int status, String english) {
        this(status, english, status == 404 ? "العنصر غير موجود" : "طلب غير صالح");
    }

    JsonObject body() {
        return Json.obj("message", getMessage(), "arabicMessage", arabic, "englishMessage", getMessage(), "actionDone", false);
    }
}
