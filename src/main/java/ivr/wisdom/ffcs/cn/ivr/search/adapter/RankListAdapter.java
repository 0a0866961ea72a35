/*
 * Shows a ranking list of VR videos, each row with a rank number badge and a title. Tapping a row
 * builds a player entity from the item and opens the VR player, or shows a toast when the item has
 * no video address.
 */
package ivr.wisdom.ffcs.cn.ivr.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.entity.JumpVrPlayerEntity;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import ivr.wisdom.ffcs.cn.ivr.base.adapter.SimpleListAdapter;
import ivr.wisdom.ffcs.cn.ivr.base.adapter.ViewHolder;
import ivr.wisdom.ffcs.cn.ivr.entity.ListListInfoRankEntity;

import obrarex.VRLiveActivity;

public class RankListAdapter extends SimpleListAdapter<ListListInfoRankEntity.VrInfoList> {

    public RankListAdapter(Context context, int layoutId) {
        super(context, layoutId);

    }

    @Override
    protected void bindViewHolder(ViewHolder viewHolder, final ListListInfoRankEntity.VrInfoList item) {
        viewHolder.setText(R.id.tv_seac_name, item.getTitle());
        TextView num = viewHolder.findView(R.id.tv_num);
        // Positions are zero-based, so the row at position 0 shows "1".
        num.setText(viewHolder.getPosition() + 1 + "");
        // The top three ranks each get their own badge drawable and white text. The default case
        // clears the background and restores the normal rank color, so a view that earlier showed
        // a top-three row does not keep its badge.
        switch (viewHolder.getPosition()) {
            case 0:
                num.setBackgroundResource(R.drawable.shap_rank_num1);
                num.setTextColor(0xffffffff);
                break;
            case 1:
                num.setBackgroundResource(R.drawable.shap_rank_num2);
                num.setTextColor(0xffffffff);
                break;
            case 2:
                num.setBackgroundResource(R.drawable.shap_rank_num3);
                num.setTextColor(0xffffffff);
                break;
            default:
                num.setBackgroundResource(0);
                num.setTextColor(num.getResources().getColor(R.color.text_rank_num));
                break;
        }
        LinearLayout layoutSearch=viewHolder.findView(R.id. layout_search);
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放VR
                openVrDetail(item);

            }
        });
    }
    /**
     * Copies the item's fields into the player entity, turning the numeric counts into strings;
     * the thumb-up count goes into the click count field. The player opens in LOOP mode only when
     * the video address is non-empty.
     */
    public void openVrDetail(ListListInfoRankEntity.VrInfoList vrInfoList) {
        JumpVrPlayerEntity jumpVrPlayerEntity = new JumpVrPlayerEntity();
        jumpVrPlayerEntity.setVr_video_url(vrInfoList.getVideo_url());
        jumpVrPlayerEntity.setVr_introduction(vrInfoList.getIntroduction());
        jumpVrPlayerEntity.setVr_click_count(vrInfoList.getThumb_up_count() + "");
        jumpVrPlayerEntity.setVr_title(vrInfoList.getTitle());
        jumpVrPlayerEntity.setVr_play_count(vrInfoList.getPlay_count() + "");
        jumpVrPlayerEntity.setVr_video_id(vrInfoList.getId());
        jumpVrPlayerEntity.setVip_movie(vrInfoList.getVip_movie());
        if (!StringUtils.isEmpty(jumpVrPlayerEntity.getVr_video_url())) {
            VRLiveActivity.enterVrDetail(context, jumpVrPlayerEntity, VRLiveActivity.LOOP);
        } else {
            Toast.makeText(context, "播放地址为空", Toast.LENGTH_SHORT).show();
        }

    }
}
