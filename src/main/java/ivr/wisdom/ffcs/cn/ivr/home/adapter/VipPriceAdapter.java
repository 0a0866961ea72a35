/*
 * Lists VIP price plans with name, description and discounted price, labels the first row as
 * recommended and pre-checks one row. The host calls updateChecked when the user picks a plan,
 * which moves the check mark among the rows currently on screen.
 */
package ivr.wisdom.ffcs.cn.ivr.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.welravia.wisdom.ivr.R;

import ivr.wisdom.ffcs.cn.ivr.base.adapter.SimpleListAdapter;
import ivr.wisdom.ffcs.cn.ivr.base.adapter.ViewHolder;

import obrarex.vip.Entity.VipPriceEntity;

public class VipPriceAdapter extends SimpleListAdapter<VipPriceEntity> {
    /**
     * Cleared by the first bind that sets the check mark, so only one row is pre-checked for this
     * adapter's lifetime.
     */
    private boolean firstSelect = true;

    public VipPriceAdapter(Context context) {
        super(context, R.layout.item_vip_pay);
    }

    public void updateChecked(AdapterView<?> parent, int selectedPosition) {
        // Walks only the child views currently on screen. The child whose index equals
        // selectedPosition gets the checked image, and every other child gets the unchecked one.
        for (int i = 0; i < parent.getChildCount(); i++) {
            ViewHolder holder = createViewHolder(selectedPosition, parent.getChildAt(i), parent);
            if (i == selectedPosition) {
                holder.findView(R.id.tv_check).setBackgroundResource(R.mipmap.pay_checked);
            } else {
                holder.findView(R.id.tv_check).setBackgroundResource(R.mipmap.pay_nomal);
            }

        }
    }

    @Override
    protected void bindViewHolder(ViewHolder viewHolder, VipPriceEntity item) {
        // Position 0 shows the recommend label; every other row hides it.
        if (viewHolder.getPosition() == 0) {
            viewHolder.findView(R.id.tv_recommend).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findView(R.id.tv_recommend).setVisibility(View.GONE);
        }
        viewHolder.setText(R.id.tv_vip_type, item.getProduct_name());
        viewHolder.setText(R.id.tv_vip_describe, item.getDescription());
        viewHolder.setText(R.id.tv_vip_money, item.getProduct_discount_price() + "");
        if (items.size() > 0 && firstSelect) {
            viewHolder.findView(R.id.tv_check).setBackgroundResource(R.mipmap.pay_checked);
            firstSelect = false;
        }
    }
}
