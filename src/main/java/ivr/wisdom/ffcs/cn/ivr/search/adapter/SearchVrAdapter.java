/*
 * Shows VR search results with cover, introduction, play count, source, relative publish time,
 * duration and a title in which the search keyword is highlighted in red. setKeyword has to be
 * called before rows are bound, because highlightTitle reads the keyword field. Tapping a row
 * opens the VR player with the item's data when the item has a video address.
 */
package ivr.wisdom.ffcs.cn.ivr.search.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.welravia.common.ApiUrls;
import cn.welravia.entity.JumpVrPlayerEntity;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.DateUtils;
import cn.welravia.wisdom.tools.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ivr.wisdom.ffcs.cn.ivr.base.adapter.SimpleListAdapter;
import ivr.wisdom.ffcs.cn.ivr.base.adapter.ViewHolder;
import ivr.wisdom.ffcs.cn.ivr.entity.ListSearchEntity;

import java.text.SimpleDateFormat;

import obrarex.VRLiveActivity;

public class SearchVrAdapter extends SimpleListAdapter<ListSearchEntity.VrInfoListBean> {

    /**
     * highlightTitle rewrites this field to upper case on every bind.
     */
    private String keyword;

    public SearchVrAdapter(Context context, int resLayout) {
        super(context, resLayout);
    }

    /**
     * An empty cover path shows the default banner. Otherwise the path is appended to the image
     * base address and loaded by Glide, which shows the banner while loading and caches the
     * transformed result on disk.
     */
    private void loadCover(ViewHolder viewHolder, String coverUrl) {
        ImageView image = viewHolder.findView(R.id.iv_search);
        if (StringUtils.isEmpty(coverUrl)) {
            image.setImageResource(R.drawable.banner_default);
        } else {
            Glide.with(context)
                    .load(ApiUrls.getImageUrl() + coverUrl)
                    .placeholder(R.drawable.banner_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(image);
        }
    }

    private void highlightTitle(ViewHolder viewHolder, String title) {
        try {
            // Both strings are upper-cased so that matching ignores case, and the title is then
            // shown in upper case. Example: title "Deep Sea VR" with keyword "sea" gives begin
            // "DEEP ", keyword "SEA" and end " VR".
            title = title.toUpperCase();
            keyword = keyword.toUpperCase();
            int index = title.indexOf(keyword);
            String begin = "";
            String end = "";
            if (index > 0 && index < title.length()) {
                begin = title.substring(0, index);
                end = title.substring(index + keyword.length(), title.length());
            } else if (index == 0) {
                end = title.substring(index + keyword.length(), title.length());
            } else {
                // When the keyword is absent, indexOf returns -1 and substring(0, -1) throws, so
                // the catch shows the plain upper-cased title. A null keyword also ends in the
                // catch.
                begin = title.substring(0, index);
            }
            String titleFormat = "<font color=#000000>" + begin + "</font><font color=#d53c3e>" +
                    keyword + "</font><font color=#000000>" + end + "</front>";
            viewHolder.setText(R.id.title, Html.fromHtml(titleFormat));
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.setText(R.id.title, title);
        }
    }

    @Override
    protected void bindViewHolder(ViewHolder viewHolder, final ListSearchEntity.VrInfoListBean item) {
        viewHolder.setText(R.id.tv_content, item.getIntroduction());
        viewHolder.setText(R.id.tv_palay_count, "" + item.getPlay_count());
        viewHolder.setText(R.id.tv_source_name, item.getSource_name());
        viewHolder.setText(R.id.effect_time, DateUtils.getRelativeTime(item.getEffect_time()));
        // Play time is in seconds, and multiplying by 1000 gives the milliseconds the formatter
        // expects, so 125 becomes "02:05". Only minutes and seconds are shown.
        viewHolder.setText(R.id.play_time,
                new SimpleDateFormat("mm:ss").format(item.getPlay_time() * 1000));
        Log.e("msg", "convert: " + item.toString());
        // The cover is cast to String before loading, and an empty path falls back to the default
        // banner.
        loadCover(viewHolder, (String) item.getCover_img());
        highlightTitle(viewHolder, item.getTitle());
        LinearLayout layoutSearch = viewHolder.findView(R.id.layout_searchs);
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放VR
                openVrDetail(item);
            }
        });
    }

    /**
     * Builds the same player entity as the rank list, but passes the play count through
     * StringUtils.nonNull. An item with no video address is ignored without any message.
     */
    public void openVrDetail(ListSearchEntity.VrInfoListBean vrInfoListBean) {
        JumpVrPlayerEntity jumpVrPlayerEntity = new JumpVrPlayerEntity();
        jumpVrPlayerEntity.setVr_video_url((String) vrInfoListBean.getVideo_url());
        jumpVrPlayerEntity.setVr_introduction(vrInfoListBean.getIntroduction());
        jumpVrPlayerEntity.setVr_click_count(vrInfoListBean.getThumb_up_count() + "");
        jumpVrPlayerEntity.setVr_title(vrInfoListBean.getTitle());
        jumpVrPlayerEntity.setVip_movie(vrInfoListBean.getVip_movie());
        jumpVrPlayerEntity.setVr_play_count(StringUtils.nonNull(vrInfoListBean.getPlay_count() + ""));
        jumpVrPlayerEntity.setVr_video_id(vrInfoListBean.getId());
        if (!StringUtils.isEmpty(jumpVrPlayerEntity.getVr_video_url())) {
            VRLiveActivity.enterVrDetail(context, jumpVrPlayerEntity, VRLiveActivity.LOOP);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
