/*
 * Stand-in for the AI image server that app.elrovan.ImageService calls (the real one can't be had).
 * It does NO AI: it takes the multipart upload, answers a task id, and answers the poll with the
 * URL of the uploaded image (modelFile for a face swap, else imageFile), which it serves as is.
 * The encrypted "decrypt" field and the "sign" field are kept as sent and never decoded.
 * Run it with `java aiserver.AiImageServer [port]` (default 8765, the app's default base URL);
 * tests start it on a free port and set the system property ai.base.url to baseUrl().
 */
package aiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AiImageServer {
    private final HttpServer server;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    /** Text fields of the last upload, as sent. */
    public final Map<String, String> lastFields = new ConcurrentHashMap<>();

    public AiImageServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ai/clean_photo", this::upload);
        server.createContext("/ai/face_swap", this::upload);
        server.createContext("/ai/result", this::result);
        server.createContext("/ai/image/", this::image);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void upload(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (!"POST".equals(ex.getRequestMethod()) || b < 0) {
            reply(ex, false, "no multipart body");
            return;
        }
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        lastFields.clear();
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headStart = start + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delimiter, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            int n = head.indexOf("name=\"");
            String name = n < 0 ? "" : head.substring(n + 6, head.indexOf('"', n + 6));
            if (head.contains("filename=")) files.put(name, value);
            else lastFields.put(name, new String(value, StandardCharsets.UTF_8));
            start = next;
        }
        byte[] picture = files.containsKey("modelFile") ? files.get("modelFile") : files.get("imageFile");
        if (picture == null) {
            reply(ex, false, "no image");
            return;
        }
        String taskId = "task" + nextId.getAndIncrement();
        images.put(taskId, picture);
        reply(ex, true, taskId);
    }

    private void result(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        String taskId = query == null ? "" : query.replaceFirst("^.*taskId=([^&]*).*$", "$1");
        if (images.containsKey(taskId)) reply(ex, true, baseUrl() + "ai/image/" + taskId);
        else reply(ex, false, "unknown task");
    }

    private void image(HttpExchange ex) throws IOException {
        byte[] picture = images.get(ex.getRequestURI().getPath().substring("/ai/image/".length()));
        if (picture == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "image/webp");
        send(ex, picture);
    }

    private void reply(HttpExchange ex, boolean success, String data) throws IOException {
        String json = "{\"success\":" + success + ",\"code\":" + (success ? 200 : 400)
                + ",\"data\":\"" + data + "\",\"message\":\"" + (success ? "ok" : data)
                + "\",\"currentTime\":" + System.currentTimeMillis() + "}";
        ex.getResponseHeaders().set("Content-Type", "application/json");
        send(ex, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws IOException {
        AiImageServer s = new AiImageServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("AI image stand-in at " + s.baseUrl());
    }
}
