/*
 * Stand-in for the Rx2 flavour of the Fast Android Networking library, which no registry serves.
 * Written for this app from its calls in AppApiHelper: GET, form POST and multipart upload
 * requests, sent for real with OkHttp when the Single is subscribed, and parsed with Gson.
 */
package com.rx2androidnetworking;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Rx2AndroidNetworking {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private Rx2AndroidNetworking() {
    }

    public static RequestBuilder get(String url) {
        return new RequestBuilder("GET", url);
    }

    public static RequestBuilder post(String url) {
        return new RequestBuilder("POST", url);
    }

    public static RequestBuilder upload(String url) {
        return new RequestBuilder("UPLOAD", url);
    }

    public static class RequestBuilder {
        private final String method;
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, File> files = new LinkedHashMap<>();

        RequestBuilder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        /** The map is copied: the caller may change it for its next request. */
        public RequestBuilder addHeaders(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return this;
        }

        public RequestBuilder addBodyParameter(Map<String, String> bodyMap) {
            params.putAll(bodyMap);
            return this;
        }

        public RequestBuilder addMultipartParameter(Map<String, String> partMap) {
            params.putAll(partMap);
            return this;
        }

        public RequestBuilder addMultipartFile(String key, File file) {
            files.put(key, file);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }

        /** Made when the request is sent, so that a bad address fails as the call, not here. */
        Request request() {
            Request.Builder request = new Request.Builder().url(url);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            if (method.equals("GET")) {
                return request.get().build();
            }
            if (method.equals("POST")) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), text(param.getValue()));
                }
                return request.post(form.build()).build();
            }
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), text(param.getValue()));
            }
            for (Map.Entry<String, File> file : files.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(file.getValue().getName());
                multipart.addFormDataPart(file.getKey(), file.getValue().getName(), RequestBody.create(
                        MediaType.parse(type != null ? type : "application/octet-stream"), file.getValue()));
            }
            return request.post(multipart.build()).build();
        }

        private static String text(String value) {
            return value != null ? value : "";
        }
    }

    public static class ANRequest {
        private final RequestBuilder builder;

        ANRequest(RequestBuilder builder) {
            this.builder = builder;
        }

        /**
         * Sends the request when subscribed, once per subscription; disposing cancels it. A non-2xx
         * answer fails with an ANError holding the HTTP code and body; no answer, or no valid
         * address, gives code 0.
         */
        public <T> Single<T> getObjectSingle(final Class<T> type) {
            return Single.create(emitter -> {
                Call call;
                try {
                    call = CLIENT.newCall(builder.request());
                } catch (IllegalArgumentException e) {
                    emitter.tryOnError(new ANError(0, null, "connectionError", e));
                    return;
                }
                emitter.setCancellable(call::cancel);
                String body;
                int code;
                try (Response response = call.execute()) {
                    code = response.code();
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    emitter.tryOnError(new ANError(0, null, "connectionError", e));
                    return;
                }
                if (code < 200 || code > 299) {
                    emitter.tryOnError(new ANError(code, body, "responseFromServerError", null));
                    return;
                }
                T parsed;
                try {
                    parsed = new Gson().fromJson(body, type);
                } catch (RuntimeException e) {
                    emitter.tryOnError(new ANError(code, body, "parseError", e));
                    return;
                }
                if (parsed == null) {
                    emitter.tryOnError(new ANError(code, body, "parseError", null));
                } else {
                    emitter.onSuccess(parsed);
                }
            });
        }
    }
}
