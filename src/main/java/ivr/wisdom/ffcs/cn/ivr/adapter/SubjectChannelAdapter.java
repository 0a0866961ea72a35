/*
 * Lists subject channels, each showing a cover, a logo, counts, a name and a subscribe button.
 * getView binds one subject per row. Clicks on the cover or the name open that subject's video
 * list. Clicks on the button send the user to login when no one is logged in; otherwise they start
 * a subscribe request. When the request succeeds, the subject's subscribe id is updated in place
 * and notifyDataSetChanged redraws the button label. The subscribing flag, shared by getView's
 * click handler and subscribe, allows only one request at a time.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.personcenter.activity.LoginActivity;
import cn.welravia.personcenter.session.SessionManager;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ivr.wisdom.ffcs.cn.ivr.activity.home.ListVrSubjectChannelVrInfoActivity;
import ivr.wisdom.ffcs.cn.ivr.bo.SubscribeRequester;
import ivr.wisdom.ffcs.cn.ivr.entity.ListVrSubjectChannelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 专题频道列表adapter
 */
public class SubjectChannelAdapter extends BaseAdapter {
    private Context context;
    private List<ListVrSubjectChannelEntity.SubjectChannelList> subjects;
    /**
     * Set when a subscribe request starts and cleared on success, on a server failure and on a
     * network error; while it is set, button clicks are ignored.
     */
    private boolean subscribing;

    private String serverImgUrl, serverLogoUrl;
    private LayoutInflater inflater;
    private List<ListVrSubjectChannelEntity.SubjectChannelList> subjectItems = new ArrayList<>();

    public SubjectChannelAdapter(Context context,
                                 List<ListVrSubjectChannelEntity.SubjectChannelList> subjects,
                                 String serverImgUrl, String serverLogoUrl) {
        this.context = context;
        this.subjects = subjects;
        this.serverImgUrl = serverImgUrl;
        this.serverLogoUrl = serverLogoUrl;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The request carries the subject's current subscribe id and its numeric id as a string. The
     * subject object is the one held in the list, so updating it changes what the next getView
     * shows.
     */
    private void subscribe(final ListVrSubjectChannelEntity.SubjectChannelList subject) {
        subscribing = true;

        SubscribeRequester requester = new SubscribeRequester(context, subject.getSubscribe_id(), subject.getId() + "");
        requester.request(new ResponseCallback() {
            public void call(ApiResponse2 response) {
                if (response.isSuccess()) {
                    // The server's data must be a decimal integer string. It becomes the new
                    // subscribe id: a value above 0 renders as subscribed, and anything else
                    // renders as not subscribed.
                    int i = Integer.valueOf(response.getData());
                    subject.setSubscribe_id(i);
                    notifyDataSetChanged();
                } else {
                    // On failure the server's description is shown, and the subject is left
                    // unchanged.
                    Toast.makeText(context, response.getDesc(), Toast.LENGTH_SHORT).show();
                }
                subscribing = false;
            }

            public void progress(Object... params) {

            }

            public void onNetWorkError() {
                subscribing = false;
            }
        });
    }

    /**
     * Only the first non-null value is kept; later calls are ignored once a prefix is set.
     */
    public void setServerImgUrl(String serverImgUrl) {
        if (this.serverImgUrl == null) {
            this.serverImgUrl = serverImgUrl;
        }
    }

    /**
     * A null list becomes an empty one so getItem and getView never see null; this does not
     * redraw, so the caller must call notifyDataSetChanged.
     */
    public void setSubjects(List<ListVrSubjectChannelEntity.SubjectChannelList> subjects) {
        if (subjects == null) {
            this.subjects = Collections.emptyList();
        } else {
            this.subjects = subjects;
        }
    }

    public void setServerLogoUrl(String serverLogoUrl) {
        if (this.serverLogoUrl == null) {
            this.serverLogoUrl = serverLogoUrl;
        }
    }

    @Override
    public int getCount() {
        // Returns 0 for both a null list and an empty list.
        return (subjects == null || subjects.size() <= 0) ? 0 : subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SubjectViewHolder viewHolder;
        // A holder is created only for a new view; a recycled view is assumed to carry the holder
        // in its tag.
        if (convertView == null) {
            viewHolder = new SubjectViewHolder();
            convertView = inflater.inflate(R.layout.item_subject_channel, null);
            convertView.setTag(viewHolder);
            viewHolder.cover = (ImageView) convertView.findViewById(R.id.cover_img);
            viewHolder.logo = (ImageView) convertView.findViewById(R.id.logo);
            viewHolder.subscribeButton = (RelativeLayout) convertView.findViewById(R.id.btn_subscribe);
            viewHolder.vrInfoCount = (TextView) convertView.findViewById(R.id.vr_info_count);
            viewHolder.playCount = (TextView) convertView.findViewById(R.id.play_count);
            viewHolder.subjectName = (TextView) convertView.findViewById(R.id.subject_name);
            viewHolder.subscribeText = (TextView) convertView.findViewById(R.id.tv_subscribe);

        } else {
            viewHolder = (SubjectViewHolder) convertView.getTag();
        }
        final ListVrSubjectChannelEntity.SubjectChannelList subject =
                subjects.get(position);

        subject.isSubscribe();
        String play_count = String.valueOf(subject.getPlay_count());
        String vr_info_count = String.valueOf(subject.getVr_info_count());
        String subjectName = subject.getSubject_name();

        String imgUrl = "", logoUrl = "";

        // The subscribe id decides the button state: for example 12 shows "已订阅" with the clicked
        // background, while 0 shows "订阅" with the normal one.
        int num = subject.getSubscribe_id();

        // With an empty server prefix the URL stays "", and the image load below is skipped.
        if (!StringUtils.isEmpty(serverImgUrl)) {
            imgUrl = serverImgUrl + subject.getCover_img();
        }
        if (!StringUtils.isEmpty(serverImgUrl)) {
            logoUrl = serverImgUrl + subject.getLogo();
        }
        subject.getId();

        if (num > 0) {
            viewHolder.subscribeText.setText("已订阅");
            viewHolder.subscribeButton.setBackgroundResource(R.mipmap.subscribe_click);
        } else {
            viewHolder.subscribeText.setText("订阅");
            viewHolder.subscribeButton.setBackgroundResource(R.mipmap.subscribe_normal);
        }
        viewHolder.cover = (ImageView) convertView.findViewById(R.id.cover_img);
        viewHolder.logo = (ImageView) convertView.findViewById(R.id.logo);

        if (!StringUtils.isEmpty(play_count)) {
            // The play count text is passed through StringUtils.formatCount before display, while
            // the video count is shown raw.
            viewHolder.playCount.setText(StringUtils.formatCount(play_count));
        }
        if (!StringUtils.isEmpty(vr_info_count)) {
            viewHolder.vrInfoCount.setText(vr_info_count);
        }
        if (!StringUtils.isEmpty(subjectName)) {
            viewHolder.subjectName.setText(subjectName);
        }

        if (!StringUtils.isEmpty(imgUrl)) {
            // DiskCacheStrategy.RESULT stores the decoded and resized image rather than the
            // source, so reused rows load faster.
            Glide.with(context).load(imgUrl).
                    placeholder(R.drawable.banner_default).
                    diskCacheStrategy(DiskCacheStrategy.RESULT).
                    into(viewHolder.cover);
        }
        if (!StringUtils.isEmpty(logoUrl)) {
            Glide.with(context).load(logoUrl).
                    placeholder(R.drawable.simico_vr_default_service).
                    diskCacheStrategy(DiskCacheStrategy.RESULT).
                    into(viewHolder.logo);
        }
        // The detail screen receives the whole subject plus the image prefix, so it can build its
        // own image URLs.
        viewHolder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ListVrSubjectChannelVrInfoActivity.class);
                intent.putExtra("LIST_VR_SUBJECT_ENTITY", subject);
                intent.putExtra("LIST_VR_SUBJECT_SERVER_IMG_URL", serverImgUrl);
                context.startActivity(intent);
            }
        });

        viewHolder.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login and no request is made; a logged-in user's
                // click is dropped while a request is in flight.
                if(!SessionManager.getInstance().isLoggedIn(context)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    if (!subscribing) {
                        subscribe(subject);
                    }
                }
            }
        });

        // The name opens the same screen with the same extras as the cover.
        viewHolder.subjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ListVrSubjectChannelVrInfoActivity.class);
                intent.putExtra("LIST_VR_SUBJECT_ENTITY", subject);
                intent.putExtra("LIST_VR_SUBJECT_SERVER_IMG_URL", serverImgUrl);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private static class SubjectViewHolder {
        private ImageView cover;
        private ImageView logo;
        private TextView playCount,vrInfoCount,subjectName, subscribeText;
        private RelativeLayout subscribeButton;
    }
}
