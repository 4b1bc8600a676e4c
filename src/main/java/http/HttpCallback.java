package http;

import java.io.IOException;

/** Hears the outcome of an enqueued call, on a background thread. */
public interface HttpCallback {
    void onError(IOException e);

    void onResponse(HttpResponse response);
}
