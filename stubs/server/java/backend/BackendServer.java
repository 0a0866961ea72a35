/*
 * Stand-in for the app's backend server (not the real service): a small HTTP server on this
 * machine that answers the app's API paths from the catalogue in stubs/server/data and from state
 * kept in memory. Started in-process by the tests, by the README's start command, and alone with
 * `main`.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class BackendServer {

	public static final int DEFAULT_PORT = 18080;
	static final String JSON_TYPE = "application/json;charset=UTF-8";

	/** One API path: gets the request, returns what goes into the reply's {@code data}. */
	public interface Endpoint {
		Object handle(Request request) throws ApiError;
	}

	/** A refusal the app shows: the reply's status is "1" and its desc the message. */
	public static class ApiError extends Exception {
		public ApiError(String desc) {
			super(desc);
		}
	}

	/** A whole reply body, for paths whose callers read another shape than the envelope. */
	public static class RawReply {
		final String body;
		final String type;

		/** Any object, sent as JSON. */
		public RawReply(Object body) {
			this(JSON.toJSONString(body), JSON_TYPE);
		}

		public RawReply(String body, String type) {
			this.body = body;
			this.type = type;
		}
	}

	public static class Request {
		public final Map<String, String> query;
		public final JSONObject params;
		public final byte[] body;
		public final String contentType;
		public final State state;

		Request(Map<String, String> query, JSONObject params, byte[] body, String contentType, State state) {
			this.query = query;
			this.params = params;
			this.body = body;
			this.contentType = contentType;
			this.state = state;
		}

		public String param(String name) {
			String value = params.getString(name);
			return value != null ? value : query.get(name);
		}

		public int intParam(String name, int fallback) {
			try {
				return Integer.parseInt(param(name));
			} catch (RuntimeException e) {
				return fallback;
			}
		}

		/** The user registered with the request's mobile, or null. */
		public JSONObject user() {
			return (JSONObject) state.table("users").get(String.valueOf(param("mobile")));
		}

		/** Page page_num (from 1) of page_size items (size unless asked) as {page_num, page_size, has_prev, has_next, key}. */
		public JSONObject page(List<?> all, String key, int size) {
			int num = Math.max(1, intParam("page_num", 1));
			size = Math.max(1, intParam("page_size", size));
			int from = Math.min(all.size(), (num - 1) * size);
			int to = Math.min(all.size(), from + size);
			return new JSONObject(true).fluentPut("page_num", num).fluentPut("page_size", size).fluentPut("has_prev", num > 1)
					.fluentPut("has_next", to < all.size()).fluentPut(key, new ArrayList<Object>(all.subList(from, to)));
		}
	}

	private static BackendServer running;

	private final HttpServer server;
	private volatile State state;
	private final Map<String, Endpoint> routes = new HashMap<String, Endpoint>();

	private BackendServer(int port) throws IOException {
		state = new State();
		AccountEndpoints.register(routes);
		HomeEndpoints.register(routes);
		BrowseEndpoints.register(routes);
		VipEndpoints.register(routes);
		ProfileEndpoints.register(routes);
		VideoEndpoints.register(routes);
		CollectorEndpoints.register(routes);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::serve);
		server.setExecutor(Executors.newCachedThreadPool());
	}

	public static BackendServer start(int port) throws IOException {
		BackendServer backend = new BackendServer(port);
		backend.server.start();
		return backend;
	}

	/** The server on the default port that the app's settings point at, started once per JVM. */
	public static synchronized BackendServer ensureStarted() throws IOException {
		if (running == null) {
			running = start(DEFAULT_PORT);
		}
		return running;
	}

	/** Forgets what the requests changed: a fresh catalogue and empty tables. */
	public void reset() {
		state = new State();
	}

	public State state() {
		return state;
	}

	private void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
		byte[] body = readAll(exchange.getRequestBody());
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		JSONObject params = parseParams(body, contentType);
		Endpoint endpoint = routes.get(name);
		Object upload = state.table("uploads").get(path.substring(1));
		String reply;
		String type = JSON_TYPE;
		int code = 200;
		if (endpoint == null && upload instanceof byte[]) {
			send(exchange, 200, "image/jpeg", (byte[]) upload);
			return;
		} else if (endpoint == null) {
			code = 404;
			reply = envelope("404", "unknown path " + path, null);
		} else {
			try {
				Object data = endpoint.handle(new Request(query, params, body, contentType, state));
				if (data instanceof RawReply) {
					reply = ((RawReply) data).body;
					type = ((RawReply) data).type;
				} else {
					reply = envelope("0", "成功", data);
				}
			} catch (ApiError e) {
				reply = envelope("1", e.getMessage(), null);
			} catch (RuntimeException e) {
				e.printStackTrace();
				reply = envelope("-1", "服务器错误", null);
			}
		}
		send(exchange, code, type, reply.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	static String envelope(String status, String desc, Object data) {
		JSONObject reply = new JSONObject(true);
		reply.put("status", status);
		reply.put("desc", desc);
		reply.put("data", data);
		return JSON.toJSONString(reply);
	}

	private static JSONObject parseParams(byte[] body, String contentType) {
		String text = new String(body, StandardCharsets.UTF_8).trim();
		if (text.startsWith("{")) {
			try {
				return JSON.parseObject(text);
			} catch (RuntimeException e) {
				return new JSONObject();
			}
		}
		JSONObject params = new JSONObject();
		if (contentType == null || !contentType.startsWith("multipart/")) {
			params.putAll(parseForm(text));
		}
		return params;
	}

	static Map<String, String> parseForm(String text) {
		Map<String, String> form = new HashMap<String, String>();
		if (text == null || text.isEmpty()) {
			return form;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		start(port);
		System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
	}
}
