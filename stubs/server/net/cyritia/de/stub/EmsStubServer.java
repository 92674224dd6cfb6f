package net.cyritia.de.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which is not part of this app part: a small HTTP server on
 * 127.0.0.1 that serves only the calls of EmsApi, answering from the accounts, setup entries and
 * texts in stubs/server/accounts.json and from the request. An account's "answer" is the refusal
 * it makes the server send after the password check: 426 with its storeUrl, 451 while the login
 * brings no captcha token, 561 or 565. A login that the server accepts gets a JWT, which the reset
 * call needs.
 */
public class EmsStubServer {
    private static final String DATA = "stubs/server/accounts.json";
    private static HttpServer server;

    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    private EmsStubServer(JsonObject data) {
        this.data = data;
    }

    /**
     * Starts the server on the port once; later calls find it running.
     */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        EmsStubServer stub;
        try (FileReader reader = new FileReader(DATA, StandardCharsets.UTF_8)) {
            stub = new EmsStubServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/login")) {
            login(exchange);
        } else if (path.equals("/psytest/reset")) {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            JsonObject account = authorization == null ? null : sessions.get(authorization.replace("Bearer ", ""));
            if (account == null) {
                sendError(exchange, 401, "auth", "Please log in first");
                return;
            }
            account.remove("status");
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            send(exchange, 200, body);
        } else if (path.startsWith("/texts/") && data.getAsJsonObject("texts").has(path.substring(7))) {
            send(exchange, 200, data.getAsJsonObject("texts").get(path.substring(7)));
        } else {
            sendError(exchange, 404, "path", "Unknown path " + path);
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject account = null;
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().get("email").equals(request.get("email"))) {
                account = element.getAsJsonObject();
            }
        }
        if (account == null || !account.get("password").equals(request.get("password"))) {
            sendError(exchange, 401, "password", "Email or password is wrong");
            return;
        }
        int answer = account.has("answer") ? account.get("answer").getAsInt() : 200;
        if (answer == 426) {
            sendError(exchange, 426, "url", account.get("storeUrl").getAsString());
            return;
        }
        if (answer == 561 || answer == 565 || answer == 451 && !request.has("captchaToken")) {
            sendError(exchange, answer, "login", "Refused with " + answer);
            return;
        }

        String query = exchange.getRequestURI().getQuery();
        String appDomain = query != null && query.startsWith("appdomain=") ? query.substring(10) : null;
        JsonArray setupList = new JsonArray();
        for (JsonElement name : account.getAsJsonArray("setups")) {
            JsonObject setup = data.getAsJsonObject("setups").getAsJsonObject(name.getAsString());
            if (appDomain == null || setup.get("appdomain").getAsString().equals(appDomain)) {
                setupList.add(setup);
            }
        }
        if (setupList.isEmpty()) {
            sendError(exchange, 401, "appdomain", "Unknown app domain " + appDomain);
            return;
        }
        JsonObject userData = new JsonObject();
        userData.add("premium", account.get("premium"));
        JsonObject configuration = new JsonObject();
        configuration.add("setupList", setupList);
        configuration.add("tracking", data.get("tracking"));
        configuration.add("userData", userData);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("configuration", configuration);
        // Several entries: the app lets the user choose one and logs in again with its app domain.
        if (setupList.size() == 1) {
            String jwt = UUID.randomUUID().toString();
            sessions.put(jwt, account);
            body.addProperty("jwt", jwt);
            body.add("status", account.get("status"));
        }
        send(exchange, 200, body);
    }

    private static void sendError(HttpExchange exchange, int code, String key, String message) throws IOException {
        JsonObject errors = new JsonObject();
        errors.addProperty(key, message);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        send(exchange, code, body);
    }

    private static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
