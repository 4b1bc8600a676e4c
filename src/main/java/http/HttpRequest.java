package http;

import okhttp3.Request;

public class HttpRequest {
    public final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }

    public static class HttpRequestBuilder {
        private final Request.Builder builder = new Request.Builder();

        public HttpRequestBuilder url(String url) {
            builder.url(url);
            return this;
        }

        public HttpRequestBuilder get() {
            builder.get();
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(builder.build());
        }
    }
}
