/*
 * Stand-in for the app's own backend: the PHP endpoints it calls under several *.example hosts,
 * which can't be had here. A JDK HTTPS server on 127.0.0.1:443 (stubs/hosts points every host at
 * it); only the last part of the path picks the endpoint. It keeps users, workouts and the rest in
 * memory, seeded from seed.json, so what a request changes, later requests see. Images are plain
 * placeholder PNGs. Started in-process by the tests and the start.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    /** One endpoint: answers a request with JSON, or throws Failure. */
    interface Endpoint {
        JsonElement answer(Request request) throws Failure;
    }

    /** An error answer: HTTP status and {"code":"<status>","message":...}. */
    static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** What the app sent: path, query, Token header and JSON body. */
    static final class Request {
        final String path;
        final Map<String, String> query = new HashMap<>();
        final String token;
        final JsonObject body;

        Request(String path, String rawQuery, String token, JsonObject body) {
            this.path = path;
            this.token = token == null ? "" : token;
            this.body = body;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
        }

        /** The user of the Token header; an empty or unknown token is refused. */
        JsonObject user() throws Failure {
            for (JsonElement user : state.getAsJsonArray("users")) {
                if (!token.isEmpty() && token.equals(str(user.getAsJsonObject(), "token"))) {
                    return user.getAsJsonObject();
                }
            }
            throw new Failure(401, "Couldn't found the user");
        }

        /** A body value the endpoint needs; missing or blank is refused. */
        String need(String key) throws Failure {
            String value = str(body, key);
            if (value.trim().isEmpty()) {
                throw new Failure(400, "Please enter " + key.replace('_', ' '));
            }
            return value;
        }
    }

    static final Gson GSON = new Gson();
    static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();
    static JsonObject state;
    private static byte[] placeholder;

    static {
        AccountEndpoints.register(ENDPOINTS);
        WorkoutEndpoints.register(ENDPOINTS);
        HomeEndpoints.register(ENDPOINTS);
        ProgramEndpoints.register(ENDPOINTS);
        GoalEndpoints.register(ENDPOINTS);
        FriendEndpoints.register(ENDPOINTS);
        reset();
    }

    /** Starts the server on 127.0.0.1:443 with the keystore the build made. */
    public static HttpsServer start(String keystore, char[] password) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", Backend::handle);
        server.start();
        return server;
    }

    /** Back to the seed data. */
    static synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        int status = 200;
        byte[] out;
        String type = "application/json";
        try {
            if (path.contains("/admin/") || name.matches(".*\\.(png|jpe?g|gif)")) {
                out = placeholder();
                type = "image/png";
            } else {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                JsonElement parsed = contentType.startsWith("multipart/") ? AccountEndpoints.multipart(contentType, text)
                        : text.isBlank() ? null : JsonParser.parseString(text);
                JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                Request request = new Request(path, exchange.getRequestURI().getRawQuery(),
                        exchange.getRequestHeaders().getFirst("Token"), body);
                JsonElement answer;
                synchronized (Backend.class) {
                    answer = answer(name, request);
                }
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = new JsonObject();
            error.addProperty("code", String.valueOf(status));
            error.addProperty("message", failure.getMessage());
            out = GSON.toJson(error).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = ("{\"code\":\"500\",\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static JsonElement answer(String name, Request request) throws Failure {
        if (name.equals("__reset")) {
            reset();
            return new JsonObject();
        }
        if (name.equals("__state")) {
            return state;
        }
        Endpoint endpoint = ENDPOINTS.get(name);
        if (endpoint == null) {
            throw new Failure(404, "Not found: " + request.path);
        }
        return endpoint.answer(request);
    }

    private static synchronized byte[] placeholder() throws IOException {
        if (placeholder == null) {
            BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 12; y++) {
                    image.setRGB(x, y, 0x2060C0);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            placeholder = png.toByteArray();
        }
        return placeholder;
    }

    // Helpers shared by the endpoints

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** A string value, "" when missing or null. */
    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** {code, message} with code as the app reads it (a number or a string). */
    static JsonObject ok(Object code, String message) {
        JsonObject answer = new JsonObject();
        if (code instanceof Number) {
            answer.addProperty("code", (Number) code);
        } else {
            answer.addProperty("code", String.valueOf(code));
        }
        answer.addProperty("message", message);
        return answer;
    }

    static JsonObject userById(String id) throws Failure {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (str(user.getAsJsonObject(), "id").equals(id)) {
                return user.getAsJsonObject();
            }
        }
        throw new Failure(404, "User not found");
    }

    /** A new id, unique in this state. */
    static String nextId() {
        int next = state.get("next_id").getAsInt();
        state.addProperty("next_id", next + 1);
        return String.valueOf(next);
    }

    static JsonArray array(JsonObject object, String key) {
        if (!object.has(key) || !object.get(key).isJsonArray()) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }
}
