/* Backend stand-in (the app's own server can't be had): one record of a store, a JSON object whose
   scalar values are kept as strings (as the seed files and the app write them). */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Row extends LinkedHashMap<String, Object> {

    /** The value as text, "" when absent. */
    public String s(String key) {
        Object v = get(key);
        return v == null ? "" : v.toString();
    }

    public int i(String key) {
        try {
            return Integer.parseInt(s(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double d(String key) {
        try {
            return Double.parseDouble(s(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public Row with(String key, Object value) {
        put(key, value);
        return this;
    }

    /** A new row with just these keys ("" for absent ones), in this order. */
    public Row pick(String... keys) {
        Row r = new Row();
        for (String k : keys) {
            r.put(k, containsKey(k) ? get(k) : "");
        }
        return r;
    }

    /** The nested rows under key (a new empty list when absent). */
    @SuppressWarnings("unchecked")
    public List<Row> rows(String key) {
        Object v = get(key);
        return v instanceof List ? (List<Row>) v : new ArrayList<Row>();
    }
}
