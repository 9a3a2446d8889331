/*
 * Stand-in for the app's server: the REST service behind sm.eleven.sensus.api.SensusApi, which is
 * outside this project. A small working server on the JDK's HTTP server, on 127.0.0.1, that keeps
 * its data in memory: accounts and profiles (sign-in: a registered e-mail with its password gets a
 * token), saved configurations, mixer configurations and favourite videos per account, community
 * photos, and files. Stores, showcases, videos, seed accounts and photos come from the data files
 * beside this one (system property sensus.server.data, default stubs/server).
 *
 * Start: java -cp <classes and gson> server.SensusServer [port], or SensusServer.start(port) from a
 * test (port 0 = a free port); SensusRxService is pointed at it with -Dsensus.baseUrl=<baseUrl>.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SensusServer {

    private static final String[] PROFILE_FIELDS = {"email", "name", "surname", "company", "cap", "city"};
    private static SensusServer shared;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final String baseUrl;
    private final File dataDir;
    private long nextId = 1;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Photo> photos = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final JsonArray stores;
    private final JsonArray showcases;
    private final JsonObject videos;

    private static final class User {
        String password;
        long id;
        JsonObject profile;
        final List<JsonObject> configurations = new ArrayList<>();
        final List<JsonObject> mixerConfigurations = new ArrayList<>();
        final List<JsonObject> favorites = new ArrayList<>();
    }

    private static final class Photo {
        JsonObject data;
        User owner;
        final Set<User> voters = new HashSet<>();
        final Set<User> reporters = new HashSet<>();
    }

    /** An answer other than 200: status, and the body SensusRxService's error interceptor reads. */
    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String description) {
            super(description);
            this.status = status;
        }
    }

    private SensusServer(int port) throws IOException {
        dataDir = new File(System.getProperty("sensus.server.data", "stubs/server"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        stores = data("stores.json").getAsJsonArray();
        showcases = data("showcases.json").getAsJsonArray();
        videos = data("videos.json").getAsJsonObject();
        for (JsonElement seed : data("accounts.json").getAsJsonArray()) {
            JsonObject account = seed.getAsJsonObject();
            addUser(account.remove("password").getAsString(), account);
        }
        for (JsonElement seed : data("photos.json").getAsJsonArray()) {
            JsonObject photo = seed.getAsJsonObject();
            byte[] bytes = Files.readAllBytes(new File(dataDir, "files/" + photo.remove("file").getAsString()).toPath());
            addPhoto(users.get(photo.get("username").getAsString()), photo, bytes);
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "sensus-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /** Starts a new server on 127.0.0.1 at the given port (0 = a free one). */
    public static SensusServer start(int port) throws IOException {
        return new SensusServer(port);
    }

    /**
     * One server for all the tests of this class loader, started on a free port on the first call;
     * sets the system property sensus.baseUrl that SensusRxService reads when it is first built.
     */
    public static synchronized SensusServer shared() throws IOException {
        if (shared == null) shared = start(0);
        System.setProperty("sensus.baseUrl", shared.getBaseUrl());
        return shared;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SensusServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in at " + server.getBaseUrl() + " (use -Dsensus.baseUrl=" + server.getBaseUrl() + ")");
    }

    private JsonElement data(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return new JsonParser().parse(text.replace("{base}", baseUrl));
    }

    private User addUser(String password, JsonObject profile) {
        User user = new User();
        user.password = password;
        user.id = nextId++;
        user.profile = profile;
        users.put(profile.get("email").getAsString(), user);
        return user;
    }

    private void addPhoto(User owner, JsonObject data, byte[] bytes) {
        Photo photo = new Photo();
        long id = nextId++;
        data.addProperty("id", id);
        data.addProperty("url", baseUrl + "files/photo-" + id + ".jpg");
        photo.data = data;
        photo.owner = owner;
        photos.add(0, photo);
        uploads.put("photo-" + id + ".jpg", bytes);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] body = new byte[0];
        String type = "application/json";
        try {
            Object answer;
            synchronized (this) {
                answer = route(exchange, path.startsWith("/api/") ? path.substring(5) : "");
            }
            if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = "image/jpeg";
            } else if (answer != null) {
                body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = new JsonObject();
            if (status == 400 || status == 401) {
                error.addProperty("error", status == 400 ? "invalid_request" : "unauthorized");
                error.addProperty("error_description", failure.getMessage());
            } else {
                error.addProperty("timestamp", new Date().toString());
                error.addProperty("status", status);
                error.addProperty("error", status == 403 ? "Forbidden" : "Not Found");
                error.addProperty("message", failure.getMessage());
                error.addProperty("path", path);
            }
            body = error.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("timestamp", new Date().toString());
            error.addProperty("status", 500);
            error.addProperty("error", "Internal Server Error");
            error.addProperty("message", String.valueOf(e));
            error.addProperty("path", path);
            body = error.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(HttpExchange exchange, String path) throws IOException, Failure {
        String method = exchange.getRequestMethod();
        String[] p = path.split("/");
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        if (path.equals("oauth/token") && method.equals("POST")) {
            Map<String, String> fields = form(new String(read(exchange), StandardCharsets.UTF_8));
            User user = users.get(fields.get("username"));
            if (user == null || !user.password.equals(fields.get("password")) || !"password".equals(fields.get("grant_type")))
                throw new Failure(401, "Bad credentials");
            String token = UUID.randomUUID().toString();
            tokens.put(token, user);
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", token);
            answer.addProperty("token_type", "bearer");
            answer.addProperty("expires_in", 43199);
            answer.addProperty("scope", fields.get("scope"));
            return answer;
        }
        if (p[0].equals("files") && p.length == 2 && method.equals("GET")) {
            if (uploads.containsKey(p[1])) return uploads.get(p[1]);
            File file = new File(dataDir, "files/" + p[1]);
            if (!file.isFile()) throw new Failure(404, "No file " + p[1]);
            return Files.readAllBytes(file.toPath());
        }
        if (!p[0].equals("v1") || p.length < 2) throw new Failure(404, "No such call");
        String call = method + " " + path.substring(3).replaceAll("/\\d+", "/{id}");
        long id = p.length > 2 && p[2].matches("\\d+") ? Long.parseLong(p[2])
                : p.length > 3 && p[3].matches("\\d+") ? Long.parseLong(p[3]) : -1;
        switch (call) {
            case "POST accounts/register": {
                JsonObject request = body(exchange);
                for (String field : PROFILE_FIELDS) text(request, field);
                String password = text(request, "password");
                if (!request.has("privacy") || !request.get("privacy").getAsBoolean())
                    throw new Failure(400, "The privacy terms must be accepted");
                if (users.containsKey(request.get("email").getAsString()))
                    throw new Failure(400, "E-mail already registered");
                JsonObject profile = new JsonObject();
                for (String field : PROFILE_FIELDS) profile.add(field, request.get(field));
                profile.addProperty("userType", "CLIENTE");
                addUser(password, profile);
                return null;
            }
            case "POST accounts/recover-password": {
                String email = text(body(exchange), "username");
                if (!users.containsKey(email)) throw new Failure(400, "Unknown e-mail: " + email);
                System.out.println("Server stand-in: password recovery asked for " + email);
                return null;
            }
            default:
                break;
        }
        // Stores, showcases and videos need no sign-in; everything after them does.
        switch (call) {
            case "GET stores": {
                double lat = number(query, "lat"), lon = number(query, "lon"), radius = number(query, "radius");
                JsonArray inside = new JsonArray();
                for (JsonElement store : stores) {
                    JsonObject s = store.getAsJsonObject();
                    if (distance(lat, lon, s.get("lat").getAsDouble(), s.get("lon").getAsDouble()) <= radius) inside.add(s);
                }
                return inside;
            }
            case "GET showcases":
                return showcases;
            case "GET videos": {
                JsonElement list = videos.get(String.valueOf(query.get("category")));
                return list == null ? new JsonArray() : list;
            }
            default:
                break;
        }
        User user = user(exchange);
        switch (call) {
            case "GET accounts/me": {
                JsonObject answer = new JsonObject();
                answer.addProperty("id", user.id);
                answer.add("username", user.profile.get("email"));
                answer.addProperty("access_token", exchange.getRequestHeaders().getFirst("Authorization").substring(7));
                return answer;
            }
            case "DELETE accounts/me":
                users.values().remove(user);
                tokens.values().removeIf(user::equals);
                photos.removeIf(photo -> photo.owner == user);
                return null;
            case "GET accounts/profile":
                return user.profile;
            case "PUT accounts/profile": {
                JsonObject request = body(exchange);
                for (String field : PROFILE_FIELDS) text(request, field);
                String email = request.get("email").getAsString();
                User other = users.get(email);
                if (other != null && other != user) throw new Failure(400, "E-mail already registered");
                users.values().remove(user);
                for (String field : PROFILE_FIELDS) user.profile.add(field, request.get(field));
                users.put(email, user);
                return null;
            }
            case "GET configurations":
                return user.configurations;
            case "POST configurations":
                return added(user.configurations, body(exchange));
            case "DELETE configurations/{id}":
                return removed(user.configurations, id);
            case "GET mixer-configurations":
                return user.mixerConfigurations;
            case "POST mixer-configurations":
                return added(user.mixerConfigurations, body(exchange));
            case "DELETE mixer-configurations/{id}":
                return removed(user.mixerConfigurations, id);
            case "GET favorites":
                return user.favorites;
            case "POST favorites": {
                JsonObject favorite = body(exchange);
                for (JsonObject saved : user.favorites)
                    if (saved.get("uri").equals(favorite.get("uri"))) return null;
                added(user.favorites, favorite);
                return null;
            }
            case "DELETE favorites/{id}":
                return removed(user.favorites, id);
            case "GET community/photos":
            case "GET community/photos/mine": {
                List<JsonObject> list = new ArrayList<>();
                boolean mine = path.endsWith("/mine");
                for (Photo photo : photos)
                    if (mine ? photo.owner == user : photo.reporters.isEmpty()) list.add(photo.data);
                return list;
            }
            case "POST community/photos": {
                Map<String, byte[]> parts = multipart(read(exchange), exchange.getRequestHeaders().getFirst("Content-Type"));
                if (!parts.containsKey("file")) throw new Failure(400, "A photo is needed");
                JsonObject data = new JsonObject();
                data.addProperty("description", parts.containsKey("description") ? new String(parts.get("description"), StandardCharsets.UTF_8) : "");
                data.add("username", user.profile.get("email"));
                data.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                data.addProperty("votes", 0);
                if (query.get("likeIt") != null) data.addProperty("likeIt", number(query, "likeIt"));
                addPhoto(user, data, parts.get("file"));
                return null;
            }
            case "POST community/photos/{id}/vote": {
                Photo photo = photo(id);
                if (!photo.voters.add(user)) throw new Failure(400, "Photo already voted");
                photo.data.addProperty("votes", photo.data.get("votes").getAsInt() + 1);
                return null;
            }
            case "POST community/photos/{id}/report":
                photo(id).reporters.add(user);
                return null;
            case "DELETE community/photos/{id}": {
                Photo photo = photo(id);
                if (photo.owner != user) throw new Failure(403, "Only the author can delete a photo");
                photos.remove(photo);
                return null;
            }
            default:
                throw new Failure(404, "No such call: " + call);
        }
    }

    private User user(HttpExchange exchange) throws Failure {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        User user = authorization != null && authorization.startsWith("Bearer ") ? tokens.get(authorization.substring(7)) : null;
        if (user == null) throw new Failure(401, "Full authentication is required to access this resource");
        return user;
    }

    private Photo photo(long id) throws Failure {
        for (Photo photo : photos) if (photo.data.get("id").getAsLong() == id) return photo;
        throw new Failure(404, "No photo " + id);
    }

    private JsonObject added(List<JsonObject> list, JsonObject item) {
        item.addProperty("id", nextId++);
        list.add(item);
        return item;
    }

    private Object removed(List<JsonObject> list, long id) throws Failure {
        for (Iterator<JsonObject> it = list.iterator(); it.hasNext(); ) {
            if (it.next().get("id").getAsLong() == id) {
                it.remove();
                return null;
            }
        }
        throw new Failure(404, "No item " + id);
    }

    private static String text(JsonObject request, String field) throws Failure {
        JsonElement value = request.get(field);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) throw new Failure(400, "Missing field: " + field);
        return value.getAsString();
    }

    private static double number(Map<String, String> query, String name) throws Failure {
        try {
            return Double.parseDouble(query.get(name));
        } catch (RuntimeException e) {
            throw new Failure(400, "Missing or wrong parameter: " + name);
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private JsonObject body(HttpExchange exchange) throws IOException, Failure {
        JsonElement body = new JsonParser().parse(new String(read(exchange), StandardCharsets.UTF_8));
        if (!body.isJsonObject()) throw new Failure(400, "A JSON object is needed");
        return body.getAsJsonObject();
    }

    private static byte[] read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String text) throws UnsupportedEncodingException {
        Map<String, String> fields = new HashMap<>();
        if (text == null || text.isEmpty()) return fields;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    /** The parts of a multipart/form-data body by name; the part with a file name is "file". */
    private static Map<String, byte[]> multipart(byte[] body, String contentType) throws Failure {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) throw new Failure(400, "A multipart body is needed");
        byte[] delimiter = ("\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(data, delimiter, 0); at >= 0; ) {
            int start = at + delimiter.length;
            int headersEnd = indexOf(data, blank, start);
            if (headersEnd < 0) break;
            int next = indexOf(data, delimiter, headersEnd + 4);
            if (next < 0) break;
            String headers = new String(data, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            String key = headers.contains("filename=") ? "file" : name.find() ? name.group(1) : "";
            parts.put(key, Arrays.copyOfRange(data, headersEnd + 4, next));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
