/*
 * Every response comes from the playlists read once at start, so unlike the real API there is no
 * quota and any non-empty key is accepted.
 */
package youtubeapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the YouTube Data API v3 server, which can't be reached here. It serves, on a free
 * loopback port, GET youtube/v3/playlists (id), youtube/v3/playlistItems (playlistId, pageToken,
 * maxResults) and youtube/v3/videos (id) in the API's JSON shape, from a data file such as
 * stubs/youtube-data.json, and one placeholder PNG under thumbnails/ for every thumbnail. It refuses
 * a request with no key, ignores part and fields, and finds each known id named in an id
 * parameter whatever separates them.
 */
public final class YouTubeDataApiStandIn {
    private static final Path THUMBNAIL = Paths.get("stubs", "thumbnail.png");

    private final HttpServer server;
    private final JsonArray playlists;
    private final Map<String, JsonObject> videos = new HashMap<>();

    private YouTubeDataApiStandIn(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            playlists = new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("playlists");
        }
        for (JsonElement playlist : playlists) {
            for (JsonElement video : playlist.getAsJsonObject().getAsJsonArray("videos")) {
                videos.put(video.getAsJsonObject().get("id").getAsString(), video.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in with the playlists and videos of dataFile. */
    public static YouTubeDataApiStandIn start(Path dataFile) throws IOException {
        return new YouTubeDataApiStandIn(dataFile);
    }

    /** The root URL to give the client, ending in a slash. */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (path.startsWith("/thumbnails/")) {
            send(exchange, 200, "image/png", Files.readAllBytes(THUMBNAIL));
        } else if (query.getOrDefault("key", "").isEmpty()) {
            sendError(exchange, 403, "forbidden", "The request has no API key.");
        } else if (path.equals("/youtube/v3/playlists")) {
            JsonArray items = new JsonArray();
            for (JsonObject playlist : named(playlists, query.get("id"))) {
                items.add(playlistResource(playlist));
            }
            sendList(exchange, "youtube#playlistListResponse", items, null);
        } else if (path.equals("/youtube/v3/playlistItems")) {
            servePlaylistItems(exchange, query);
        } else if (path.equals("/youtube/v3/videos")) {
            JsonArray known = new JsonArray();
            videos.values().forEach(known::add);
            JsonArray items = new JsonArray();
            for (JsonObject video : named(known, query.get("id"))) {
                items.add(videoResource(video));
            }
            sendList(exchange, "youtube#videoListResponse", items, null);
        } else {
            sendError(exchange, 404, "notFound", "No such resource: " + path);
        }
    }

    private void servePlaylistItems(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject playlist = null;
        for (JsonElement element : playlists) {
            if (element.getAsJsonObject().get("id").getAsString().equals(query.get("playlistId"))) {
                playlist = element.getAsJsonObject();
            }
        }
        if (playlist == null) {
            sendError(exchange, 404, "playlistNotFound", "The playlist cannot be found.");
            return;
        }
        JsonArray all = playlist.getAsJsonArray("videos");
        // A page token is the index of the page's first item; the API's default page holds 5.
        int start = query.containsKey("pageToken") ? Integer.parseInt(query.get("pageToken")) : 0;
        // The API accepts maxResults only from 0 to 50, but here any value is taken, and a page
        // token that is not a number throws rather than giving an error response.
        int end = Math.min(all.size(), start + Integer.parseInt(query.getOrDefault("maxResults", "5")));
        JsonArray items = new JsonArray();
        for (int index = start; index < end; index++) {
            JsonObject resourceId = new JsonObject();
            resourceId.addProperty("kind", "youtube#video");
            resourceId.addProperty("videoId", all.get(index).getAsJsonObject().get("id").getAsString());
            JsonObject snippet = new JsonObject();
            snippet.addProperty("playlistId", playlist.get("id").getAsString());
            snippet.addProperty("position", index);
            snippet.add("resourceId", resourceId);
            // Items lack the id and etag that the real API gives each playlist item.
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#playlistItem");
            item.add("snippet", snippet);
            items.add(item);
        }
        // Only a next-page token is written; the real API also gives prevPageToken on later pages.
        sendList(exchange, "youtube#playlistItemListResponse", items, end < all.size() ? String.valueOf(end) : null);
    }

    /** The entries of known whose id occurs in ids, in the order they occur there. */
    private static List<JsonObject> named(JsonArray known, String ids) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : known) {
            if (ids != null && ids.contains(element.getAsJsonObject().get("id").getAsString())) {
                found.add(element.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingInt(entry -> ids.indexOf(entry.get("id").getAsString())));
        return found;
    }

    private JsonObject playlistResource(JsonObject playlist) {
        JsonObject snippet = new JsonObject();
        snippet.addProperty("title", playlist.get("title").getAsString());
        snippet.addProperty("channelTitle", playlist.get("channelTitle").getAsString());
        snippet.add("thumbnails", thumbnails(playlist.get("id").getAsString()));
        JsonObject contentDetails = new JsonObject();
        contentDetails.addProperty("itemCount", playlist.getAsJsonArray("videos").size());
        JsonObject resource = new JsonObject();
        resource.addProperty("kind", "youtube#playlist");
        resource.add("id", playlist.get("id"));
        resource.add("snippet", snippet);
        resource.add("contentDetails", contentDetails);
        return resource;
    }

    private JsonObject videoResource(JsonObject video) {
        JsonObject snippet = new JsonObject();
        snippet.add("title", video.get("title"));
        snippet.add("thumbnails", thumbnails(video.get("id").getAsString()));
        JsonObject contentDetails = new JsonObject();
        contentDetails.add("duration", video.get("duration"));
        JsonObject statistics = new JsonObject();
        // The API writes its counts as strings.
        statistics.addProperty("viewCount", video.get("viewCount").getAsString());
        JsonObject resource = new JsonObject();
        resource.addProperty("kind", "youtube#video");
        resource.add("id", video.get("id"));
        resource.add("snippet", snippet);
        resource.add("contentDetails", contentDetails);
        resource.add("statistics", statistics);
        return resource;
    }

    private JsonObject thumbnails(String id) {
        JsonObject high = new JsonObject();
        high.addProperty("url", rootUrl() + "thumbnails/" + id + ".png");
        high.addProperty("width", 480);
        high.addProperty("height", 360);
        JsonObject thumbnails = new JsonObject();
        // Only the high size is listed, where the real API also lists default and medium
        // thumbnails.
        thumbnails.add("high", high);
        return thumbnails;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void sendList(HttpExchange exchange, String kind, JsonArray items, String nextPageToken) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("kind", kind);
        if (nextPageToken != null) {
            response.addProperty("nextPageToken", nextPageToken);
        }
        JsonObject pageInfo = new JsonObject();
        // The real pageInfo also carries totalResults, which is left out here.
        pageInfo.addProperty("resultsPerPage", items.size());
        response.add("pageInfo", pageInfo);
        response.add("items", items);
        send(exchange, 200, "application/json; charset=UTF-8", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendError(HttpExchange exchange, int code, String reason, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject detail = new JsonObject();
        detail.addProperty("reason", reason);
        detail.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(detail);
        error.add("errors", errors);
        JsonObject response = new JsonObject();
        response.add("error", error);
        send(exchange, code, "application/json; charset=UTF-8", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
