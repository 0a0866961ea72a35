/*
 * Binds VR items into grid cells through SimpleListAdapter's ViewHolder. Each cell shows title,
 * introduction, VIP icon and cover, plus a logo depending on the channel type given at
 * construction. Relative image paths get imageBaseUrl in front. Clicking a cell builds a
 * JumpVrPlayerEntity and opens VRLiveActivity in LOOP mode when a video URL is present.
 * VrChannelAdapter creates one of these per channel row and again for each switched batch.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.welravia.entity.JumpVrPlayerEntity;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ivr.wisdom.ffcs.cn.ivr.base.adapter.SimpleListAdapter;
import ivr.wisdom.ffcs.cn.ivr.base.adapter.ViewHolder;
import ivr.wisdom.ffcs.cn.ivr.entity.VrInfoListEntity;

import java.util.List;

import obrarex.VRLiveActivity;

/**
 * Vr资讯Grid适配器
 */
public class VrInfoGridAdapter extends SimpleListAdapter<VrInfoListEntity> {
    private String imageBaseUrl;
    private int channelType;

    /**
     * Base URL and channel type are fixed for the adapter's life; a different base URL needs a new
     * adapter.
     */
    public VrInfoGridAdapter(Context context, int layout, List<VrInfoListEntity> dataList, String imageBaseUrl, int channelType) {
        super(context, layout, dataList);
        this.imageBaseUrl = imageBaseUrl;
        this.channelType = channelType;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, final VrInfoListEntity vrInfo) {
        holder.setText(R.id.titleNameTv, vrInfo.getTitle());
        holder.setText(R.id.descTv, vrInfo.getIntroduction());
        // Only a vip_movie value of 1 shows the VIP icon.
        if (vrInfo.getVip_movie() == 1) {//是VIP视频
            holder.findView(R.id.vipIcon).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.vipIcon).setVisibility(View.GONE);
        }
        ImageView coverView = (ImageView) holder.findView(R.id.coverIv);
        // An empty cover shows banner_default. A path like /c.jpg becomes imageBaseUrl plus
        // /c.jpg, while http URLs load as they are.
        if (StringUtils.isEmpty(vrInfo.getCover_img())) {
            coverView.setImageResource(R.drawable.banner_default);
        } else {
            String imgUrl = vrInfo.getCover_img();
            if (!imgUrl.startsWith("http")) {
                imgUrl = imageBaseUrl + imgUrl;
            }
            //设置封面
            Glide.with(context).load(imgUrl).placeholder(R.drawable.banner_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT).into(coverView);
        }

        ImageView logoView=(ImageView) holder.findView(R.id.logoIv);
        // Type 1 (normal) channels never show logos. For other types the logo shows only when the
        // item has one, e.g. a subject item with an empty logo hides it.
        if (channelType == 1) {//普通栏目
            holder.findView(R.id.logoIv).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.logoIv).setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(vrInfo.getLogo())) {
                holder.findView(R.id.logoIv).setVisibility(View.GONE);
            }else{
                String logo=vrInfo.getLogo();
                if(!logo.startsWith("http")){
                    logo=imageBaseUrl+logo;
                }
                // The logo uses simico_default_service as its loading placeholder.
                Glide.with(context).load(logo).placeholder(R.mipmap.simico_default_service)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT).into(logoView);
            }
        }
        final String playCount = String.valueOf(vrInfo.getPlay_count());
        final String title = vrInfo.getTitle();
        final String introduction = vrInfo.getIntroduction();
        final String videoUrl = vrInfo.getVideo_url();

        // The whole cell is the click target, and the listener is set on every bind so it follows
        // the current item.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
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
                // Without a video URL the player is not opened and a toast is shown instead.
                if (!StringUtils.isEmpty(videoUrl)) {
                    VRLiveActivity.enterVrDetail(context, entity, VRLiveActivity.LOOP);
                } else {
                    Toast.makeText(context, "播放地址为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
