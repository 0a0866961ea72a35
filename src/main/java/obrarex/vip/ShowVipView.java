/*
 * Inflates the VIP panel, fills its cost text from a price request and handles the purchase
 * button. The caller sets the entity and the view wrapper first, because the purchase callback
 * reads both, and calls requestListVipPrice to load the prices. When the purchase callback reports
 * payment, the panel releases the player, finishes its activity and starts VRLiveActivity again
 * for the same entity in LOOP mode.
 */
package obrarex.vip;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.entity.JumpVrPlayerEntity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.personcenter.util.DataCallback;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;

import com.alibaba.fastjson.JSON;
import com.example.resource.ResourceIds;
import com.martin.ads.vrlib.ViewWrapper;

import java.util.List;

import obrarex.VRLiveActivity;
import obrarex.vip.Entity.VipPriceEntity;
import obrarex.vip.request.ListVipPriceBo;

/**
 * VIP 提示面板: shown over a VIP video for a user who isn't VIP. Lists the VIP prices; its button
 * opens the VIP purchase, and a purchase reopens the video so that it plays.
 */
public class ShowVipView extends LinearLayout {

    /**
     * Receives the whole price list as one text, one product per line.
     */
    private TextView costTv;
    /**
     * Null until setEntity is called. While it is null, a purchase only returns its result and the
     * screen stays as it is.
     */
    private JumpVrPlayerEntity entity;
    private ViewWrapper viewWrapper;

    public ShowVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.show_vip_view, this, true);
        costTv = (TextView) findViewById(ResourceIds.IdRes.costTv);
        findViewById(ResourceIds.IdRes.openVip).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionManager.openVipActivity(getContext(), new DataCallback<Boolean>() {
                    @Override
                    public boolean onData(Boolean paid) {
                        // Order matters: the player's resources are released first, then this
                        // activity finishes, and then the detail screen is started anew with the
                        // same entity.
                        if (paid && entity != null) {
                            viewWrapper.releaseResources();
                            ((Activity) getContext()).finish();
                            VRLiveActivity.enterVrDetail(getContext(), entity, VRLiveActivity.LOOP);
                        }
                        return paid;
                    }
                });
            }
        });
    }

    /**
     * 请求vip价格: one line per product, name and price.
     */
    public void requestListVipPrice() {
        // Only a successful response changes the text. A failed response, progress updates and
        // network errors all leave it as it was.
        new ListVipPriceBo(getContext()).reqListVrSubjectChannel(new ResponseCallback<ApiResponse2>() {
            @Override
            public void call(ApiResponse2 response) {
                if (!response.isSuccess()) {
                    return;
                }
                // The data must be a JSON array of products. An empty array leaves the text empty.
                List<VipPriceEntity> prices = JSON.parseArray(response.getData(), VipPriceEntity.class);
                StringBuilder text = new StringBuilder();
                for (VipPriceEntity price : prices) {
                    // A newline goes before every entry except the first. Products A at 9.9 and B
                    // at 19.9 give "A  9.9\nB  19.9", with no trailing newline.
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(price.getProduct_name()).append("  ").append(price.getProduct_discount_price());
                }
                costTv.setText(text);
            }

            @Override
            public void progress(Object... values) {
            }

            @Override
            public void onNetWorkError() {
            }
        });
    }

    public void setEntity(JumpVrPlayerEntity entity) {
        this.entity = entity;
    }

    public void setViewWrapper(ViewWrapper viewWrapper) {
        this.viewWrapper = viewWrapper;
    }
}
