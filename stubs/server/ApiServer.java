// Stand-in for the app's own API server (not available): serves the API of app.vpn.api.VpnApi in the
// ApiResponse envelope ({"code":2000,...} = success) from api-data.properties beside this file, the flag
// images in flags/, and the speed-test endpoints. JDK only (com.sun.net.httpserver).
// Run: java stubs/server/ApiServer.java [port=8765] [error-log file]   (from the project folder)
// Test: ApiServer s = ApiServer.start(0); ApiHolder.setBaseUrl(s.baseUrl()); ... s.stop();
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public final class ApiServer {
    private final HttpServer http;
    private final Path dir, errorLog;
    private final Properties data = new Properties();

    private ApiServer(int port, Path dir, Path errorLog) throws IOException {
        this.dir = dir;
        this.errorLog = errorLog;
        try (Reader r = Files.newBufferedReader(dir.resolve("api-data.properties"))) { data.load(r); }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try { handle(ex); } catch (Exception e) { send(ex, 500, "text/plain", String.valueOf(e).getBytes()); }
        });
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
        http.start();
    }

    /** Starts on [port] (0 = a free one) with the data in stubs/server and the error log in a temp file. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, Paths.get("stubs/server"), Files.createTempFile("error-log", ".txt"));
    }

    public static void main(String[] args) throws IOException {
        Path log = Paths.get(args.length > 1 ? args[1] : System.getProperty("java.io.tmpdir") + "/stub-server-error-log.txt");
        ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765, Paths.get("stubs/server"), log);
        System.out.println("Stand-in API server at " + s.baseUrl() + " (error log: " + log + ")");
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public Path errorLog() { return errorLog; }
    public void stop() { http.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) { String[] p = kv.split("=", 2); q.put(p[0], p.length > 1 ? p[1] : ""); }
        byte[] body = ex.getRequestBody().readAllBytes();
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        switch (path) {
            case "/api/vpn/quick": {
                String id = q.getOrDefault("id", "0");
                if (id.equals("0")) id = data.getProperty("default");
                String[] s = server(id);
                if (s == null) { json(ex, "{\"code\":4004,\"message\":" + str("server " + id + " not found") + "}"); return; }
                json(ex, ok("{\"b01\":" + str(id) + ",\"b02\":" + str(s[4]) + ",\"b03\":" + str(s[0]) + ",\"b04\":\"stand-in\",\"b05\":\"\","
                        + "\"uuid\":\"\",\"flag\":" + str(host + "flags/" + s[2] + ".png") + ",\"countryCode\":" + str(s[2].toUpperCase()) + "}"));
                return;
            }
            case "/api/vpn/list": {
                StringJoiner list = new StringJoiner(",", "[", "]");
                data.stringPropertyNames().stream().filter(k -> k.startsWith("server.")).map(k -> Integer.parseInt(k.substring(7))).sorted().forEach(id -> {
                    String[] s = server(String.valueOf(id));
                    list.add("{\"b01\":" + id + ",\"b02\":" + str(s[0]) + ",\"b03\":" + str(s[1]) + ",\"b04\":" + str(host + "flags/" + s[2] + ".png")
                            + ",\"type\":" + s[3] + ",\"countryCode\":" + str(s[2].toUpperCase()) + ",\"ipAddr\":" + str(s[4]) + "}");
                });
                json(ex, ok(list.toString()));
                return;
            }
            case "/api/vpn/error-log":
                Files.write(errorLog, (new String(body, StandardCharsets.UTF_8) + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                json(ex, ok("true"));
                return;
            case "/api/ad/config": {
                StringJoiner cfg = new StringJoiner(",", "{", "}");
                data.stringPropertyNames().stream().filter(k -> k.startsWith("ad.")).sorted().forEach(k -> cfg.add(str(k.substring(3)) + ":" + str(data.getProperty(k))));
                json(ex, ok(cfg.toString()));
                return;
            }
            case "/speed/download":
                send(ex, 200, "application/octet-stream", new byte[Integer.parseInt(q.getOrDefault("bytes", "1048576"))]);
                return;
            case "/speed/upload":
                json(ex, ok(String.valueOf(body.length)));
                return;
            default:
                Path f = dir.resolve(path.substring(1)).normalize();
                if (path.startsWith("/flags/") && f.startsWith(dir.resolve("flags")) && Files.isRegularFile(f)) send(ex, 200, "image/png", Files.readAllBytes(f));
                else send(ex, 404, "text/plain", "not found".getBytes());
        }
    }

    private String[] server(String id) {
        String s = data.getProperty("server." + id);
        return s == null ? null : s.split("\\|");
    }

    private static String ok(String result) { return "{\"code\":2000,\"message\":\"ok\",\"result\":" + result + "}"; }

    private static String str(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }

    private static void json(HttpExchange ex, String json) throws IOException { send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8)); }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
