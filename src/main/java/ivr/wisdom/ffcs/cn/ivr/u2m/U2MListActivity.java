/*
 * Lists two modes and starts playback for the one tapped. The second row opens the player directly
 * on an RTMP URL built from UNICAST_HOST, labelled "CDN". Any other row asks the shared
 * StreamManager to play that position, then launches U2MPlayerActivity on the pipe URL it returns,
 * labelled "U2M", and finishes this screen. If StreamManager was never initialised, play returns
 * false and a toast is shown instead.
 */
package ivr.wisdom.ffcs.cn.ivr.u2m;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.wisdom.ivr.R;

import java.util.ArrayList;
import java.util.List;

public class U2MListActivity extends Activity {

	/** Host of the unicast stream: the setting "u2m.unicast.host", by default this machine. */
	static final String UNICAST_HOST = System.getProperty("u2m.unicast.host", "127.0.0.1");

	private ListView listView;
	private ModeAdapter adapter;
	private StreamManager stream;
	/**
	 * Set when the instance is built, so the listener and showToast can use the activity as their
	 * Context.
	 */
	private Context context = this;
	
	private void showToast(String msg){
		  Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.u2m_list_view);
		listView=(ListView) findViewById(R.id.listView);
		adapter=new ModeAdapter(U2MListActivity.this);
		listView.setAdapter(adapter);
		stream = StreamManager.getInstance();
    	 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					
				// Row 1 is the second title in ModeAdapter, so moving the titles around changes
				// which row skips StreamManager.
				if(position==1){
					U2MPlayerActivity.launch(context,"rtmp://" + UNICAST_HOST + ":19102/live_apps/icity_live_insta360_pro?deadline=1514736000&auth_key=YOUR_AUTH_KEY","CDN");
					return;
				}
				
				// The row position doubles as the program index in the SDK's current video index;
				// for example, tapping row 0 plays program 0.
				if(stream.play(context,position)){
					String playURL=stream.getUrl();
					if(!TextUtils.isEmpty(playURL)){
						U2MPlayerActivity.launch(context, playURL,"U2M");
						// This screen is closed only on the pipe path; after the RTMP launch it
						// stays on the back stack.
						U2MListActivity.this.finish();
					}else{
						showToast("empty url!");
					}
				}else{
					showToast("doPlay480_0 is false");
				}
			}
			 
		}); 
	}
	
	/**
	 * 内部类
	 */
	private class ModeAdapter extends BaseAdapter {
	    Context context;
	    LayoutInflater inflater;
	    /**
	     * Fixed at two titles in this order, which matches the position check in the click
	     * listener.
	     */
	    private  List<String> items = new ArrayList<String>();

	    public ModeAdapter(Context context) {
	        this.context = context;
	        inflater = LayoutInflater.from(context);
	        items.add("组播");
	        items.add("单播");
	    }

	    public String getTitle(int position) {
	        // Positions outside 0 and 1 throw IndexOutOfBoundsException from the list.
	        return items.get(position);
	    }

	    public int getCount() {
	        return items.size();
	    }

	    public Object getItem(int position) {
	        return getTitle(position);
	    }

	    public long getItemId(int position) {
	        return position;
	    }

	    public View getView(int position, View convertView, ViewGroup parent) {

	        ViewHolder holder = null;
	        // A recycled row already holds its ViewHolder in its tag, so only new rows are
	        // inflated and searched for the title view.
	        if (convertView == null) {
	            holder = new ViewHolder();
	            convertView = View.inflate(context, R.layout.u2m_item_view, null);
	            holder.title = (TextView) convertView.findViewById(R.id.name);
	            convertView.setTag(holder);
	        } else {
	            holder = (ViewHolder) convertView.getTag();
	        }
	        holder.title.setText(items.get(position));
	        return convertView;
	    }
	}

	/**
	 * Caches the row's title view so recycled rows skip findViewById.
	 */
	static class ViewHolder {
	    TextView title;
	}
}
