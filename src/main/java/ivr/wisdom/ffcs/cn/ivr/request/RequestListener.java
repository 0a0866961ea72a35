/*
 * Adapts a Volley JSON listener into three abstract callbacks. onResponse wraps the reply's status
 * and data in an ApiResponse and then routes on the status alone.
 */
package ivr.wisdom.ffcs.cn.ivr.request;

import com.android.volley.Response;

import ivr.wisdom.ffcs.cn.ivr.model.ApiResponse;

import org.json.JSONObject;

/**
 * Turns a service reply into an ApiResponse: status "0" goes to onSuccess, any other status to
 * onFail, and an exception thrown while handling it to onError.
 */
public abstract class RequestListener implements Response.Listener<JSONObject> {

    public abstract void onSuccess(ApiResponse apiResponse);

    public abstract void onFail();

    public abstract void onError(ApiResponse apiResponse, Exception ex);

    @Override
    public void onResponse(JSONObject response) {
        // optString gives an empty string when status is missing, so such a reply goes to onFail.
        ApiResponse apiResponse = new ApiResponse(response.optString("status"), response.opt("data"));
        try {
            if (apiResponse.isSuccess()) {
                onSuccess(apiResponse);
            } else {
                onFail();
            }
        } catch (Exception e) {
            // Exceptions thrown by a subclass's own onSuccess or onFail land here, and the same
            // ApiResponse is passed along.
            onError(apiResponse, e);
        }
    }
}
