/*
 * Shows home-page channels as rows, each with a title, a grid of VR items, a "more" link and a
 * "switch batch" control. bindViewHolder fills each row's grid from the channel's own list, and
 * the switch listener asks HomePageLoader for the next page. GridRefreshCallback then swaps in a
 * new grid adapter and writes the next page number back into pageNums, the map shared between
 * binding and callbacks. The keyword given to setKeyword is passed to every grid adapter created
 * after that call.
 */
package ivr.wisdom.ffcs.cn.ivr.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.welravia.widget.GridNoScrollView;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;

import com.alibaba.fastjson.JSON;

import ivr.wisdom.ffcs.cn.ivr.activity.home.ChannelViewActivity;
import ivr.wisdom.ffcs.cn.ivr.activity.home.ListVrSubjectChannelActivity;
import ivr.wisdom.ffcs.cn.ivr.adapter.VrInfoGridAdapter;
import ivr.wisdom.ffcs.cn.ivr.base.adapter.SimpleListAdapter;
import ivr.wisdom.ffcs.cn.ivr.base.adapter.ViewHolder;
import ivr.wisdom.ffcs.cn.ivr.bo.HomePageLoader;
import ivr.wisdom.ffcs.cn.ivr.entity.ExchangeVrEntity;
import ivr.wisdom.ffcs.cn.ivr.entity.HomeVrEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页新闻适配器
 */
public class HomeChannelAdapter extends SimpleListAdapter<HomeVrEntity.VrChannelListEntity> {
    /**
     * Last page shown for each channel id; the switch control requests this value plus one.
     */
    private Map<Integer, Integer> pageNums = new HashMap<>();
    private String keyword;

    public HomeChannelAdapter(Context context, int resLayout) {
        super(context, resLayout);

    }

    @Override
    protected void bindViewHolder(ViewHolder viewHolder, final HomeVrEntity.VrChannelListEntity item) {
        // Each bind resets the channel to page 1, so rebinding a row restarts its paging.
        pageNums.put(item.getId(), 1);
        viewHolder.setText(R.id.tabNameTv, item.getChannel_name());
        final GridNoScrollView gridView = viewHolder.findView(R.id.gridView);
        final VrInfoGridAdapter adapter =new VrInfoGridAdapter(context,
                R.layout.item_home_news_grid,item.getVr_info_list(),keyword,item.getChannel_type());
        gridView.setAdapter(adapter);

        viewHolder.findView(R.id.moreView).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                int channelType = item.getChannel_type();
                // Channel type 1 opens the channel view with the VIP flag set to 1, and type 2
                // opens the subject list; for any other type the link does nothing.
                if(channelType==1){
                    Intent intent = new Intent(context,ChannelViewActivity.class);
                    intent.putExtra("k_title_name", item.getChannel_name());
                    intent.putExtra("k_channel_id", item.getId());
                    intent.putExtra("k_vip_movie",1);
                    context.startActivity(intent);
                }else if(channelType==2){
                    Intent intent = new Intent(context, ListVrSubjectChannelActivity.class);
                    intent.putExtra("k_title_name", item.getChannel_name());
                    intent.putExtra("k_channel_id", item.getId());
                    context.startActivity(intent);
                }
            }
        });

        //换一批
        viewHolder.findView(R.id.switchView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: right after a bind the entry is 1, so the first tap requests page 2.
                int pageNum = pageNums.get(item.getId()) + 1;
                HomePageLoader loader = new HomePageLoader(context);
                loader.refreshHomePage(item.getId(), pageNum,
                        new GridRefreshCallback(gridView,item.getId(),item.getChannel_type()));
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 刷新回调
     */
    private class GridRefreshCallback implements ResponseCallback<ApiResponse2> {

        GridNoScrollView gridView;
        private int channelId;

        private int  channelType;

        /**
         * Holds the tapped row's grid, channel id and type, so the response updates that same row.
         */
        public GridRefreshCallback(GridNoScrollView gridView,int channelId, int channelType) {
            this.gridView = gridView;
            this.channelId = channelId;
            this.channelType = channelType;
        }

        @Override
        public void progress(Object... progresses) {

        }
        @Override
        public void call(ApiResponse2 response) {
            // An unsuccessful response is ignored, and a network error reaches the empty
            // onNetWorkError; either way the grid and page number stay unchanged.
            if (response.isSuccess()) {
                Log.e("app","换一批数据回调:"+response.getData());
                ExchangeVrEntity entity = JSON.parseObject(response.getData(), ExchangeVrEntity.class);
                // A missing or empty list keeps the current grid, but the page number below is
                // still updated.
                if (entity.getVr_info_list() != null && entity.getVr_info_list().size() > 0) {
                    VrInfoGridAdapter adapter = new VrInfoGridAdapter(context,
                            R.layout.item_home_news_grid,entity.getVr_info_list(),keyword,channelType);
                    gridView.setAdapter(adapter);
                }
                // With more pages, the returned page number is stored, so the next tap asks for
                // the page after it. Otherwise 0 is stored, so the next tap asks for page 1 and
                // the batches start over.
                if(entity.isHas_next()){
                    pageNums.put(channelId, entity.getPage_num());
                }else{
                    pageNums.put(channelId, 0);
                }
            }
        }

        @Override
        public void onNetWorkError() {

        }
    }

}
