/*
 * Stand-in backend (not the real service): the API paths of one part of the app.
 * Browse: room white lists, subject channels and subscriptions, search menus, rankings and search.
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class BrowseEndpoints {

	/**
	 * One day in milliseconds: 86,400,000.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	private BrowseEndpoints() {
	}

	static void register(Map<String, BackendServer.Endpoint> routes) {
		routes.put("checkIsWhiteList", BrowseEndpoints::checkIsWhiteList);
		routes.put("listVrSubjectChannel", BrowseEndpoints::listSubjects);
		routes.put("listVrSubjectChannelVrInfo", BrowseEndpoints::listSubjectVideos);
		routes.put("subscribeSubjectChannel", BrowseEndpoints::subscribe);
		routes.put("listSearchMenus", req -> new JSONObject().fluentPut("search_menus", req.state.list("search_menus")));
		routes.put("listVrInfoRank", BrowseEndpoints::rank);
		routes.put("searchVrInfos", BrowseEndpoints::search);
	}

	/** "true" when the mobile is on the white list of the channel (data "white_lists", by channel id). */
	static Object checkIsWhiteList(BackendServer.Request req) {
		JSONObject lists = req.state.data.getJSONObject("white_lists");
		// A missing white_lists object or channel gives null, and so "false".
		JSONArray mobiles = lists == null ? null : lists.getJSONArray(req.param("vr_channel_id"));
		// The param is a String, so a match needs the list to hold the mobiles as JSON strings;
		// numbers never equal it.
		return String.valueOf(mobiles != null && mobiles.contains(req.param("white_list_mobile")));
	}

	static Object listSubjects(BackendServer.Request req) {
		// A missing or unparsable channel gives 0, which matches subjects whose vr_channel_id is 0
		// or absent.
		int channel = req.intParam("vr_channel_id", 0);
		List<Object> subjects = new ArrayList<Object>();
		for (Object o : req.state.list("subject_channels")) {
			JSONObject subject = (JSONObject) o;
			if (subject.getIntValue("vr_channel_id") == channel) {
				subjects.add(subjectHeader(req, subject));
			}
		}
		return req.page(subjects, "subject_channel_list", 10).fluentPut("img_server_url", imgServer(req));
	}

	static Object listSubjectVideos(BackendServer.Request req) throws BackendServer.ApiError {
		JSONObject subject = subject(req);
		List<Object> videos = new ArrayList<Object>();
		for (JSONObject video : videosOf(req, subject)) {
			// Working on a copy keeps the catalogue's effect_time a date string for the other
			// endpoints, which parse it with millis.
			JSONObject item = (JSONObject) video.clone();
			item.put("effect_time", millis(video.getString("effect_time")));
			item.put("vr_subject_channel_id", subject.getIntValue("id"));
			videos.add(item);
		}
		JSONObject reply = req.page(videos, "vr_info_list", 10);
		// The header's keys do not clash with the page's, so both survive; the subject's "id" is
		// then dropped, as each item already carries it as vr_subject_channel_id.
		reply.putAll(subjectHeader(req, subject));
		reply.remove("id");
		return reply.fluentPut("img_server_url", imgServer(req));
	}

	/** Toggles the user's subscription: the new subscribe id, or 0 when it was on. */
	static Object subscribe(BackendServer.Request req) throws BackendServer.ApiError {
		String mobile = req.param("mobile");
		// "unknown" is treated like a missing mobile, so no subscription is ever kept under it.
		if (mobile == null || mobile.isEmpty() || "unknown".equals(mobile)) {
			throw new BackendServer.ApiError("请先登录");
		}
		String key = mobile + "/" + subject(req).getIntValue("id");
		Map<String, Object> subscriptions = req.state.table("subscriptions");
		// The same call both turns on and off: the first stores a fresh id, say 42, and returns
		// it; the next removes it and returns 0.
		if (subscriptions.remove(key) != null) {
			return 0;
		}
		int id = req.state.nextId();
		subscriptions.put(key, id);
		return id;
	}

	/**
	 * A search menu's ranking (its channel, 0 = all, in its order type) or the WEEK/YEAR ranking:
	 * the videos published within 7 or 365 days of the newest one, by play count.
	 */
	static Object rank(BackendServer.Request req) {
		// A missing menu id gives 0, which chooses the WEEK/YEAR ranking below.
		int menuId = req.intParam("search_menu_id", 0);
		List<JSONObject> videos = videos(req);
		// Negating the play count sorts the most played first.
		Comparator<JSONObject> order = Comparator.comparingLong(v -> -v.getLongValue("play_count"));
		if (menuId > 0) {
			int channel = req.intParam("vr_channel_id", 0);
			// A channel of 0 keeps every unlocked video.
			videos.removeIf(v -> channel != 0 && v.getIntValue("vr_channel_id") != channel);
			if ("EFFECT_TIME".equals(req.param("order_type"))) {
				// Negated times put the newest first; videos with missing or bad dates count as 0
				// and come last.
				order = Comparator.comparingLong(v -> -millis(v.getString("effect_time")));
			}
		} else {
			long newest = 0;
			for (JSONObject video : videos) {
				newest = Math.max(newest, millis(video.getString("effect_time")));
			}
			// The window ends at the newest video, not at the current time: with the newest at T,
			// WEEK keeps videos at or after T − 604,800,000 ms, and any other rank_type keeps 365
			// days.
			long from = newest - ("WEEK".equals(req.param("rank_type")) ? 7 : 365) * DAY;
			videos.removeIf(v -> millis(v.getString("effect_time")) < from);
		}
		videos.sort(order);
		JSONArray list = new JSONArray();
		// At most the first ten after sorting are sent.
		for (JSONObject video : videos.subList(0, Math.min(videos.size(), 10))) {
			list.add(((JSONObject) video.clone()).fluentPut("rank_play_count", video.getIntValue("play_count")));
		}
		return new JSONObject(true).fluentPut("search_menu_id", menuId).fluentPut("img_server_url", imgServer(req))
				.fluentPut("vr_info_list", list);
	}

	/** Videos whose title or introduction holds the keyword (any case), paged. */
	static Object search(BackendServer.Request req) throws BackendServer.ApiError {
		String keyword = req.param("keyword");
		if (keyword == null || keyword.trim().isEmpty()) {
			throw new BackendServer.ApiError("请输入搜索内容");
		}
		// Both sides are lower-cased, so "VR" finds "vr"; a null title or introduction adds the
		// text "null" to what is searched.
		String word = keyword.trim().toLowerCase();
		List<Object> found = new ArrayList<Object>();
		for (JSONObject video : videos(req)) {
			String text = (video.getString("title") + " " + video.getString("introduction")).toLowerCase();
			if (text.contains(word)) {
				found.add(video);
			}
		}
		return req.page(found, "vr_info_list", 10);
	}

	private static JSONObject subject(BackendServer.Request req) throws BackendServer.ApiError {
		// A missing or unparsable id gives 0 for the lookup.
		JSONObject subject = req.state.find("subject_channels", req.intParam("vr_subject_channel_id", 0));
		if (subject == null) {
			throw new BackendServer.ApiError("专题不存在");
		}
		return subject;
	}

	/** The subject as its list shows it: counts from its videos, this user's subscribe id. */
	private static JSONObject subjectHeader(BackendServer.Request req, JSONObject subject) {
		List<JSONObject> videos = videosOf(req, subject);
		long plays = 0;
		for (JSONObject video : videos) {
			plays += video.getLongValue("play_count");
		}
		Object subscribeId = req.state.table("subscriptions").get(req.param("mobile") + "/" + subject.getIntValue("id"));
		// The stored value is the boxed int that subscribe put, so the cast holds; no entry means
		// 0 and subscribe false.
		int sub = subscribeId == null ? 0 : (Integer) subscribeId;
		JSONObject header = new JSONObject(true);
		for (String field : new String[] { "id", "vr_channel_id", "subject_name", "cover_img", "logo" }) {
			header.put(field, subject.get(field));
		}
		return header.fluentPut("play_count", plays).fluentPut("vr_info_count", videos.size())
				.fluentPut("subscribe_id", sub).fluentPut("subscribe", sub > 0);
	}

	private static List<JSONObject> videosOf(BackendServer.Request req, JSONObject subject) {
		JSONArray ids = subject.getJSONArray("video_ids");
		List<JSONObject> videos = videos(req);
		// A subject with no video_ids array keeps no videos.
		videos.removeIf(v -> ids == null || !ids.contains(v.getIntValue("id")));
		return videos;
	}

	/** The catalogue's videos, less those of channels behind a room password. */
	private static List<JSONObject> videos(BackendServer.Request req) {
		// Videos of channels with need_white_list 1 are left out of rankings, search and subjects
		// alike.
		List<Integer> locked = new ArrayList<Integer>();
		for (Object o : req.state.list("channels")) {
			if (((JSONObject) o).getIntValue("need_white_list") == 1) {
				locked.add(((JSONObject) o).getIntValue("id"));
			}
		}
		List<JSONObject> videos = new ArrayList<JSONObject>();
		for (Object o : req.state.list("videos")) {
			if (!locked.contains(((JSONObject) o).getIntValue("vr_channel_id"))) {
				videos.add((JSONObject) o);
			}
		}
		return videos;
	}

	private static String imgServer(BackendServer.Request req) {
		return req.state.data.getString("img_server_url");
	}

	private static long millis(String time) {
		try {
			// A new format on each call keeps the server's pooled threads from sharing one
			// SimpleDateFormat, which is not thread-safe; null and unparsable times both give 0.
			return time == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}
}
