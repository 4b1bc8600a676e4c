package http;

import java.io.IOException;

import okhttp3.Response;

public class HttpResponse {
    public final Body body;

    public HttpResponse(Response response) {
        this.body = new Body(response);
    }

    public static class Body {
        private final Response response;

        Body(Response response) {
            this.response = response;
        }

        /** The whole body as text; the response is closed afterwards. */
        public String text() throws IOException {
            try (Response r = response) {
                return r.body() == null ? "" : r.body().string();
            }
        }
    }
}
