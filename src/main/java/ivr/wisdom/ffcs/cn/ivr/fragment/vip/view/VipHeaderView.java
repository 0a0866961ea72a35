/*
 * Shows a header with a service grid and an auto-scrolling advertisement banner with one dot
 * indicator per page. init inflates the layout, hides the grid and divider and, when asked, calls
 * loadAdvertisements; that asks AdvertisingManager for ads only when it has no cached entity, and
 * AdvertisementCallback parses the JSON reply and passes the list to showAdvertisements.
 * showAdvertisements builds the dots, sets the pager adapter and, for more than one ad, starts the
 * timer. autoScroll, the handler, PageChangeListener and the attach/detach hooks share
 * currentIndex and scrollTask to keep paging in a loop. Menu clicks launch either an app component
 * or an H5 page.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.vip.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.welravia.common.SourceType;
import cn.welravia.widget.GridNoScrollView;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.city.sqlite.model.MenuItem;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import com.alibaba.fastjson.JSON;

import ivr.wisdom.ffcs.cn.ivr.adapter.BannerPagerAdapter;
import ivr.wisdom.ffcs.cn.ivr.adapter.MenuAdapter;
import ivr.wisdom.ffcs.cn.ivr.bo.AdvertisingManager;
import ivr.wisdom.ffcs.cn.ivr.fragment.home.view.MenuItemLauncher;
import ivr.wisdom.ffcs.cn.ivr.model.AdvertisingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed to the MenuAdapter in init as its click listener; both click paths share the same launch
 * rules.
 */
public class VipHeaderView extends FrameLayout implements
		AdapterView.OnItemClickListener, MenuAdapter.MenuItemClickListener {
	private ImageView dot = null;
	/**
	 * The ads now in the banner; its size sets the dot count and the wrap-around point for page
	 * indexes.
	 */
	private List<AdvertisingEntity> advertisements = new ArrayList<AdvertisingEntity>();
	/**
	 * One indicator per ad, indexed like the pager positions, so dots[position] is the dot for the
	 * selected page.
	 */
	private ImageView[] dots;
	private BannerPagerAdapter bannerAdapter;
	private ViewPager viewPager;
	private LinearLayout indicatorGroup;
	/**
	 * Stays null until showAdvertisements first shows more than one ad, and is then set to
	 * autoScroll.
	 */
	private Runnable scrollTask;
	private int intervalMillis = 3000;
	/**
	 * Index of the next page to show; autoScroll moves it forward and onPageSelected sets it to
	 * the page the user lands on.
	 */
	private int currentIndex = 0;
	private GridNoScrollView serviceGrid;
	private MenuAdapter serviceAdapter;
	/**
	 * Kept so the click handlers can call startActivity.
	 */
	private Context context;
	private View lineView;

	/**
	 * Defaults to loading advertisements as soon as the view is built.
	 */
	public VipHeaderView(Context context) {
		this(context, true);
	}

	public VipHeaderView(Context context, boolean haveAdvertisment) {
		this(context, null, haveAdvertisment);
	}

	private VipHeaderView(Context context, AttributeSet attrs,
			boolean haveAdvertisment) {
		this(context, attrs, 0, haveAdvertisment);
	}

	private VipHeaderView(Context context, AttributeSet attrs, int defStyleAttr,
			boolean haveAdvertisment) {
		super(context, attrs, defStyleAttr);
		init(context, haveAdvertisment);
	}

	private void init(Context context, boolean haveAdvertisment) {
		this.context = context;
		// Passing this as the root attaches the inflated children to this FrameLayout, which lets
		// the findViewById calls below find them.
		inflate(context, R.layout.simico_list_cell_home_header, this);
		serviceGrid = (GridNoScrollView) findViewById(R.id.gv_service);
		serviceAdapter = new MenuAdapter(this, context);
		viewPager = (ViewPager) findViewById(R.id.home_bannerviewpager);
		indicatorGroup = (LinearLayout) findViewById(R.id.home_banner_indicator_group);
		lineView = (View) findViewById(R.id.lineView);

		// setService fills the grid's adapter but does not change this visibility.
		serviceGrid.setVisibility(View.GONE);
		lineView.setVisibility(View.GONE);
		if (haveAdvertisment) {
			loadAdvertisements();
		}

	}

	/**
	 * Shows the banner for a non-empty list and hides it for a null or empty one.
	 */
	private void showAdvertisements(List<AdvertisingEntity> advertisements) {

		if (advertisements != null && advertisements.size() != 0) {
			// If the banner is already visible, the new list is not used: the stored list is kept,
			// and the timer is posted again only when that list holds more than one ad.
			if (viewPager.getVisibility() == View.VISIBLE
					&& this.advertisements != null) {
				if (this.advertisements.size() > 1)
					handler.postDelayed(scrollTask, intervalMillis);
			} else {
				indicatorGroup.setVisibility(View.VISIBLE);
				viewPager.setVisibility(View.VISIBLE);
				indicatorGroup.removeAllViews();
				int count = 0;
				if (advertisements == null || advertisements.size() == 0) {
					count = 1;
				} else {
					// The old list is emptied and the field then points at the caller's list,
					// which is the same list the adapter gets below.
					this.advertisements.clear();
					this.advertisements = advertisements;
					if (this.advertisements != null
							&& this.advertisements.size() > 0) {
						count = this.advertisements.size();
					} else {
						count = 1;
					}
				}
				// One dot per ad, for example 3 ads give 3 dots, and the first is drawn as
				// selected.
				dots = new ImageView[count];
				for (int i = 0; i < count; i++) {
					dot = new ImageView(getContext());
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(10, 0, 10, 0);
					dot.setLayoutParams(layoutParams);
					dots[i] = dot;

					if (i == 0) {
						dots[i]
								.setImageResource(R.mipmap.banner_focus_dot_select);
					} else {
						dots[i].setImageResource(R.mipmap.banner_focus_dot_none);
					}
					indicatorGroup.addView(dots[i]);
				}
				// The cast requires the view to have been built with an Activity context; any
				// other context throws ClassCastException.
				bannerAdapter = new BannerPagerAdapter((Activity) getContext(),
						this.advertisements);
				viewPager.setAdapter(bannerAdapter);
				viewPager.setOnPageChangeListener(new PageChangeListener());
				// A single ad stays still; scrolling starts only with two or more.
				if (count > 1) {
					scrollTask = autoScroll;
					handler.postDelayed(scrollTask, intervalMillis);
				}
			}
		} else {
			hideAdvertisements();
		}

	}

	/**
	 * Does nothing when the manager already holds an entity. Otherwise the banner is hidden first
	 * and shown only if the request callback succeeds.
	 */
	public void loadAdvertisements() {
		if (AdvertisingManager.getInstance().getAdvertisingEntity() == null) {
			hideAdvertisements();
			AdvertisingManager.getInstance().requestAdvertising(getContext(),
					"9", new AdvertisementCallback());

		}

	}

	/**
	 * App items (native or external) start the component named by the package and main class in a
	 * new task. Wap items go to MenuItemLauncher, and other types are ignored.
	 */
	@Override
	public void onMenuItemClick(MenuItem item) {
		if (item.getMenuType().equals(SourceType.nativeAppSource)
				|| item.getMenuType().equals(SourceType.externalAppSource)) {
			Intent intent = new Intent();
			// 以新任务方式启动目标应用
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			// 设置目标应用的包名和要跳转的Activity类名
			intent.setComponent(new ComponentName(item.getPackage_(), item.getMain()));
			//传递频道id
			if (!StringUtils.isEmpty(item.getMap())) {
				// The map is a comma-separated list of key:value parts, and the first part holding
				// vr_channel_id: gives the extra. For example "a:1,vr_channel_id:25" splits into
				// "a:1" and "vr_channel_id:25", so k_channel_id is 25. A value that is not a plain
				// integer makes Integer.valueOf throw NumberFormatException.
				if (item.getMap().contains("vr_channel_id")) {
					String mapStr = item.getMap();
					String[] strSplit = mapStr.split(",");
					for (int i = 0; i < strSplit.length; i++) {
						String str = strSplit[i];
						if(str.contains("vr_channel_id:")){
							intent.putExtra("k_channel_id",
									Integer.valueOf(str.replace("vr_channel_id:","")));
							break;
						}
					}
				}
			}
			intent.putExtra("k_title_name", item
					.getMenuName());
			Log.e("launcher", "服务跳转：" + item.getPackage_() + "---------------" + item.getMain());
			context.startActivity(intent);
		} else if (item.getMenuType().equals(SourceType.wapSource)) {
			MenuItemLauncher.launch((Activity) getContext(), item);
		}
	}

	/**
	 * 隐藏广告
	 */
	public void hideAdvertisements() {
		// Removes the pending auto-scroll, then hides the pager and the dots; any exception is
		// printed and swallowed.
		try {
			handler.removeCallbacks(scrollTask);
			indicatorGroup.setVisibility(View.GONE);
			viewPager.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same launch rules as onMenuItemClick, with the item looked up in serviceAdapter by the
	 * clicked grid position.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MenuItem item = serviceAdapter.getMenuItem(position);
		if (item.getMenuType().equals(SourceType.nativeAppSource)
				|| item.getMenuType().equals(SourceType.externalAppSource)) {//原生或嵌套应用的跳转
			Intent intent = new Intent();
			// 以新任务方式启动目标应用
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// 设置目标应用的包名和要跳转的Activity类名
			intent.setComponent(new ComponentName(item.getPackage_(), item.getMain()));
			//传递频道id
			if (!StringUtils.isEmpty(item.getMap())) {
				if (item.getMap().contains("vr_channel_id")) {
					String mapStr = item.getMap();
					String[] strSplit = mapStr.split(",");
					for (int i = 0; i < strSplit.length; i++) {
						String str = strSplit[i];
						if(str.contains("vr_channel_id:")){
							intent.putExtra("k_channel_id",
									Integer.valueOf(str.replace("vr_channel_id:","")));
							break;
						}
					}
				}
			}
			intent.putExtra("k_title_name", item
					.getMenuName());
			Log.e("launcher", "服务跳转：" + item.getPackage_() + "---------------" + item.getMain());
			this.context.startActivity(intent);
		} else if (item.getMenuType().equals(SourceType.wapSource)) {//H5资源跳转
			MenuItemLauncher.launch((Activity) getContext(), serviceAdapter
					.getMenuItem(position));
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// After reattaching, restarts the timer only when a multi-ad banner is showing; removing
		// the callback first leaves just one pending post.
		if (scrollTask != null && viewPager.getVisibility() == View.VISIBLE
				&& advertisements != null && advertisements.size() > 1) {
			handler.removeCallbacks(scrollTask);
			handler.postDelayed(scrollTask, intervalMillis);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// A null token removes every pending runnable and message, which stops both the timer and
		// any queued page change.
		handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			viewPager.setCurrentItem(currentIndex);
		}
	};

	// 设置页面滚动
	private Runnable autoScroll = new Runnable() {

		@Override
		public void run() {
			// Runs on the handler's thread, so the queued message is handled only after
			// currentIndex has moved on. With 3 ads and index 2, the index becomes 3 and wraps to
			// 0, so page 0 is shown. The runnable does not post itself again; onPageSelected posts
			// the next turn when the page changes.
			if (advertisements != null && !advertisements.isEmpty()) {
				handler.sendEmptyMessage(1);
				currentIndex++;
				if (currentIndex >= advertisements.size()) {
					currentIndex = currentIndex % advertisements.size();
				}
			}
		}
	};

	class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// Folds the position into range and takes it as the new index. Resetting the timer
			// gives a manual swipe a full interval before the next automatic turn.
			if (position >= advertisements.size()) {
				position = position % advertisements.size();
			}
			currentIndex = position;
			handler.removeCallbacks(scrollTask);
			// 定时播放下一页
			handler.postDelayed(scrollTask, intervalMillis);

			// 改变所有dot的背景
			// 改变当前背景
			dots[position].setImageResource(R.mipmap.banner_focus_dot_select);
			for (int i = 0; i < dots.length; i++) {
				if (position != i) {
					dots[i].setImageResource(R.mipmap.banner_focus_dot_none);
				}
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	/**
	 * Progress and network errors are ignored, so after a failed request the banner stays hidden,
	 * as loadAdvertisements left it.
	 */
	class AdvertisementCallback implements ResponseCallback<ApiResponse2> {

		@Override
		public void progress(Object... args) {
		}

		@Override
		public void onNetWorkError() {
		}

		@Override
		public void call(ApiResponse2 t) {
			Log.e("app", "广告回调:" + t.getData() + "----" + t.getDesc());

			// Only a successful reply is shown; its data is parsed as a JSON array of
			// AdvertisingEntity into a new list.
			if (t.isSuccess()) {
				List<AdvertisingEntity> advertisings = new ArrayList<AdvertisingEntity>();
				advertisings.addAll(JSON.parseArray(t.getData(),
						AdvertisingEntity.class));
				showAdvertisements(advertisings);
			}

		}

	}

	/**
	 * Replaces the adapter's items and sets the adapter on the grid again.
	 */
	public void setService(ArrayList<MenuItem> services) {
		serviceAdapter.setMenuItems(services);
		serviceGrid.setAdapter(serviceAdapter);
	}
}
