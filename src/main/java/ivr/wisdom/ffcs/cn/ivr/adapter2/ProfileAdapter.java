/*
 * Builds the profile menu list from a list of titles plus a fixed array of five icons matched by
 * position. getView binds each row's icon and title and attaches a click handler that chooses the
 * destination by position alone. Subscriptions, orders and collections first check the session and
 * send logged-out users to the login screen. The connection page and the about page open without a
 * login check. Rows therefore have to be given in the order subscription, orders, connection,
 * collection, about for icons and actions to line up.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common.ApiUrls;
import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.city.web.BrowserActivity;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.PrefUtil;
import cn.welravia.wisdom.tools.StringUtils;

import ivr.wisdom.ffcs.cn.ivr.activity.home.ListVrSubjectChannelActivity;
import ivr.wisdom.ffcs.cn.ivr.activity.profile.CollectActivity;
import ivr.wisdom.ffcs.cn.ivr.activity.profile.ConnectionActivity;
import ivr.wisdom.ffcs.cn.ivr.activity.profile.MyPayOrdersActivity;

import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends BaseAdapter {


    private Activity activity;
    private LayoutInflater inflater;
    private List<String> titles = new ArrayList<>();
    /**
     * Indexed directly by row position, so titles may hold at most five entries or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] icons = {R.mipmap.my_subscription_icon, R.mipmap.my_orders_icon, R.mipmap.my_connection_icon, R.mipmap.my_collection_icon, R.mipmap.my_about_icon};

    public ProfileAdapter(Activity activity, List<String> titles) {
        this.activity = activity;
        this.titles = titles;

        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // The row count follows titles alone; a null titles list would throw here.
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than a title, since clicks are resolved by position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class ProfileViewHolder {
        private TextView title;
        private ImageView icon;


    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ProfileViewHolder viewHolder;
        // Standard holder reuse: inflate and look up views once, then read them back from the tag.
        if (convertView == null) {
            // 加载布局
            viewHolder = new ProfileViewHolder();
            convertView = inflater.inflate(R.layout.item_frag_profile_list, null);
            convertView.setTag(viewHolder);

            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_profile);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_item_icon);
        } else {
            viewHolder = (ProfileViewHolder) convertView.getTag();
        }


        viewHolder.icon.setImageResource(icons[position]);

        final String title = titles.get(position);

        // An empty title leaves the recycled row's previous text in place.
        if (!StringUtils.isEmpty(title)) {
            viewHolder.title.setText(title);
        }

        // The listener is bound to the whole row and rebound on every call, so the captured
        // position always matches the row shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    //这里是订阅
                    boolean isLogin = SessionManager.getInstance().isLoggedIn(activity);
                    // A logged-out user is only sent to LoginActivity; no target is passed along,
                    // so the subscription list is not opened after login.
                    if (!isLogin) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);

                    } else {
                        int channelId = PrefUtil.getInt(activity, "k_channel_id");
                        // The channel id comes from preferences under k_channel_id; if it is
                        // missing or not positive, the tap does nothing.
                        if (channelId > 0) {
                            Intent intent = new Intent(activity, ListVrSubjectChannelActivity.class);
                            intent.putExtra("k_title_name", "我的订阅");
                            intent.putExtra("k_channel_id", channelId);
                            activity.startActivity(intent);
                        }
                    }

                } else if (position == 1) {
                    //这里是订单信息
                    boolean isLogin = SessionManager.getInstance().isLoggedIn(activity);
                    if (!isLogin) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);

                    } else {
                        Intent intent = new Intent(activity, MyPayOrdersActivity.class);
                        activity.startActivity(intent);
                    }
                } else if (position == 2) {
                    //这里是连接页面
                    Intent intent = new Intent(activity, ConnectionActivity.class);
                    activity.startActivity(intent);
                } else if (position == 3) {
                    //这里是我的收藏
                    boolean isLogin = SessionManager.getInstance().isLoggedIn(activity);
                    if (!isLogin) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);

                    } else {
                        Intent intent = new Intent(activity, CollectActivity.class);
                        activity.startActivity(intent);
                    }
                }else if(position==4){
                    Intent intent = new Intent(activity, BrowserActivity.class);
                    intent.putExtra("url", ApiUrls.privacyAgreementUrl);
                    intent.putExtra("title", "关于我们");
                    // Starts the browser in a new task with the about title and the URL from
                    // ApiUrls.privacyAgreementUrl; positions above 4 do nothing on tap.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        });

        return convertView;
    }

}
