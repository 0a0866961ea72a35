/*
 * Posts the signed ServiceRequest body to the "getsubsservice" route and gives the parsed JSON to
 * the listener.
 */
package ivr.wisdom.ffcs.cn.ivr.request;

import com.android.volley.Response;

import org.json.JSONObject;

public class SubsServiceRequest extends ServiceRequest {

    public SubsServiceRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super("getsubsservice", listener, errorListener);
    }
}
