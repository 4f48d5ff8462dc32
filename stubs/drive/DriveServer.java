// Stand-in for the Google Drive v3 REST service (its /drive/v3 and /upload/drive/v3 endpoints),
// served on 127.0.0.1: only the calls DriveServiceHelper makes through the real
// google-api-services-drive client: files.create (a folder from metadata, or a file by resumable
// upload), files.list (q: name = '..' and mimeType = '..'; fields), files.get with alt=media.
// Files and folders are kept on disk in one folder: <id>.json holds the metadata, <id> the content.
// GoogleDriveService points the client here when the system property drive.root.url is set.
package drive;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Keeps no trash, permissions, revisions or page tokens: each call is answered directly from the
 * <id>.json and <id> files in dir, and parents are stored as given without checking that those
 * folders exist.
 */
public class DriveServer {
    private static final String FOLDER = "application/vnd.google-apps.folder";
    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'\\s*");

    private final File dir;
    private final HttpServer server;
    /** Resumable uploads begun and not yet sent, by upload id. */
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();

    private static class Upload {
        final JsonObject file;
        final String fields;

        Upload(JsonObject file, String fields) {
            this.file = file;
            this.fields = fields;
        }
    }

    private DriveServer(File dir) throws IOException {
        this.dir = dir;
        dir.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves the files kept in {@code dir} on a free port of 127.0.0.1. */
    public static DriveServer start(File dir) throws IOException {
        return new DriveServer(dir);
    }

    /** The root URL to give the Drive client (Drive.Builder.setRootUrl). */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Any token after Bearer is accepted without checking, while Drive answers 401 to a
            // token it does not recognise.
            if (auth == null || !auth.startsWith("Bearer ")) {
                error(ex, 401, "Login Required");
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query);
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                JsonObject file = create(body(ex), null);
                send(ex, 200, fields(file, query.get("fields")));
            } else if (path.startsWith("/drive/v3/files/") && method.equals("GET") && "media".equals(query.get("alt"))) {
                // A files.get request without alt=media gets 404 here, while Drive would return
                // the file's metadata.
                download(ex, path.substring("/drive/v3/files/".length()));
            } else if (path.equals("/upload/drive/v3/files") && "resumable".equals(query.get("uploadType"))) {
                if (method.equals("POST")) {
                    String id = UUID.randomUUID().toString().replace("-", "");
                    uploads.put(id, new Upload(body(ex), query.get("fields")));
                    ex.getResponseHeaders().add("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
                    send(ex, 200, null);
                } else if (method.equals("PUT") && uploads.containsKey(query.get("upload_id"))) {
                    // The whole content arrives in this one PUT; the chunked form of Drive's
                    // resumable upload, with Content-Range and 308 replies, is not handled.
                    Upload upload = uploads.remove(query.get("upload_id"));
                    send(ex, 200, fields(create(upload.file, bytes(ex)), upload.fields));
                } else {
                    error(ex, 404, "Not Found");
                }
            } else {
                error(ex, 404, "Not Found");
            }
        } catch (RuntimeException e) {
            error(ex, 400, "Invalid Value: " + e.getMessage());
        }
    }

    /** Keeps the new file or folder: its metadata as given, with id, times and size added. */
    private synchronized JsonObject create(JsonObject file, byte[] content) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "");
        String now = time(new Date());
        file.addProperty("kind", "drive#file");
        file.addProperty("id", id);
        if (!file.has("mimeType")) file.addProperty("mimeType", "application/octet-stream");
        if (!file.has("parents")) {
            JsonArray root = new JsonArray();
            root.add("root");
            file.add("parents", root);
        }
        file.addProperty("createdTime", now);
        file.addProperty("modifiedTime", now);
        file.addProperty("starred", false);
        if (!FOLDER.equals(file.get("mimeType").getAsString())) {
            if (content == null) content = new byte[0];
            Files.write(new File(dir, id).toPath(), content);
            file.addProperty("size", String.valueOf(content.length));
        }
        Files.write(new File(dir, id + ".json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private void list(HttpExchange ex, Map<String, String> query) throws IOException {
        Map<String, String> match = new HashMap<>();
        String q = query.get("q");
        if (q != null) {
            for (String term : q.split("\\s+and\\s+")) {
                Matcher m = TERM.matcher(term);
                // Only equality terms on name or mimeType joined by and are understood, so a term
                // Drive supports, such as 'root' in parents or trashed = false, is rejected with
                // 400.
                if (!m.matches() || !(m.group(1).equals("name") || m.group(1).equals("mimeType")))
                    throw new IllegalArgumentException("q");
                match.put(m.group(1), m.group(2).replace("\\'", "'").replace("\\\\", "\\"));
            }
        }
        List<JsonObject> files = new ArrayList<>();
        File[] kept = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (kept != null) {
            for (File f : kept) {
                JsonObject file = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                boolean found = true;
                for (Map.Entry<String, String> e : match.entrySet())
                    found &= file.has(e.getKey()) && e.getValue().equals(file.get(e.getKey()).getAsString());
                if (found) files.add(file);
            }
        }
        files.sort((a, b) -> a.get("createdTime").getAsString().compareTo(b.get("createdTime").getAsString()));

        // fields=files(a,b) names the fields of each file; without it Drive gives kind, id, name, mimeType.
        String fields = query.get("fields");
        // Only a fields value exactly of the form files(a,b) picks fields per file: for
        // nextPageToken,files(id), each becomes null, so every file gets kind, id, name and
        // mimeType, where Drive would give id only.
        String each = fields != null && fields.startsWith("files(") && fields.endsWith(")")
                ? fields.substring(6, fields.length() - 1) : null;
        JsonArray array = new JsonArray();
        for (JsonObject file : files) array.add(fields(file, each));
        JsonObject result = new JsonObject();
        if (fields == null) {
            result.addProperty("kind", "drive#fileList");
            result.addProperty("incompleteSearch", false);
        }
        result.add("files", array);
        send(ex, 200, result);
    }

    private void download(HttpExchange ex, String id) throws IOException {
        File content = new File(dir, id);
        if (id.contains("/") || !content.isFile()) {
            error(ex, 404, "File not found: " + id);
            return;
        }
        byte[] bytes = Files.readAllBytes(content.toPath());
        int from = 0, to = bytes.length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        boolean partial = range != null && range.startsWith("bytes=") && bytes.length > 0;
        if (partial) {
            String[] ends = range.substring(6).split("-", -1);
            from = Integer.parseInt(ends[0]);
            if (!ends[1].isEmpty()) to = (int) Math.min(to, Long.parseLong(ends[1]));
            ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(partial ? 206 : 200, to - from + 1 == 0 ? -1 : to - from + 1);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes, from, to - from + 1);
        }
    }

    /** The file with only the fields named (a,b,c); kind, id, name and mimeType when none are. */
    private static JsonObject fields(JsonObject file, String fields) {
        List<String> names = fields == null
                ? Arrays.asList("kind", "id", "name", "mimeType") : Arrays.asList(fields.split("\\s*,\\s*"));
        JsonObject out = new JsonObject();
        for (String name : names) if (file.has(name)) out.add(name, file.get(name));
        return out;
    }

    /** The request body; the client gzips what it sends. */
    private static byte[] bytes(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        return in.readAllBytes();
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(bytes(ex), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String time(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Drive's error body also carries an errors array, which is left out here.
     */
    private static void error(HttpExchange ex, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.add("error", error);
        send(ex, code, result);
    }

    private static void send(HttpExchange ex, int code, JsonObject json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
