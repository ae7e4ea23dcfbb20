/* Backend stand-in: a page answer (the WebView pages) instead of the JSON envelope. */
package stubserver;

public class Html {

    public final String text;

    public Html(String title, String body) {
        text = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head>"
                + "<body style=\"font-family:sans-serif;margin:12px\"><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    public static String esc(Object o) {
        return String.valueOf(o == null ? "" : o).replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;");
    }
}
