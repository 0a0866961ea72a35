/*
 * Lists the user's payment orders, one row per order, showing creation time, status label,
 * product, quantity and total price. The numeric status picks both the label text and the action
 * button. For statuses 1, 4 and 6 the pay button is replaced by a read-only result label. For
 * other statuses, tapping the pay button opens PayOrderActivity with the order's pay type, order
 * id and product id as string extras.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import ivr.wisdom.ffcs.cn.ivr.activity.vip.PayOrderActivity;
import ivr.wisdom.ffcs.cn.ivr.entity.PayOrdersEntity;

import java.util.Collections;
import java.util.List;

public class PayOrdersAdapter extends BaseAdapter {

    /**
     * Set by the constructor as given and replaced by setOrders; getCount treats null as empty.
     */
    private List<PayOrdersEntity.OrderList> orders;
    private Context context;
    private LayoutInflater inflater;

    private static class PayOrderViewHolder {
        private TextView createTime;
        private TextView payStatus;
        private TextView productName;
        private TextView productCount;
        private TextView productPrice;
        private TextView toPay;
        private TextView toPaySuccess;
    }

    public PayOrdersAdapter(Context context, List<PayOrdersEntity.OrderList> orders) {
        this.orders = orders;
        this.context = context;

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * A null list becomes an immutable empty list; the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setOrders(List<PayOrdersEntity.OrderList> orders) {
        if (orders == null) {
            this.orders = Collections.emptyList();
        } else {
            this.orders = orders;
        }
    }

    @Override
    public int getCount() {
        if (orders != null && orders.size() > 0) {
            return orders.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PayOrderViewHolder viewHolder;
        // Inflates and caches the row's views in a holder only when no recycled view is passed in.
        if (convertView == null) {
            // 加载布局
            viewHolder = new PayOrderViewHolder();
            convertView = inflater.inflate(R.layout.item_my_pay_orders, null);
            convertView.setTag(viewHolder);

            viewHolder.createTime = (TextView) convertView.findViewById(R.id.tv_create_time);
            viewHolder.payStatus = (TextView) convertView.findViewById(R.id.tv_pay_status);
            viewHolder.productName = (TextView) convertView.findViewById(R.id.tv_product_name);
            viewHolder.productCount = (TextView) convertView.findViewById(R.id.tv_product_count);
            viewHolder.productPrice = (TextView) convertView.findViewById(R.id.tv_product_price);
            viewHolder.toPay = (TextView) convertView.findViewById(R.id.tv_to_pay);
            viewHolder.toPaySuccess = (TextView) convertView.findViewById(R.id.tv_to_pay_success);

        } else {
            viewHolder = (PayOrderViewHolder) convertView.getTag();
        }
        final PayOrdersEntity.OrderList item = orders.get(position);
        String createTime = item.getCreate_time();
        int status = item.getStatus();
        String productName = item.getProduct_name();
        int productCount = item.getProduct_count();
        double productPrice = item.getTotal_price();
        final int payType = item.getPay_type();
        if (!StringUtils.isEmpty(createTime)) {
            viewHolder.createTime.setText(createTime);
        }


        final int orderId = item.getId();
        final int productId = item.getProduct_id();

        // Maps status codes 0 to 6 to labels; any other code leaves the text from whatever order
        // this view showed before.
        if (status == 0) {
            viewHolder.payStatus.setText("未支付");
        } else if(status == 1) {
            viewHolder.payStatus.setText("已支付");
        } else if(status == 2) {
            viewHolder.payStatus.setText("交易关闭");
        } else if(status == 3) {
            viewHolder.payStatus.setText("退款");
        } else if(status == 4) {
            viewHolder.payStatus.setText("交易完成");
        } else if(status == 5) {
            viewHolder.payStatus.setText("交易异常");
        } else if(status == 6) {
            viewHolder.payStatus.setText("订单失效");
        }

        if (!StringUtils.isEmpty(productName)) {
            viewHolder.productName.setText(productName);
        }

        // Quantities above zero show as e.g. "x3"; zero or less leaves the field untouched.
        if (productCount > 0) {
            viewHolder.productCount.setText("x"+productCount);
        }

        // The double is concatenated directly, so 12.5 shows "12.5元" and 10 shows "10.0元";
        // non-positive prices are not written.
        if (productPrice>0) {
            viewHolder.productPrice.setText(productPrice+"元");
        }

        // Paid (1), completed (4) and expired (6) orders hide the pay button; 6 is labelled as
        // payment expired, the other two as payment succeeded.
        if (status == 1 || status == 4 || status ==6) {
            //状态已经支付成功以及交易完成不再显示支付按钮,交易失效也不显示了
            if(status == 6) {
                //失效表示的是不能支付了
                viewHolder.toPaySuccess.setText("支付失效");
            }else {
                viewHolder.toPaySuccess.setText("支付成功");
            }

            viewHolder.toPaySuccess.setVisibility(View.VISIBLE);
            viewHolder.toPay.setVisibility(View.GONE);
        } else {
            //其余状态显示支付按钮
            viewHolder.toPaySuccess.setVisibility(View.GONE);
            // Every other status, including unknown codes, shows the pay button.
            viewHolder.toPay.setVisibility(View.VISIBLE);
        }

        // Set on each bind, replacing any earlier listener on a recycled view, so the captured
        // payType, orderId and productId belong to this row.
        viewHolder.toPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                //跳转到支付页面
                Intent intent = new Intent(context, PayOrderActivity.class);
                // The pay type is sent under k_product_id, converted to a string by concatenating
                // it to an empty string; the receiving screen reads these keys.
                intent.putExtra("k_product_id", "" + payType); // 支付类型
                intent.putExtra("k_order_id", String.valueOf(orderId)); //订单id
                intent.putExtra("product_id", String.valueOf(productId));// 产品id
                context.startActivity(intent);
            }
        });

        return convertView;


    }


}
