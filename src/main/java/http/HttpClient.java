package http;

import okhttp3.OkHttpClient;

/**
 * Plain GETs for the fetchers; OkHttp does the work, one shared connection pool for every request.
 */
public class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Runs the request on the calling thread and gives the body as text. */
    public String getText(String url) throws java.io.IOException {
        try (okhttp3.Response response = CLIENT.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }
}
