/*
 * Adapter for a vertical list of VR items. Each row shows the title in a marquee text view, the
 * introduction, a cover image and a VIP icon, and inflated rows are reused through a ViewHolder
 * kept in the view tag. Clicking a row gathers the item's play count, title, introduction, video
 * URL, id and VIP flag into a JumpVrPlayerEntity. It then opens VRLiveActivity in LOOP mode, or
 * shows a toast when the video URL is empty. Relative cover paths get the base URL from
 * setImageBaseUrl in front.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.entity.JumpVrPlayerEntity;
import cn.welravia.widget.AutoMarqueeTextView;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ivr.wisdom.ffcs.cn.ivr.entity.VrInfoListEntity;

import java.util.ArrayList;
import java.util.List;

import obrarex.VRLiveActivity;

public class VrInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this initial list with the caller's list, which the adapter reads
     * directly.
     */
    private List<VrInfoListEntity> vrList = new ArrayList<>();
    private String imageBaseUrl;

    public VrInfoAdapter(Context context, List<VrInfoListEntity> vrList) {
        this.context = context;
        this.vrList = vrList;
    }

    /**
     * The base URL is read at each bind, so rows drawn after this call use the new value.
     */
    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        return vrList.size();
    }

    @Override
    public Object getItem(int position) {
        return vrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder = null;
        // First use inflates item_frag_channel and caches its children; recycled rows reuse the
        // holder from the tag.
        if (contentView == null) {
            holder = new ViewHolder();
            contentView = View.inflate(context, R.layout.item_frag_channel, null);
            holder.titleView = (AutoMarqueeTextView) contentView.findViewById(R.id.titleNameTv);
            holder.descView = (TextView) contentView.findViewById(R.id.descTv);
            holder.coverView = (ImageView) contentView.findViewById(R.id.coverIv);
            holder.vipIcon = (ImageView) contentView.findViewById(R.id.vipIcon);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        final VrInfoListEntity vrInfo = vrList.get(position);
        holder.titleView.setText(vrInfo.getTitle());
        holder.descView.setText(vrInfo.getIntroduction());
        // VIP means vip_movie equals 1; other values hide the icon.
        if (vrInfo.getVip_movie() == 1) {//是VIP视频
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }
        // An empty cover path shows banner_default without calling Glide. A path not starting with
        // http gets imageBaseUrl in front, e.g. base plus /a.jpg.
        if (StringUtils.isEmpty(vrInfo.getCover_img())) {
            holder.coverView.setImageResource(R.drawable.banner_default);
        } else {
            String imgUrl = vrInfo.getCover_img();
            if (!imgUrl.startsWith("http")) {
                imgUrl = imageBaseUrl + imgUrl;
            }
            //设置封面
            Glide.with(context).load(imgUrl).placeholder(R.drawable.banner_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.coverView);
        }

        // Values are captured as finals for the listener; playCount is the numeric count as text.
        final String playCount = String.valueOf(vrInfo.getPlay_count());
        final String title = vrInfo.getTitle();
        final String introduction = vrInfo.getIntroduction();
        final String videoUrl = vrInfo.getVideo_url();

        // The entity is built at click time, not at bind time, and only non-empty text fields are
        // copied into it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpVrPlayerEntity entity = new JumpVrPlayerEntity();
                if (!StringUtils.isEmpty(playCount)) {
                    entity.setVr_play_count(playCount);
                }
                if (!StringUtils.isEmpty(title)) {
                    entity.setVr_title(title);
                }
                if (!StringUtils.isEmpty(introduction)) {
                    entity.setVr_introduction(introduction);
                }
                if (!StringUtils.isEmpty(videoUrl)) {
                    entity.setVr_video_url(videoUrl);
                }
                entity.setVr_video_id(vrInfo.getId());
                entity.setVip_movie(vrInfo.getVip_movie());

                // The player opens only when a video URL exists; otherwise a short toast says the
                // address is empty.
                if (!StringUtils.isEmpty(videoUrl)) {
                    VRLiveActivity.enterVrDetail(context, entity, VRLiveActivity.LOOP);
                } else {
                    Toast.makeText(context, "播放地址为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return contentView;
    }

    /**
     * Child views of one row, filled once per inflated row.
     */
    static class ViewHolder {
        ImageView coverView;
        AutoMarqueeTextView titleView;
        TextView descView;
        ImageView vipIcon;
    }

}
