/*
 * Lists the videos of one subject channel. getView binds each video's cover, counts, title,
 * introduction and VIP badge. Alongside the display it fills a player entity with the video's
 * fields and, when a parent subject was given, that subject's title, counts and logo. A click on
 * the play area passes this entity to VRLiveActivity.enterVrDetail in LOOP mode, or shows a toast
 * when the video has no URL.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.entity.JumpVrPlayerEntity;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ivr.wisdom.ffcs.cn.ivr.entity.ListVrSubjectChannelEntity;
import ivr.wisdom.ffcs.cn.ivr.entity.ListVrSubjectChannelVrInfoEntity;

import java.util.Collections;
import java.util.List;

import obrarex.VRLiveActivity;

/**
 * 专题视频列表adapter
 */
public class VrInfoAdapter2 extends BaseAdapter {
    private Context context;
    private List<ListVrSubjectChannelVrInfoEntity.VrInfoList> vrInfoList;
    private String serverImgUrl;
    private LayoutInflater inflater;
    /**
     * This parent subject is optional. When present, its details are copied into every video's
     * player entity so the player can show them.
     */
    ListVrSubjectChannelEntity.SubjectChannelList subjectChannel;

    public VrInfoAdapter2(Context context,
                          List<ListVrSubjectChannelVrInfoEntity.VrInfoList> vrInfoList,
                          String serverImgUrl, ListVrSubjectChannelEntity.SubjectChannelList subjectChannel) {
        this.context = context;
        this.vrInfoList = vrInfoList;
        this.serverImgUrl = serverImgUrl;
        this.subjectChannel = subjectChannel;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only the first non-null prefix is kept; later calls do nothing once one is set.
     */
    public void setServerImgUrl(String serverImgUrl) {
        if (this.serverImgUrl == null) {
            this.serverImgUrl = serverImgUrl;
        }
    }

    /**
     * A null list is replaced by an empty one; no redraw is triggered, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setVrInfoList(List<ListVrSubjectChannelVrInfoEntity.VrInfoList> vrInfoList) {
        if (vrInfoList == null) {
            this.vrInfoList = Collections.emptyList();
        } else {
            this.vrInfoList = vrInfoList;
        }
    }

    @Override
    public int getCount() {
        // Returns 0 for both a null list and an empty list.
        return (vrInfoList == null || vrInfoList.size() <= 0) ? 0 : vrInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return vrInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VrInfoViewHolder viewHolder;
        // A recycled view is assumed to carry its holder in the tag set here.
        if (convertView == null) {
            viewHolder = new VrInfoViewHolder();
            convertView = inflater.inflate(R.layout.item_subject_info_channel, null);
            convertView.setTag(viewHolder);
            viewHolder.cover = (ImageView) convertView.findViewById(R.id.cover_img);
            viewHolder.rlPlayVideo = (RelativeLayout) convertView.findViewById(R.id.rl_play_video);
            viewHolder.playCount = (TextView) convertView.findViewById(R.id.play_count);
            viewHolder.clickCount = (TextView) convertView.findViewById(R.id.click_count);
            viewHolder.subjectName = (TextView) convertView.findViewById(R.id.subject_name);
            viewHolder.content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.vipTopRight = (ImageView) convertView.findViewById(R.id.vip_top_right);
        } else {
            viewHolder = (VrInfoViewHolder) convertView.getTag();
        }
        final ListVrSubjectChannelVrInfoEntity.VrInfoList vrInfo =
                vrInfoList.get(position);

        String play_count = String.valueOf(vrInfo.getPlay_count());
        String click_count = String.valueOf(vrInfo.getClick_count());
        String title = vrInfo.getTitle();
        String introduction = vrInfo.getIntroduction();
        String imgUrl = "";
        final String videoUrl = vrInfo.getVideo_url();

        // A new entity is built on each bind and captured by the click listener, so each row
        // launches with its own video's data.
        final JumpVrPlayerEntity playerEntity = new JumpVrPlayerEntity();

        // The cover URL is the server prefix followed by the cover path; with no prefix it stays
        // "" and no image is loaded.
        if (!StringUtils.isEmpty(serverImgUrl)) {
            imgUrl = serverImgUrl + vrInfo.getCover_img();
        }

        // Each text field goes to both the row and the player entity only when it is non-empty, so
        // empty values leave the entity's field unset.
        if (!StringUtils.isEmpty(play_count)) {
            playerEntity.setVr_play_count(play_count);
            viewHolder.playCount.setText(play_count);
        }
        if (!StringUtils.isEmpty(click_count)) {
            playerEntity.setVr_click_count(click_count);
            viewHolder.clickCount.setText(click_count);
        }
        if (!StringUtils.isEmpty(title)) {
            playerEntity.setVr_title(title);
            viewHolder.subjectName.setText(title);
        }
        if (!StringUtils.isEmpty(introduction)) {
            playerEntity.setVr_introduction(introduction);
            viewHolder.content.setText(introduction);
        }
        if (!StringUtils.isEmpty(videoUrl)) {
            playerEntity.setVr_video_url(videoUrl);
        }
        if (!StringUtils.isEmpty(imgUrl)) {
            Glide.with(context).load(imgUrl).placeholder(R.drawable.banner_default).diskCacheStrategy(DiskCacheStrategy.RESULT).into(viewHolder.cover);
        }

        // The id and VIP flag are copied on every bind, with no emptiness check.
        playerEntity.setVr_video_id(vrInfo.getId());
        playerEntity.setVip_movie(vrInfo.getVip_movie());

        // Only a value of exactly 1 shows the VIP badge; any other value hides it on this cell,
        // including a recycled one.
        if(vrInfo.getVip_movie() == 1) {
            viewHolder.vipTopRight.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vipTopRight.setVisibility(View.GONE);
        }

        if (subjectChannel != null) {
            String subject_name = subjectChannel.getSubject_name();
            String o_p_c = String.valueOf(subjectChannel.getPlay_count());
            String o_c_c = String.valueOf(subjectChannel.getVr_info_count());
            // The subject logo uses the same image prefix and becomes "" when there is no prefix.
            String logo = !StringUtils.isEmpty(serverImgUrl) ? serverImgUrl + subjectChannel.getLogo() : "";

            playerEntity.setSubject_title(subject_name);
            playerEntity.setSubject_click_count(o_c_c);
            playerEntity.setSubject_play_count(o_p_c);
            playerEntity.setSubject_logo(logo);
        }

        viewHolder.rlPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL check runs at click time on the captured value; an empty URL shows
                // "播放地址为空" instead of opening the player.
                if (!StringUtils.isEmpty(videoUrl)) {
                    VRLiveActivity.enterVrDetail(context, playerEntity, VRLiveActivity.LOOP);
                } else {
                    Toast.makeText(context, "播放地址为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return convertView;
    }

    private static class VrInfoViewHolder {
        private ImageView cover;
        private TextView playCount, clickCount, subjectName, content;
        private RelativeLayout rlPlayVideo;
        private ImageView vipTopRight;
    }
}
