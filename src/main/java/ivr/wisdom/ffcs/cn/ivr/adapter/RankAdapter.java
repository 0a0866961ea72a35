/*
 * Binds a ranking list of VR videos into a list adapter. Each row shows cover, title,
 * introduction, formatted play and thumb-up counts, a badge for the top three ranks and a VIP
 * mark. getView reuses rows through a ViewHolder kept in the view tag. While filling a row, it
 * assembles a JumpVrPlayerEntity that the row's click handler passes to VRLiveActivity. The list
 * and image base URL can change after construction: setRankList swaps the list, and
 * setImageBaseUrlIfAbsent fills a base URL only while it is still null.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter;

import android.app.Activity;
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

import ivr.wisdom.ffcs.cn.ivr.entity.ListListInfoRankEntity;

import java.util.Collections;
import java.util.List;

import obrarex.VRLiveActivity;

/**
 * 排行榜适配器
 */
public class RankAdapter extends BaseAdapter {
    /**
     * May be null when passed to the constructor; setRankList turns a null into an empty list.
     */
    private List<ListListInfoRankEntity.VrInfoList> rankList;
    private Activity activity;
    private String imageBaseUrl;
    private LayoutInflater inflater;

    public RankAdapter(Activity activity, List<ListListInfoRankEntity.VrInfoList> rankList, String imageBaseUrl) {
        this.activity = activity;
        this.rankList = rankList;
        this.imageBaseUrl = imageBaseUrl;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only the first non-null base URL sticks, e.g. calling with A and then B leaves A.
     */
    public void setImageBaseUrlIfAbsent(String imageBaseUrl) {
        if (this.imageBaseUrl == null) {
            this.imageBaseUrl = imageBaseUrl;
        }
    }

    /**
     * Replacing the list does not redraw anything by itself; the adapter still has to be notified
     * of the data change for rows to refresh.
     */
    public void setRankList(List<ListListInfoRankEntity.VrInfoList> rankList) {
        if (rankList == null) {
            this.rankList = Collections.emptyList();
        } else {
            this.rankList = rankList;
        }
    }

    @Override
    public int getCount() {
        // A null or an empty list both report zero rows, so getView and getItem are not asked for
        // any position.
        return rankList != null && rankList.size() > 0 ? rankList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return rankList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    private static class ViewHolder {
        private ImageView coverImage;
        private TextView titleView;
        private TextView introView;
        private RelativeLayout coverLayout;
        private ImageView rankTopImage;
        private TextView playCountView;
        private TextView thumbUpView;
        private RelativeLayout itemLayout;
        private ImageView vipIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A fresh row is inflated and its holder stored in the tag; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_info_rank, null);
            convertView.setTag(holder);
            holder.coverImage = (ImageView) convertView.findViewById(R.id.cover_img);
            holder.rankTopImage = (ImageView) convertView.findViewById(R.id.rank_top);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.introView = (TextView) convertView.findViewById(R.id.introduction);
            holder.playCountView = (TextView) convertView.findViewById(R.id.play_count);
            holder.thumbUpView = (TextView) convertView.findViewById(R.id.thumb_up_count);
            holder.coverLayout = (RelativeLayout) convertView.findViewById(R.id.rl_cover_img);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_rank);
            holder.vipIcon = (ImageView) convertView.findViewById(R.id.rank_top_right);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ListListInfoRankEntity.VrInfoList rankItem = rankList.get(position);

        String coverImg = null;
        // The cover path is put after imageBaseUrl. Without a base URL, no cover is loaded for the
        // row.
        if (!StringUtils.isEmpty(imageBaseUrl)) {
            coverImg = imageBaseUrl + rankItem.getCover_img();
        }

        final String title = rankItem.getTitle();
        final String introduction = rankItem.getIntroduction();
        // Numeric counts become text here, then StringUtils.formatCount shortens them for display.
        final String playCount = String.valueOf(rankItem.getPlay_count());
        final String thumbUpCount = String.valueOf(rankItem.getThumb_up_count());
        // Player data is built during binding and captured by the click listener, so each click
        // uses the data from the row's latest bind.
        final JumpVrPlayerEntity entity = new JumpVrPlayerEntity();
        final String videoUrl = rankItem.getVideo_url();
        int rankId = rankItem.getRankId();

        if (!StringUtils.isEmpty(title)) {
            entity.setVr_title(title);
            holder.titleView.setText(title);
        }

        if (!StringUtils.isEmpty(introduction)) {
            entity.setVr_introduction(introduction);
            holder.introView.setText(introduction);
        }

        if (!StringUtils.isEmpty(playCount)) {
            entity.setVr_play_count(playCount);
            holder.playCountView.setText(StringUtils.formatCount(playCount));
        }

        if (!StringUtils.isEmpty(thumbUpCount)) {
            entity.setVr_click_count(thumbUpCount);
            holder.thumbUpView.setText(StringUtils.formatCount(thumbUpCount));
        }

        if (!StringUtils.isEmpty(videoUrl)) {
            entity.setVr_video_url(videoUrl);
        }
        if (!StringUtils.isEmpty(coverImg)) {
            Glide.with(activity).load(coverImg).placeholder(R.drawable.banner_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.coverImage);
        }
        entity.setVip_movie(rankItem.getVip_movie());
        entity.setVr_video_id(rankItem.getId());

        // rankId is zero-based: 0, 1 and 2 show the rank_1, rank_2 and rank_3 badges. Any other
        // value hides the badge, e.g. rankId 5 shows none.
        if (rankId == 0) {
            holder.rankTopImage.setVisibility(View.VISIBLE);
            holder.rankTopImage.setImageResource(R.mipmap.rank_1);
        } else if (rankId == 1) {
            holder.rankTopImage.setVisibility(View.VISIBLE);
            holder.rankTopImage.setImageResource(R.mipmap.rank_2);
        } else if (rankId == 2) {
            holder.rankTopImage.setVisibility(View.VISIBLE);
            holder.rankTopImage.setImageResource(R.mipmap.rank_3);
        } else {
            holder.rankTopImage.setVisibility(View.GONE);
        }

        // Only a vip_movie value of 1 counts as VIP; any other value hides the icon.
        if (rankItem.getVip_movie() == 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind so a recycled row opens its current item. An empty
        // video URL shows a toast instead of opening the player.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(videoUrl)) {
                    VRLiveActivity.enterVrDetail(activity, entity, VRLiveActivity.LOOP);
                } else {
                    Toast.makeText(activity, "播放地址为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return convertView;
    }
}
