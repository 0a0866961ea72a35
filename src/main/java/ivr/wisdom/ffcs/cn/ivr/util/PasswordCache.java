/*
 * Keeps a string-to-string map for each user as one JSON object string in the private "pwdcache"
 * preferences, keyed by userId. savePasswords replaces the whole stored map, loadPasswords parses
 * it back, and clearPasswords writes an empty string. loadPasswords reads that empty string as no
 * entries.
 */
package ivr.wisdom.ffcs.cn.ivr.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.welravia.wisdom.tools.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PasswordCache {

    public static Map<String, String> loadPasswords(Context context, String userId) {
        Map<String, String> passwords = new HashMap<>();
        SharedPreferences sp = context.getSharedPreferences("pwdcache", Context.MODE_PRIVATE);
        // A missing key yields "", and the method returns an empty map.
        String json = sp.getString(userId, "");
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject obj = new JSONObject(json);
                // names() is null for an empty object, so the loop is skipped.
                JSONArray names = obj.names();
                if (names != null) {
                    for (int i = 0; i < names.length(); ++i) {
                        String name = names.getString(i);
                        // getString turns non-string JSON values into their text form.
                        String value = obj.getString(name);
                        passwords.put(name, value);
                    }
                }
            } catch (JSONException e) {
            }
        }
        // If parsing fails, the map is returned empty, or holds only the entries read before the
        // failure.
        return passwords;
    }

    public static void savePasswords(Context context, String userId, Map<String, String> passwords) {
        // The passwords map must be non-null. The whole stored value for userId is replaced, not
        // merged.
        Iterator<Map.Entry<String, String>> it = passwords.entrySet().iterator();
        JSONObject obj = new JSONObject();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            try {
                obj.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
            }
        }

        SharedPreferences sp = context.getSharedPreferences("pwdcache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(userId, obj.toString());
        // commit writes synchronously before returning. Its success result is ignored.
        editor.commit();
    }

    public static void clearPasswords(Context context, String userId) {
        SharedPreferences sp = context.getSharedPreferences("pwdcache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stores "" instead of removing the key; loadPasswords treats it the same as a missing
        // key.
        editor.putString(userId, "");
        editor.commit();
    }
}
