/*
 * Turns a SparseIntArray into JSON as two parallel arrays, keys and values.
 */
package serial;

import android.util.SparseIntArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SparseIntArrayJson {
    /**
     * {"keys": [...], "vals": [...]}, pairs in key order.
     */
    public static JSONObject toJson(SparseIntArray array) throws JSONException {
        JSONArray keys = new JSONArray();
        JSONArray vals = new JSONArray();
        // keys[i] pairs with vals[i]; an empty array yields two empty lists.
        for (int i = 0; i < array.size(); ++i) {
            keys.put(array.keyAt(i));
            vals.put(array.valueAt(i));
        }
        return new JSONObject().put("keys", keys).put("vals", vals);
    }
}
