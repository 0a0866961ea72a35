/*
 * Volley POST request base class that expects a JSON object back. Subclasses supply parameters,
 * and getBody encodes them as JSON instead of a form. It takes a JSONArray from getBodyArray
 * first, then a map from getBodyParams, then getParams. The response bytes are decoded with the
 * charset from the headers, parsed into a JSONObject and handed to the listener given at
 * construction.
 */
package ivr.wisdom.ffcs.cn.ivr.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract public class CityPostRequest extends Request<JSONObject> {

    /**
     * May be null; deliverResponse then drops the parsed result.
     */
    private Response.Listener<JSONObject> listener;

    public CityPostRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, errorListener);
        this.listener = listener;
    }

    /**
     * Subclasses must supply this. getBody also falls back to it when getBodyParams returns null.
     */
    @Override
    abstract public Map<String, String> getParams();

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public String getBodyContentType() {
        return super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            JSONArray jsonArray = getBodyArray();
            if (jsonArray != null) {
                // getBytes() with no argument uses the platform default charset.
                bos.write(jsonArray.toString().getBytes());
            } else {
                JSONObject json = new JSONObject();
                Map<String, Object> params = getBodyParams();
                if (params == null)
                    params = (Map) getParams();
                if (params != null) {
                    for (String key : params.keySet()) {
                        Object value = params.get(key);
                        if (value instanceof File) {
                            // File values end the body build with an unchecked exception; only
                            // JSON and IO errors are caught below.
                            throw new RuntimeException("CityPostRequest unsupport upload file");
                        }
                        // Non-null values that are not a JSONArray or String, such as numbers or
                        // JSONObjects, are sent as their toString text. A null value is passed to
                        // put, which leaves the key out.
                        if (value != null && !(value instanceof JSONArray) && !(value instanceof String)) {
                            value = value.toString();
                        }
                        json.put(key, value);
                    }
                    bos.write(json.toString().getBytes());
                } else {
                    return super.getBody();
                }
            }
            return bos.toByteArray();
        } catch (JSONException e) {
            // On a JSON or IO error the trace is printed and the code falls through to Volley's
            // default body.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return super.getBody();
    }

    /**
     * Default hook returning null, so getBody moves on to getParams; ServiceRequest overrides it.
     */
    public Map<String, Object> getBodyParams() {
        return null;
    }

    /**
     * Default hook returning null; a subclass returning an array makes the array the entire body.
     */
    public JSONArray getBodyArray() {
        return null;
    }
}
