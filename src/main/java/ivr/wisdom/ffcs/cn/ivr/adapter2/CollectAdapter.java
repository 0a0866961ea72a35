/*
 * Shows a user's collected videos as rows and keeps a selection set for batch edits. Each row is
 * bound in getView from items, with cover, title, intro, counts and a VIP badge. A
 * JumpVrPlayerEntity is built per row for the click handler. The editMode flag decides what a row
 * tap does: outside edit mode it opens the VR detail player; in edit mode it adds or removes the
 * item from selectedItems. selectAll, clearSelection and getSelectedIds read or reset that same
 * set, so the host screen can collect ids after the user picks rows.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.entity.CollectEntity;
import cn.welravia.entity.JumpVrPlayerEntity;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import obrarex.VRLiveActivity;

public class CollectAdapter extends BaseAdapter {

    /**
     * The constructor and setItems store the caller's list reference as given.
     */
    private List<CollectEntity.CollectList> items = new ArrayList<>();
    /**
     * Holds item references, toggled by row taps in edit mode; membership tests use List.contains,
     * so they follow the entity's equals.
     */
    private List<CollectEntity.CollectList> selectedItems = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Prefix joined directly to each cover path; while it is null or empty, no cover image is
     * loaded.
     */
    private String imageBaseUrl;
    /**
     * Read on every bind and every tap; setEditMode does not call notifyDataSetChanged, so the
     * caller must refresh the list for icons to change.
     */
    private boolean editMode = false;

    private static class CollectViewHolder {
        private ImageView coverImg;
        private TextView title;
        private TextView introduction;
        private TextView playCount;
        private TextView thumbUpCount;
        private RelativeLayout rlCoverImg;
        private RelativeLayout itemRank;
        private ImageView delete;
        private ImageView vipRight;

    }

    public CollectAdapter(Context context, List<CollectEntity.CollectList> items,
                          String imageBaseUrl) {
        this.context = context;
        this.items = items;
        this.imageBaseUrl = imageBaseUrl;

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Replaces the selection with every current item, so stale selections from an earlier list are
     * dropped.
     */
    public void selectAll() {
        selectedItems.clear();
        selectedItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Only takes effect while no base is set: once a non-null value is stored, later calls are
     * ignored.
     */
    public void setImageBaseUrl(String imageBaseUrl) {
        if (this.imageBaseUrl == null) {
            this.imageBaseUrl = imageBaseUrl;
        }
    }

    /**
     * A null list becomes an immutable empty list; this neither clears the selection nor refreshes
     * the view.
     */
    public void setItems(List<CollectEntity.CollectList> items) {
        if (items == null) {
            this.items = Collections.emptyList();
        } else {
            this.items = items;
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * 获取所有选中项的id
     */
    public int[] getSelectedIds() {
        // Ids come out in the order items were selected, e.g. tapping ids 7 then 3 yields [7, 3];
        // an empty selection gives an empty array.
        int[] ids = new int[selectedItems.size()];
        for (int i = 0; i < selectedItems.size(); i++) {
            ids[i] = selectedItems.get(i).getId();
        }
        return ids;

    }

    /**
     * 调用clearSelection之后，清空选中的列表
     */
    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CollectViewHolder viewHolder;
        // A new row is inflated only when there is no recycled view; the holder is stored as the
        // tag so later binds skip findViewById.
        if (convertView == null) {
            // 加载布局
            viewHolder = new CollectViewHolder();
            convertView = inflater.inflate(R.layout.item_collect, null);
            convertView.setTag(viewHolder);

            viewHolder.coverImg = (ImageView) convertView.findViewById(R.id.cover_img);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.introduction = (TextView) convertView.findViewById(R.id.introduction);
            viewHolder.playCount = (TextView) convertView.findViewById(R.id.play_count);
            viewHolder.thumbUpCount = (TextView) convertView.findViewById(R.id.thumb_up_count);

            viewHolder.rlCoverImg = (RelativeLayout) convertView.findViewById(R.id.rl_cover_img);
            viewHolder.itemRank = (RelativeLayout) convertView.findViewById(R.id.item_rank);
            viewHolder.delete = (ImageView) convertView.findViewById(R.id.delete);
            viewHolder.vipRight = (ImageView) convertView.findViewById(R.id.vip_right);
        } else {
            viewHolder = (CollectViewHolder) convertView.getTag();
        }
        final CollectEntity.CollectList item = items.get(position);
        // Stays null when the base is empty, which skips the Glide load below; e.g. base "img/"
        // and path "a.jpg" give "img/a.jpg".
        String coverImg = null;
        if (!StringUtils.isEmpty(imageBaseUrl)) {
            coverImg = imageBaseUrl + item.getCover_img();
        }
        String title = item.getTitle();
        String introduction = item.getIntroduction();
        String playCount = String.valueOf(item.getPlay_count());
        String thumbUpCount = String.valueOf(item.getThumb_up_count());
        //点击后跳转vr player页面所需的数据
        final JumpVrPlayerEntity playerEntity = new JumpVrPlayerEntity();
        final String videoUrl = item.getVideo_url();

        if (!StringUtils.isEmpty(title)) {
            playerEntity.setVr_title(title);
            viewHolder.title.setText(title);
        }

        if (!StringUtils.isEmpty(introduction)) {
            playerEntity.setVr_introduction(introduction);
            viewHolder.introduction.setText(introduction);
        } else {
            // Cleared explicitly so a recycled row does not keep the previous item's introduction.
            viewHolder.introduction.setText("");
        }

        if (!StringUtils.isEmpty(playCount)) {
            playerEntity.setVr_play_count(playCount);
            // The raw count string goes to the player entity, while the shown text goes through
            // StringUtils.formatCount.
            viewHolder.playCount.setText(StringUtils.formatCount(playCount));
        }
        if (!StringUtils.isEmpty(thumbUpCount)) {
            playerEntity.setVr_click_count(thumbUpCount);
            viewHolder.thumbUpCount.setText(StringUtils.formatCount(thumbUpCount));
        }

        if (!StringUtils.isEmpty(videoUrl)) {
            playerEntity.setVr_video_url(videoUrl);
        }

        if (!StringUtils.isEmpty(coverImg)) {
            Glide.with(context)
                    .load(coverImg)
                    .placeholder(R.drawable.banner_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(viewHolder.coverImg);
        }

        //设置收藏是否是VIP，VIP视频显示角标
        playerEntity.setVr_video_id(item.getId());
        playerEntity.setVip_movie(item.getVip_movie());
        // Only the value 1 shows the VIP badge; any other value hides it.
        if (item.getVip_movie() == 1) {
            viewHolder.vipRight.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vipRight.setVisibility(View.GONE);
        }
        // In edit mode the delete icon acts as a checkbox, drawn checked or unchecked from the
        // selection set.
        viewHolder.delete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (selectedItems.contains(item)) {
            viewHolder.delete.setImageResource(R.mipmap.pay_checked);
        } else {
            viewHolder.delete.setImageResource(R.mipmap.pay_nomal);
        }

        //非编辑状态点击之后跳转到vr详情播放页面，编辑状态切换选中
        viewHolder.itemRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured videoUrl decides between launching the player and showing an
                // empty-address toast.
                if (!editMode) {

                    if (!StringUtils.isEmpty(videoUrl)) {
                        VRLiveActivity.enterVrDetail(context, playerEntity, VRLiveActivity.LOOP);
                    } else {
                        Toast.makeText(context, "播放地址为空", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item);
                    } else {
                        selectedItems.add(item);
                    }

                    // Redraws all rows so the tapped row's check icon reflects the new selection.
                    notifyDataSetChanged();
                }
            }
        });

        return convertView;
    }


}
