/*
 * Pulls a readable message out of a failed Retrofit response's error body with regular expressions
 * rather than a JSON parser. A top-level "error" string wins. Failing that, and only when a
 * "message" string exists, the first string of the first array inside an "errors" object is
 * preferred over the message itself.
 */
package app.ui.components;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reads the server's error text from a failed response.
 */
public final class ErrorMessages {

    public static final String parseErrorMessage(Response response) throws IOException {
        Matcher errorsMatch = null;
        String message = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            // string() reads the body fully, and an OkHttp response body can be consumed only
            // once, so the error body cannot be read again after this call.
            String jsonBody = errorBody.string();
            if (jsonBody != null) {
                if (StringsKt.isBlank(jsonBody)) {
                    jsonBody = null;
                }
                if (jsonBody != null) {
                    // A value must be non-empty and contain no quote to match, so "error": ""
                    // falls through to the message lookup.
                    Pattern errorPattern = Pattern.compile("\"error\"\\s*:\\s*\"([^\"]+)\"");
                    Matcher errorMatcher = errorPattern.matcher(jsonBody);
                    Matcher errorMatch;
                    if (!errorMatcher.find(0)) {
                        errorMatch = null;
                    } else {
                        errorMatch = errorMatcher;
                    }
                    if (errorMatch != null) {
                        message = errorMatch.group(1);
                    } else {
                        Pattern messagePattern = Pattern.compile("\"message\"\\s*:\\s*\"([^\"]+)\"");
                        Matcher messageMatcher = messagePattern.matcher(jsonBody);
                        Matcher messageMatch;
                        if (!messageMatcher.find(0)) {
                            messageMatch = null;
                        } else {
                            messageMatch = messageMatcher;
                        }
                        if (messageMatch != null) {
                            // The errors lookup runs only after a message was found, so a body
                            // with errors but neither error nor message returns null. Example:
                            // {"message":"Invalid","errors":{"email":["Required"]}} returns
                            // Required.
                            Pattern errorsPattern = Pattern.compile("\"errors\"\\s*:\\s*\\{[^}]*?\\[\\s*\"([^\"]+)\"");
                            Matcher errorsMatcher = errorsPattern.matcher(jsonBody);
                            if (errorsMatcher.find(0)) {
                                errorsMatch = errorsMatcher;
                            }
                            message = errorsMatch != null
                                    ? errorsMatch.group(1)
                                    : messageMatch.group(1);
                        }
                    }
                }
            }
        }
        // Null for a missing, blank or unmatched body, so callers must supply their own fallback
        // text.
        return message;
    }
}
