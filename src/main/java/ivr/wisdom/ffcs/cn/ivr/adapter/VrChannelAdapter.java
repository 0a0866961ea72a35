/*
 * Lists home-page VR channels. Each row shows the channel name, a VIP icon for type 4 and a grid
 * of the channel's VR items through VrInfoGridAdapter. Each bind resets a per-channel page counter
 * in pageNumbers to 1. That counter drives the switch-batch button, which asks HomePageLoader for
 * the next page and, on a successful reply, puts a new grid adapter into that row's grid. The
 * view-all button opens ChannelViewActivity for type 1 channels and ListVrSubjectChannelActivity
 * for type 2. Each grid adapter takes imageBaseUrl when it is created, so the URL should be set
 * before rows bind.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.welravia.widget.GridNoScrollView;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;

import com.alibaba.fastjson.JSON;

import ivr.wisdom.ffcs.cn.ivr.activity.home.ChannelViewActivity;
import ivr.wisdom.ffcs.cn.ivr.activity.home.ListVrSubjectChannelActivity;
import ivr.wisdom.ffcs.cn.ivr.base.adapter.SimpleListAdapter;
import ivr.wisdom.ffcs.cn.ivr.base.adapter.ViewHolder;
import ivr.wisdom.ffcs.cn.ivr.bo.HomePageLoader;
import ivr.wisdom.ffcs.cn.ivr.entity.ExchangeVrEntity;
import ivr.wisdom.ffcs.cn.ivr.entity.HomeVrEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Vr资讯栏目列表适配器
 */
public class VrChannelAdapter extends SimpleListAdapter<HomeVrEntity.VrChannelListEntity> {
    private String imageBaseUrl;
    /**
     * Maps channel id to the last loaded page. Entries are written on each bind and by
     * ExchangeCallback.
     */
    private Map<Integer, Integer> pageNumbers = new HashMap<>();

    public VrChannelAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, final HomeVrEntity.VrChannelListEntity channel) {
        //存放每个子栏目首次默认加载的页数
        pageNumbers.put(channel.getId(), 1);
        // The channel name goes into the row header.
        holder.setText(R.id.tabNameTv, channel.getChannel_name());
        final GridNoScrollView gridView = (GridNoScrollView) holder.findView(R.id.gridView);

        ImageView vipIconView = (ImageView) holder.findView(R.id.vipIv);
        if (channel.getChannel_type() == 4) {//VIP栏目
            vipIconView.setVisibility(View.VISIBLE);
        } else {
            vipIconView.setVisibility(View.GONE);
        }

        // A new grid adapter is made on each bind and carries the channel type, which decides
        // whether the grid shows item logos.
        VrInfoGridAdapter adapter = new VrInfoGridAdapter(context, R.layout.item_home_news_grid, channel.getVr_info_list(),
                imageBaseUrl, channel.getChannel_type());
        gridView.setAdapter(adapter);
        //查看全部
        holder.findView(R.id.moreView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Channel types other than 1 and 2 do nothing on view all.
                int channelType = channel.getChannel_type();
                if (channelType == 1) {//普通栏目
                    Intent intent = new Intent(context, ChannelViewActivity.class);
                    intent.putExtra("k_title_name", channel.getChannel_name());
                    intent.putExtra("k_channel_id", channel.getId());
                    // Normal channels open with k_vip_movie set to 0; subject channels get no such
                    // extra.
                    intent.putExtra("k_vip_movie", 0);
                    context.startActivity(intent);
                } else if (channelType == 2) {//专题栏目
                    Intent intent = new Intent(context, ListVrSubjectChannelActivity.class);
                    intent.putExtra("k_title_name", channel.getChannel_name());
                    intent.putExtra("k_channel_id", channel.getId());
                    context.startActivity(intent);
                }
            }

        });
        //换一批
        holder.findView(R.id.switchView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next page is the last page plus one, e.g. after page 1 it asks for page 2.
                // Once the counter is 0, the request is for page 1, starting over.
                int requestPage = pageNumbers.get(channel.getId()) + 1;
                new HomePageLoader(context)
                        .refreshHomePage(channel.getId(), requestPage, new ExchangeCallback(gridView, channel.getId(), channel.getChannel_type()));
            }
        });
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    /**
     * Holds the row's grid and channel so the asynchronous reply updates the same row that made
     * the request.
     */
    private class ExchangeCallback implements ResponseCallback<ApiResponse2> {
        GridNoScrollView gridView;
        private int channelId;
        private int channelType;

        public ExchangeCallback(GridNoScrollView gridView, int channelId, int channelType) {
            this.gridView = gridView;
            this.channelId = channelId;
            this.channelType = channelType;
        }

        @Override
        public void progress(Object... objects) {

        }

        @Override
        public void onNetWorkError() {

        }

        @Override
        public void call(ApiResponse2 apiResponse2) {
            // Only successful responses change anything; progress and network-error calls leave
            // the grid and counter as they are.
            if (apiResponse2.isSuccess()) {
                Log.e("app", "换一批数据回调:" + apiResponse2.getData());
                ExchangeVrEntity entity = JSON.parseObject(apiResponse2.getData(), ExchangeVrEntity.class);
                // An empty batch keeps the current grid but still updates the page counter below.
                if (entity.getVr_info_list() != null && entity.getVr_info_list().size() > 0) {
                    VrInfoGridAdapter adapter = new VrInfoGridAdapter(context, R.layout.item_home_news_grid, entity.getVr_info_list()
                            , imageBaseUrl, channelType);
                    gridView.setAdapter(adapter);
                }
                // When more data exists, the counter takes the page number from the reply. At the
                // end it becomes 0, so the next click requests page 1.
                if (entity.isHas_next()) {//有更多数据
                    //更新当前加载页的页码
                    pageNumbers.put(channelId, entity.getPage_num());
                } else {
                    pageNumbers.put(channelId, 0);
                }
            }
        }
    }
}
