package connection;

import java.io.IOException;

import http.HttpCallback;
import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One request on a client; enqueue runs it on OkHttp's dispatcher threads.
 */
public class Call {
    private final okhttp3.Call call;

    public Call(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.call = client.newCall(request);
    }

    public void enqueue(HttpCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(okhttp3.Call c, Response response) {
                callback.onResponse(new HttpResponse(response));
            }
        });
    }
}
