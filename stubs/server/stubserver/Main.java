/* Backend stand-in for the app's own server (which can't be had): an HTTP server on the JDK's
   com.sun.net.httpserver with its state in memory (Store), seeded from stubs/server/seed. Every API
   answer is HTTP 200 with the envelope {code, message, error, data}; uploaded files and the seed's
   images are served back under the paths the server hands out. Routing: see Routes.
   Alone, from the project folder: mvn -o -q compile exec:java -Dexec.mainClass=stubserver.Main -Dexec.args=8080 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Main {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpServer server;
    private static String base;
    private static File uploads;
    private static int uploadCount;

    public static void main(String[] args) throws IOException {
        System.out.println("stub server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** Starts the server once per class loader on 127.0.0.1 (port 0: a free one); returns its base URL, e.g. http://127.0.0.1:41234 */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            Store.reset();
            uploads = Files.createTempDirectory("slm-uploads").toFile();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", Main::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return base;
    }

    /** Keeps an uploaded file under uploads/<folder>/ and returns "<folder>/<name>" (the extension of the part's filename kept). */
    public static String keep(Req.Part part, String folder) throws IOException {
        String name = part.filename.replaceAll("^.*?(\\.\\w+)?$", (++uploadCount) + "$1");
        File f = new File(new File(uploads, folder), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), part.bytes);
        return folder + "/" + name;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            File file = servedFile(ex.getRequestURI().getPath());
            if (file != null) {
                answer(ex, file.isFile() ? 200 : 404, URLConnection.guessContentTypeFromName(file.getName()),
                        file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
                return;
            }
            Req r = new Req(ex);
            Object data;
            synchronized (Store.class) {
                Store.place(r); // before Routes.call reads a page's path pairs (memberinfo's memberId is another member)
                data = Routes.call(r);
            }
            if (data instanceof Html) {
                type = "text/html; charset=utf-8";
                out = ((Html) data).text.getBytes(StandardCharsets.UTF_8);
            } else {
                out = envelope("200", "操作成功", "", data);
            }
        } catch (Throwable t) {
            Throwable c = t instanceof InvocationTargetException ? t.getCause() : t;
            if (c instanceof Fail) {
                out = envelope(((Fail) c).code, c.getMessage(), c.getMessage(), null);
            } else {
                c.printStackTrace();
                out = envelope("500", "服务器错误: " + c, "服务器错误: " + c, null);
            }
        }
        answer(ex, 200, type, out);
    }

    private static byte[] envelope(String code, String message, String error, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("error", error);
        m.put("data", data);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    /** The file behind an upload or seed-image URL (with or without the /jubao prefix), else null. */
    private static File servedFile(String path) {
        String p = path.replaceFirst("^/+(jubao/)?", "");
        if (p.contains("..")) {
            return null;
        }
        if (p.startsWith("uploads/") || p.startsWith("upload/")) {
            return new File(uploads, p.substring(p.indexOf('/') + 1));
        }
        return p.startsWith("img/") ? new File(Store.seedDir, p) : null;
    }

    private static void answer(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
