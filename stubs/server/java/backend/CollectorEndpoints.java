/*
 * Stand-in for the outside collector servers (not the real services): the usage collector
 * (usragent reports and events), its IP and CDMA-cell location lookups, and the QoE upload server.
 * Each report is kept in a table of the state; the usage collector answers {"replycode": ...} with
 * "00" unless a test sets table "collector" key "replycode".
 */
package backend;

import java.util.Map;

import com.alibaba.fastjson.JSONObject;

final class CollectorEndpoints {

	/** The lookup services' data: where an address or a CDMA cell (sid:nid:bid) is. */
	private static final Map<String, String[]> PLACES = Map.of(
			"127.0.0.1", new String[] { "中国", "福建省", "福州市" },
			"13824:2:4120", new String[] { "中国", "广东省", "深圳市" });

	private CollectorEndpoints() {
	}

	static void register(Map<String, BackendServer.Endpoint> routes) {
		for (String report : new String[] { "onlineReport", "motionReport", "eventReport", "customEventReport" }) {
			routes.put(report, req -> {
				req.state.table(report).put(String.valueOf(req.state.nextId()), req.params);
				Object code = req.state.table("collector").getOrDefault("replycode", "00");
				return new BackendServer.RawReply(new JSONObject().fluentPut("replycode", code));
			});
		}
		// The server listens on 127.0.0.1 only, so a lookup without ip is for 127.0.0.1.
		routes.put("ipLocation", req -> place(req.param("ip") == null || req.param("ip").isEmpty()
				? "127.0.0.1" : req.param("ip")));
		routes.put("cellLocation", req -> place(req.param("sid") + ":" + req.param("nid") + ":" + req.param("bid")));
		// The U2M flow and stall figures (obrarex.u2m.StatisticsRequest), one table each.
		for (String report : new String[] { "getMobileFlows", "getFlowsPlayInfo" }) {
			routes.put(report, req -> {
				req.state.table(report).put(String.valueOf(req.state.nextId()), req.params);
				return "true";
			});
		}
		routes.put("upload", req -> {
			req.state.table("qoeReports").put(String.valueOf(req.state.nextId()), req.params);
			return new BackendServer.RawReply(new JSONObject().fluentPut("result", "ok"));
		});
	}

	private static BackendServer.RawReply place(String key) {
		String[] place = PLACES.get(key);
		JSONObject reply = new JSONObject().fluentPut("ret", place == null ? "1" : "0");
		if (place != null) {
			reply.fluentPut("country", place[0]).fluentPut("province", place[1]).fluentPut("city", place[2]);
		}
		return new BackendServer.RawReply(reply);
	}
}
