package app.api;

import java.io.IOException;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * The server calls behind net.garrobex.ApiClient. Each one sends a single request when subscribed
 * and emits the whole reply body, read into memory so it can be parsed on any thread. A reply
 * outside 2xx is signalled as retrofit2.HttpException carrying the error body.
 *
 * <p>Verbs: fetchObjectList GET; deleteObject DELETE; deleteObjectWithBody DELETE with a body; putBody
 * and putPage PUT without a body; putBodyForm PUT; submitBody, submitObjectList and
 * submitJsonParams POST. A path without a scheme is resolved against the base URL. With
 * requiredJwtToken the session's access token goes into the Authorization header.
 */
public class ApiService {
    public final String baseUrl;
    public final OkHttpClient client;

    public ApiService(String baseUrl) {
        this.baseUrl = baseUrl;
        this.client = new OkHttpClient();
    }

    public Observable<ResponseBody> deleteObject(String url, boolean requiredJwtToken) {
        return call("DELETE", url, null, null, requiredJwtToken);
    }

    public Observable<ResponseBody> deleteObjectWithBody(String url, RequestBody body, boolean requiredJwtToken) {
        return call("DELETE", url, body, null, requiredJwtToken);
    }

    public Observable<ResponseBody> fetchObjectList(String url, boolean requiredJwtToken) {
        return call("GET", url, null, null, requiredJwtToken);
    }

    public Observable<ResponseBody> submitObjectList(String url, RequestBody body, boolean requiredJwtToken) {
        return call("POST", url, body, null, requiredJwtToken);
    }

    public Observable<ResponseBody> putPage(String url, boolean requiredJwtToken) {
        return call("PUT", url, emptyBody(), null, requiredJwtToken);
    }

    public Observable<ResponseBody> submitJsonParams(String url, RequestBody body, Map<String, String> headers, boolean requiredJwtToken) {
        return call("POST", url, body, headers, requiredJwtToken);
    }

    public Observable<ResponseBody> submitBody(String url, RequestBody body, boolean requiredJwtToken) {
        return call("POST", url, body, null, requiredJwtToken);
    }

    public Observable<ResponseBody> putBody(String url, boolean requiredJwtToken) {
        return call("PUT", url, emptyBody(), null, requiredJwtToken);
    }

    public Observable<ResponseBody> putBodyForm(String url, RequestBody body, boolean requiredJwtToken) {
        return call("PUT", url, body, null, requiredJwtToken);
    }

    public static RequestBody emptyBody() {
        return RequestBody.create(null, new byte[0]);
    }

    public String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return baseUrl + (url.startsWith("/") ? url : "/" + url);
    }

    public Observable<ResponseBody> call(String method, String url, RequestBody body, Map<String, String> headers, boolean requiredJwtToken) {
        return Observable.create(emitter -> {
            Request.Builder builder = new Request.Builder().url(resolve(url)).method(method, body);
            Map<String, String> defaultHeaders = ApiClient.getInstance().getDefaultHeaders();
            if (!requiredJwtToken) {
                defaultHeaders.remove("Authorization");
            }
            for (Map.Entry<String, String> header : defaultHeaders.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            ResponseBody reply;
            try {
                reply = execute(builder.build());
            } catch (Exception e) {
                emitter.tryOnError(e); // dropped when the screen that asked has gone (disposed): no UndeliverableException
                return;
            }
            emitter.onNext(reply);
            emitter.onComplete();
        });
    }

    public ResponseBody execute(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            ResponseBody raw = response.body();
            MediaType contentType = raw.contentType();
            ResponseBody body = ResponseBody.create(contentType, raw.bytes());
            if (!response.isSuccessful()) {
                throw new HttpException(retrofit2.Response.error(body, response));
            }
            return body;
        }
    }
}
