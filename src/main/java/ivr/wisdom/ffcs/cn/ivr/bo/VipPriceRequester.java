/*
 * Posts a signed pay message request for a VIP product with the chosen pay type and order id.
 * loadVipPriceWithOrder only forwards, so both methods send the identical request.
 */
package ivr.wisdom.ffcs.cn.ivr.bo;

import android.content.Context;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.http.ResponseCallback;

/**
 * 支付信息：the pay content of an order for a VIP product; order id "0" asks for a new order.
 */
public class VipPriceRequester {
    private Context context;

    public VipPriceRequester(Context context) {
        this.context = context;
    }

    /**
     * All three values are sent as given, with no check for null or empty text.
     */
    public void loadVipPrice(String productId, String payType, String orderId, ResponseCallback callback) {
        SignedPost.send(context, ApiUrls.payMsgUrl, callback, null, "vip_product_id", productId,
                "pay_type", payType, "order_id", orderId);
    }

    public void loadVipPriceWithOrder(String productId, String payType, String orderId, ResponseCallback callback) {
        loadVipPrice(productId, payType, orderId, callback);
    }
}
