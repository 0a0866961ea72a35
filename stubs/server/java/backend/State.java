/*
 * Stand-in backend (not the real service): the catalogue loaded from data/backend/*.json and the
 * state that the requests change (users, codes, favourites, likes, play counts, subscriptions,
 * orders), kept in memory for the life of one server.
 */
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class State {

	/** The parts of the catalogue, one data file each, merged into {@link #data}. */
	private static final String[] PARTS = { "home", "browse", "vip", "account", "profile", "video" };

	/** The catalogue; a fresh copy per server, so changes (play counts, likes) stay in it. */
	public final JSONObject data = new JSONObject(true);
	private final Map<String, Map<String, Object>> tables = new ConcurrentHashMap<String, Map<String, Object>>();
	private final AtomicInteger ids = new AtomicInteger(1000);

	State() {
		for (String part : PARTS) {
			try (InputStream in = State.class.getResourceAsStream("/backend/" + part + ".json")) {
				if (in != null) {
					data.putAll(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** A named table of in-memory records (e.g. "users" by mobile), created on first use. */
	public Map<String, Object> table(String name) {
		return tables.computeIfAbsent(name, key -> new ConcurrentHashMap<String, Object>());
	}

	public JSONArray list(String name) {
		JSONArray list = data.getJSONArray(name);
		return list != null ? list : new JSONArray();
	}

	/** The item of a catalogue list with this id, or null. */
	public JSONObject find(String name, int id) {
		for (Object item : list(name)) {
			if (((JSONObject) item).getIntValue("id") == id) {
				return (JSONObject) item;
			}
		}
		return null;
	}

	public int nextId() {
		return ids.incrementAndGet();
	}
}
