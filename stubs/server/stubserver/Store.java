/* Backend stand-in: the server's state, in memory. Each store is a list of rows, filled from
   seed/<store>.json (a JSON array of objects; a new file there is a new store) on reset. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    static File seedDir = new File(System.getProperty("slm.seed", "stubs/server/seed"));
    private static final Map<String, List<Row>> tables = new HashMap<>();

    /** Drops all state and loads every seed/<store>.json again. */
    public static synchronized void reset() {
        File[] files = seedDir.listFiles();
        if (files == null) {
            throw new IllegalStateException("no seed folder " + seedDir.getAbsolutePath() + " (run from the project folder or set -Dslm.seed)");
        }
        tables.clear();
        for (File f : files) {
            String name = f.getName();
            if (!name.endsWith(".json")) {
                continue;
            }
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                List<Row> rows = new ArrayList<>();
                for (JsonElement e : new JsonParser().parse(text).getAsJsonArray()) {
                    rows.add((Row) value(e));
                }
                tables.put(name.substring(0, name.length() - 5), rows);
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("bad seed file " + f + ": " + e, e);
            }
        }
    }

    /** A JSON value as the stores keep it: text for scalars, List for arrays, Row for objects. */
    static Object value(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(value(x));
            }
            return list;
        }
        Row row = new Row();
        for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) {
            row.put(x.getKey(), value(x.getValue()));
        }
        return row;
    }

    public static synchronized List<Row> rows(String store) {
        List<Row> rows = tables.get(store);
        if (rows == null) {
            tables.put(store, rows = new ArrayList<>());
        }
        return rows;
    }

    /** The first row whose key has this (non-empty) value, or null. */
    public static Row find(String store, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Row r : rows(store)) {
            if (value.equals(r.s(key))) {
                return r;
            }
        }
        return null;
    }

    /** The first row whose key has this value, else the refusal (code "100") with this text. */
    public static Row findOrFail(String store, String key, String value, String refusal) {
        Row r = find(store, key, value);
        if (r == null) {
            throw new Fail(refusal);
        }
        return r;
    }

    /** Adds the row under the next free numeric id (put into idKey) and returns it. */
    public static Row add(String store, String idKey, Row row) {
        int max = 0;
        for (Row r : rows(store)) {
            max = Math.max(max, r.i(idKey));
        }
        row.put(idKey, String.valueOf(max + 1));
        rows(store).add(row);
        return row;
    }

    public static Row member(String memberId) {
        return find("members", "memberId", memberId);
    }

    /** The member, or the refusal the app shows when nobody (or a gone member) is logged in. */
    public static Row memberOrFail(String memberId) {
        Row m = member(memberId);
        if (m == null) {
            throw new Fail("401", "请先登录");
        }
        return m;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The chain of nodes from the top of a tree (rows with nested row lists) down to the node with this id; empty when absent. */
    public static List<Row> path(List<?> level, String idKey, String id) {
        for (Object o : level) {
            if (!(o instanceof Row)) {
                continue;
            }
            Row n = (Row) o;
            List<Row> found = new ArrayList<>();
            if (n.s(idKey).equals(id)) {
                found.add(n);
                return found;
            }
            for (Object v : n.values()) {
                if (v instanceof List && !(found = path((List<?>) v, idKey, id)).isEmpty()) {
                    found.add(0, n);
                    return found;
                }
            }
        }
        return new ArrayList<>();
    }

    /** Takes the request's lat/lng, when both are numbers, as the position of the member whose memberId it carries. */
    static void place(Req r) {
        Row m = placed(r.s("lat"), r.s("lng")) ? member(r.s("memberId")) : null;
        if (m != null) {
            m.put("lat", r.s("lat"));
            m.put("lng", r.s("lng"));
        }
    }

    /** Whether lat and lng are both numbers. */
    static boolean placed(String lat, String lng) {
        try {
            Double.parseDouble(lat);
            Double.parseDouble(lng);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Kilometres between the row's lat/lng and the request's, as "1.25"; "" when either is unknown. */
    public static String km(Row row, Req r) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(row.s("lat"))), la2 = Math.toRadians(Double.parseDouble(r.s("lat")));
            double dl = Math.toRadians(Double.parseDouble(row.s("lng")) - Double.parseDouble(r.s("lng")));
            double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl);
            return String.format("%.2f", 6371 * Math.acos(Math.min(1, c)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** One page (1-based; "" counts as 1) of size rows. */
    public static <T> List<T> page(List<T> all, String page, int size) {
        int p = 1;
        try {
            p = Math.max(1, Integer.parseInt(page.trim()));
        } catch (NumberFormatException e) {
            // "" or "null": the first page
        }
        int from = Math.min(all.size(), (p - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
