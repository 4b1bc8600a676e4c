// Replacement server for the hosts that the app names (data.example, data.calendar.example, m.1518.com,
// japi.juhe.cn): the app keeps its URLs and reaches this server through the JVM's HTTP proxy setting.
// Each answer is computed from the request. Run: java stubserver.ReplacementServer [port]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReplacementServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Replacement server on 127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ReplacementServer::handle);
        server.start();
        return server;
    }

    /** Starts the server on a free port and points the JVM's HTTP proxy setting at it. */
    public static HttpServer startAsProxy() throws IOException {
        HttpServer server = start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        String body = null;
        try {
            body = answer(host == null ? "" : host.replaceAll(":\\d+$", ""), uri.getPath(),
                    query(uri.getRawQuery(), "m.1518.com".equals(host) ? Charset.forName("GB2312") : StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        String type = body != null && (body.startsWith("{") || body.startsWith("[")) ? "application/json" : "text/html";
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer for one request, or null for 404. */
    static String answer(String host, String path, Map<String, String> query) throws IOException {
        switch (host) {
            case "data.example":
                return path.endsWith("/config_ad3.json") ? AdConfigPages.answer(path) : HoroscopePages.answer(path);
            case "data.calendar.example":
                return AlmanacPages.answer(path);
            case "m.1518.com":
            case "japi.juhe.cn":
                return FortunePages.answer(host, path, query);
            default:
                return null;
        }
    }

    /** The query's parameters; m.1518.com pages take their words in GB2312, as the app sends them. */
    static Map<String, String> query(String rawQuery, Charset charset) {
        Map<String, String> map = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, charset), URLDecoder.decode(value, charset));
            }
        }
        return map;
    }
}
