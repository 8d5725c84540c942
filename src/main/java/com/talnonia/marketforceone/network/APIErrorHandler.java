/*
 * Turns a failed Retrofit response into one user-facing message by parsing its error body as JSON.
 * It reads, in order of preference, an errors array, a non_field_errors array or a detail string.
 * Any other shape, an empty array, a missing body or a parse failure falls back to the generic
 * localized message.
 */
package com.talnonia.marketforceone.network;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class APIErrorHandler {

    private APIErrorHandler() {

    }

    public static String error(Response<?> response) {
        try {
            ResponseBody responseBody = response.errorBody();

            if (responseBody == null) {
                throw new Exception(unknownError(response));
            }

            // string() consumes the body, so it can be read only once per response.
            String responseBodyString = responseBody.string();
            JSONObject jsonObject = new JSONObject(responseBodyString);

            if (jsonObject.has("errors")) {
                return listErrors(jsonObject.getJSONArray("errors"));
            } else if (jsonObject.has("non_field_errors")) {
                return listErrors(jsonObject.getJSONArray("non_field_errors"));
            } else if (jsonObject.has("detail")) {
                return jsonObject.getString("detail");
            } else {
                throw new Exception(responseBodyString);
            }
        } catch (Exception e) {
            return MF1Application.getContext().getString(R.string.msg_an_error_occurred);
        }
    }

    /**
     * Joins the entries with the chr_next_line resource between them and none after the last; for
     * example, ["a","b"] gives a, separator, b. An empty array throws, so error() falls back to
     * the generic message.
     */
    private static String listErrors(JSONArray jsonArray) throws Exception {
        if (jsonArray.length() == 0) {
            throw new Exception("Error response from API is empty");
        }

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < jsonArray.length(); i++) {
            stringBuilder.append(jsonArray.getString(i));

            if (i != jsonArray.length() - 1) {
                stringBuilder.append(MF1Application.getContext().getString(R.string.chr_next_line));
            }
        }

        return stringBuilder.toString();
    }

    public static String unknownError(Response<?> response) {
        return MF1Application.getContext().getString(R.string.msg_unknown_error).concat(String.valueOf(response.code()));
    }
}
