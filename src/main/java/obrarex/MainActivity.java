/*
 * Launcher screen whose list shows each address in the static mList; tapping a row starts
 * VRPlayerActivity with that address stored under VR_URL. The play handler starts ObraRexActivity
 * with a packaged raw video and two mode flags, but only when the text field holds something other
 * than blanks. The adapter reads mList directly, so the list rows always match its contents.
 */
package obrarex;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.resource.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    private ListView listView;
    private EditText urlEd;

    /**
     * Extra key go() uses for the chosen address; it is public, so other classes can use the same
     * constant.
     */
    public static final String VR_URL = "k_vr_url";

    /**
     * Static, so it is filled once when the class loads and shared by every instance of the
     * activity.
     */
    private static List<String> mList = new ArrayList<>();
    static {
        mList.add("http://media-video.example:40000/vr_show/hp_cc.mp4");
        mList.add("http://media-video.example:40000/vr_show/yy1080p.mp4");
        mList.add("http://media-video.example:40000/vr_show/dlrb1080p.mp4");
        mList.add("rtmp://live.hkstv.hk.lxdns.com/live/hks");
        mList.add("rtsp://184.72.239.149/vod/mp4://BigBuckBunny_175k.mov");
        mList.add("http://cmglive.chinactv.com/ctv1/sd/live.m3u8");
        mList.add("http://cmglive.chinactv.com/ctv2/sd/live.m3u8");
        mList.add("http://cmglive.chinactv.com/ctv3/sd/live.m3u8");
        mList.add("http://cmglive.chinactv.com/ctv4/sd/live.m3u8");
        mList.add("http://cmglive.chinactv.com/ctv5/sd/live.m3u8");
        mList.add("http://hls5.l.cztv.com/channels/lantian/wchannel102/720p.m3u8");

        mList.add("http://192.168.100.111/index-live.m3u8： ");
    }

    private Uri getDrawableUri(int resId) {
        Resources abstractResources = getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +abstractResources. getResourcePackageName(resId)
                + '/' + abstractResources. getResourceTypeName(resId)
                + '/' + abstractResources. getResourceEntryName(resId) );
    }

    private void go(String path) {
        Intent intent = new Intent(this, VRPlayerActivity.class);
        intent.putExtra(VR_URL, path);
        startActivity(intent);
    }


    /**
     * Positions map one to one onto mList indexes, and getItemId returns the position itself.
     */
    private class EyesAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public EyesAdapter() {

            mInflater = LayoutInflater.from(MainActivity.this);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int location) {
            return mList.get(location);
        }

        @Override
        public long getItemId(int location) {
            return location;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            // A holder is built and stored in the tag only for a newly inflated row; a recycled
            // row reuses its holder, so the id lookup runs once per row view.
            if (convertView == null) {
                // A null parent with attachToRoot false leaves attaching the row to the ListView.
                convertView = mInflater.inflate(ResourceIds.LayoutRes.video_item_view, null, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tv.setText(mList.get(position));

            // A new listener is set on every bind, because a recycled row would otherwise keep a
            // listener bound to its previous position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    go(mList.get(position));
                }
            });

            return convertView;
        }
    }

    /**
     * Styles the text once when the holder is created, so every row shares the black colour and
     * size.
     */
    class ViewHolder {
        private TextView tv;

        public ViewHolder(View view) {
            tv = (TextView) view.findViewById(ResourceIds.IdRes.tv);
            tv.setTextColor(getResources().getColor(ResourceIds.ColorRes.black));
            // setTextSize with a plain float is in scaled-pixel units.
            tv.setTextSize(18);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.activity_main);

        urlEd = (EditText) findViewById(ResourceIds.IdRes.urlEd);

        // Prefills the field so play() passes its blank check without any typing.
        urlEd.setText("http://ml.cn.insta360.com/live/watch/name/INS3516NWCgAYJ");

        listView = (ListView)findViewById(ResourceIds.IdRes.listView);
        listView.setAdapter(new EyesAdapter());
    }


    /**
     * The public View parameter is the signature an onClick attribute in a layout needs.
     */
    public void play(View view) {
        // Trimming makes a field of only spaces count as empty, so nothing is launched.
        if (!TextUtils.isEmpty(urlEd.getText().toString().trim())) {
            // The numeric raw id is used as the last path part of the android.resource URI.
            String videoPath = "android.resource://" + getPackageName() + "/" + ResourceIds.RawRes.demo_video;
            Intent intent = new Intent(this, ObraRexActivity.class);
            intent.putExtra("videoPath", videoPath);
            // These boolean flags travel as extras under these exact key strings.
            intent.putExtra("imageMode", true);
            intent.putExtra("planeMode", false);
            startActivity(intent);
        }
    }
}
