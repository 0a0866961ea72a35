/*
 * Builds the home header: a grid of service menu items above an ad banner that rotates on a timer.
 * Construction inflates the layout and, when ads are wanted and AdvertisingManager has no entity
 * yet, hides the banner and requests ads; AdvertisementCallback parses the reply and hands it to
 * showBanners, which builds one indicator dot per ad. Rotation is a loop on the shared handler:
 * autoScrollTask advances currentPosition and sends a message, handleMessage moves the pager, and
 * onPageSelected reposts the task after scrollDelay. Menu clicks start an external component by
 * package and class, or hand web items to MenuItemLauncher.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home.view;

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
import ivr.wisdom.ffcs.cn.ivr.activity.home.InputRoomPwdActivity;
import ivr.wisdom.ffcs.cn.ivr.bo.AdvertisingManager;
import ivr.wisdom.ffcs.cn.ivr.util.PasswordCache;
import ivr.wisdom.ffcs.cn.ivr.model.AdvertisingEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServiceHeaderView extends FrameLayout implements
		AdapterView.OnItemClickListener, MenuAdapter.MenuItemClickListener {

	private Context context;

	private GridNoScrollView serviceGrid;
	private MenuAdapter serviceAdapter;

	private BannerPagerAdapter bannerAdapter;// 广告条适配器
	private ViewPager bannerPager;// 广告条的viewpager
	private LinearLayout indicatorGroup;// 广告条指示灯的线性布局
	private ImageView currentDot = null;
	/**
	 * One dot per ad, indexed like the ad list; onPageSelected relies on both having the same
	 * length.
	 */
	private ImageView[] indicators;
	private List<AdvertisingEntity> advertisements = new ArrayList<AdvertisingEntity>();

	/**
	 * Stays null until a list with more than one ad is shown; onAttachedToWindow checks for null
	 * before reposting it.
	 */
	private Runnable bannerTask;

	/**
	 * Delegates with needAdvert true, so a header created this way requests ads.
	 */
	public ServiceHeaderView(Context context) {
		this(context, null, true);
	}

	private ServiceHeaderView(Context context, AttributeSet attrs,
			int defStyleAttr, boolean needAdvert) {
		super(context, attrs, defStyleAttr);

		initView(context, needAdvert);
	}

	private ServiceHeaderView(Context context, AttributeSet attrs,
			boolean needAdvert) {
		this(context, attrs, 0, needAdvert);
	}

	/**
	 * 是否加载首页广告 资源
	 */
	public ServiceHeaderView(Context context, boolean needAdvert) {
		this(context, null, needAdvert);
	}

	/**
	 * Field initializers, including handler and autoScrollTask declared further down, have already
	 * run when the constructor calls this, so hideBanner inside loadAdvertisements can use
	 * handler. The menu adapter is created here but is attached to the grid only in setService.
	 */
	private void initView(Context context, boolean needAdvert) {

		this.context = context;
		inflate(context, R.layout.simico_list_cell_home_header, this);

		this.serviceGrid = (GridNoScrollView) findViewById(R.id.gv_service);

		serviceAdapter = new MenuAdapter(this, context);

		bannerPager = (ViewPager) findViewById(R.id.home_bannerviewpager);
		indicatorGroup = (LinearLayout) findViewById(R.id.home_banner_indicator_group);

		if (needAdvert) {
			loadAdvertisements();
		}
	}

	/**
	 * 展示广告位
	 */
	private void showBanners(List<AdvertisingEntity> entities) {

		// A null or empty list hides the banner and stops rotation instead of showing zero pages.
		if (entities == null || entities.size() == 0) {
			hideBanner();
			return;
		}

		// The full rebuild runs only while the pager is hidden, which loadAdvertisements ensures
		// before its request; a later call while the pager is visible only queues the next
		// rotation step.
		if (bannerPager.getVisibility() != View.VISIBLE
				|| advertisements == null) {
			indicatorGroup.setVisibility(View.VISIBLE);
			bannerPager.setVisibility(View.VISIBLE);
			indicatorGroup.removeAllViews();

			// Entities are non-empty here, so len ends up as the ad count; for 3 ads it is 3,
			// giving three dots with the first one selected.
			int len = 1;
			if (entities != null && entities.size() != 0) {
				// The old list is emptied and then replaced by the caller's list, which the
				// adapter and the page listener read from then on.
				advertisements.clear();
				advertisements = entities;
				if (advertisements != null && advertisements.size() > 0) {
					len = advertisements.size();
				}
			}
			indicators = new ImageView[len];
			for (int i = 0; i < len; i++) {
				currentDot = new ImageView(getContext());
				LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				linearParams.setMargins(10, 0, 10, 0);
				currentDot.setLayoutParams(linearParams);
				indicators[i] = currentDot;
				if (i == 0) {
					indicators[i]
							.setImageResource(R.mipmap.banner_focus_dot_select);
				} else {
					indicators[i]
							.setImageResource(R.mipmap.banner_focus_dot_none);
				}
				indicatorGroup.addView(indicators[i]);
			}

			// The cast requires this view to live in an Activity context; any other context throws
			// ClassCastException.
			bannerAdapter = new BannerPagerAdapter((Activity) getContext(),
					advertisements);
			bannerPager.setAdapter(bannerAdapter);
			bannerPager.setOnPageChangeListener(new PageChangeListener());

			// 若广告大于1条才进行轮播
			if (len > 1) {
				// A single ad gets no timer, so it stays still.
				bannerTask = autoScrollTask;
				handler.postDelayed(bannerTask, scrollDelay);
			}
		} else {
			// Uses the size of the list already shown, not the new entities, because the rebuild
			// is skipped on this path.
			if (advertisements.size() > 1)
				handler.postDelayed(bannerTask, scrollDelay);
		}
	}

	/**
	 * 加载广告位
	 */
	public void loadAdvertisements() {
		// 轮播广告位
		if (AdvertisingManager.getInstance().getAdvertisingEntity() == null) {
			// Hidden first so nothing shows until the response arrives and so showBanners takes
			// its rebuild path.
			hideBanner();

			AdvertisingManager.getInstance().requestAdvertising(getContext(),
					"1", new AdvertisementCallback());
		}
	}

	/**
	 * Launch path reached through MenuAdapter's callback: the password gate runs first, then
	 * native or external items start an explicit component in a new task and web items go to
	 * MenuItemLauncher; any other menu type does nothing.
	 */
	@Override
	public void onMenuItemClick(MenuItem menuItem) {

		if (!presentToRoomPassword(menuItem)) {
			return;
		}

		if (menuItem.getMenuType().equals(SourceType.nativeAppSource)
				|| menuItem.getMenuType().equals(SourceType.externalAppSource)) {
			Intent mIntent = new Intent();
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ComponentName comp = new ComponentName(menuItem.getPackage_(),
					menuItem.getMain());
			mIntent.setComponent(comp);
			// The map string holds comma-separated key:value pairs; for
			// "vr_channel_id:12,need_white_list:1" the first pair yields k_channel_id 12. A
			// non-numeric value makes Integer.valueOf throw NumberFormatException.
			if (!StringUtils.isEmpty(menuItem.getMap())
					&& menuItem.getMap().contains("vr_channel_id")) {
				String[] str = menuItem.getMap().split(",");
				for (int i = 0; i < str.length; i++) {
					if (str[i].contains("vr_channel_id:")) {
						String channelId = str[i].replace("vr_channel_id:", "");
						mIntent.putExtra("k_channel_id",
								Integer.valueOf(channelId));
						break;
					}
				}
			}
			mIntent.putExtra("k_title_name", menuItem.getMenuName());
			Log.e("cdj", "服务跳转：" + menuItem.getPackage_() + "---------------"
					+ menuItem.getMain());
			// Started from the stored context; FLAG_ACTIVITY_NEW_TASK lets this work even when
			// that context is not an Activity.
			context.startActivity(mIntent);
		} else if (menuItem.getMenuType().equals(SourceType.wapSource)) {
			MenuItemLauncher.launch((Activity) getContext(), menuItem);
		}
	}

	/**
	 * Removes pending rotation steps before hiding, so the timer does not keep moving an invisible
	 * pager; any exception is printed and swallowed.
	 */
	public void hideBanner() {
		try {
			handler.removeCallbacks(bannerTask);
			indicatorGroup.setVisibility(View.GONE);
			bannerPager.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Grid click by position: same launch rules as onMenuItemClick, but without the password gate.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i,
			long l) {
		MenuItem menuItem = serviceAdapter.getMenuItem(i);
		if (menuItem.getMenuType().equals(SourceType.nativeAppSource)
				|| menuItem.getMenuType().equals(SourceType.externalAppSource)) {
			Intent mIntent = new Intent();
			mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ComponentName comp = new ComponentName(menuItem.getPackage_(),
					menuItem.getMain());
			mIntent.setComponent(comp);
			if (!StringUtils.isEmpty(menuItem.getMap())
					&& menuItem.getMap().contains("vr_channel_id")) {
				String[] str = menuItem.getMap().split(",");
				for (int j = 0; j < str.length; j++) {
					if (str[j].contains("vr_channel_id:")) {
						String channelId = str[j].replace("vr_channel_id:", "");
						mIntent.putExtra("k_channel_id",
								Integer.valueOf(channelId));
						break;
					}
				}
			}
			mIntent.putExtra("k_title_name", menuItem.getMenuName());
			Log.e("cdj", "服务跳转：" + menuItem.getPackage_() + "---------------"
					+ menuItem.getMain());
			context.startActivity(mIntent);
		} else if (menuItem.getMenuType().equals(SourceType.wapSource)) {
			MenuItemLauncher.launch((Activity) getContext(),
					serviceAdapter.getMenuItem(i));
		}
	}

	/**
	 * 是否需要密码授权。为true表示不需要授权，直接进入；否则需要授权，不进入。
	 */
	private boolean presentToRoomPassword(MenuItem menuItem) {

		// Reads need_white_list from the same comma-separated map format; an absent key leaves
		// this null and the item opens directly.
		String nedd_white_list = null;
		if (!StringUtils.isEmpty(menuItem.getMap())
				&& menuItem.getMap().contains("need_white_list")) {
			String[] str = menuItem.getMap().split(",");
			for (int j = 0; j < str.length; j++) {
				if (str[j].contains("need_white_list:")) {
					nedd_white_list = str[j].replace("need_white_list:", "");
					break;
				}
			}
		}

		if (!StringUtils.isEmpty(nedd_white_list) && nedd_white_list.equals("1")) {

			// Saved menu passwords keyed by menu id; a value of "1" means this item was already
			// unlocked and may open.
			Map<String, String> map = PasswordCache.loadPasswords(context,
					"k_menu_pwd");

			// 检查记录密码状态
			if (map.containsKey(menuItem.getMenuId())
					&& map.get(menuItem.getMenuId()).equals("1")) {
				return true;
			}

			// Otherwise the password screen opens with the item as data_entity and the caller
			// returns early, so the item itself is not launched here.
			Intent i = new Intent(context, InputRoomPwdActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("data_entity", menuItem);
			context.startActivity(i);
			return false;
		}

		return true;
	}

	/**
	 * The adapter is set on the grid only here, so the grid stays empty until this is called.
	 */
	public void setService(ArrayList<MenuItem> menuItems) {

		serviceAdapter.setMenuItems(menuItems);
		serviceGrid.setAdapter(serviceAdapter);
	}

	class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {

			// Wraps an out-of-range page back into the list: with 3 ads, position 4 becomes 1.
			if (position >= advertisements.size()) {
				position = position % advertisements.size();
			}

			currentPosition = position;
			// Every page change, manual or automatic, restarts the delay, so a user swipe
			// postpones the next automatic step by a full scrollDelay.
			handler.removeCallbacks(bannerTask);
			handler.postDelayed(bannerTask, scrollDelay);

			indicators[position].setImageResource(R.mipmap.banner_focus_dot_select);
			for (int i = 0; i < indicators.length; i++) {
				if (position != i) {
					indicators[i].setImageResource(R.mipmap.banner_focus_dot_none);
				}
			}
		}

		@Override
		public void onPageScrollStateChanged(int position) {
		}

	}

	/**
	 * Milliseconds between rotation steps, passed to postDelayed.
	 */
	private int scrollDelay = 3000;
	private int currentPosition = 0;
	/**
	 * Runs on the handler's thread, so the message it sends is handled after run returns and sees
	 * the already advanced index. With 3 ads at index 2, the index becomes 3, wraps to 0, and the
	 * pager moves to the first ad. The next step is posted from onPageSelected, not from here.
	 */
	private Runnable autoScrollTask = new Runnable() {
		// 广告条的自动滚动
		@Override
		public void run() {

			if (advertisements != null && !advertisements.isEmpty()) {
				handler.sendEmptyMessage(1);
				currentPosition++;
				if (currentPosition >= advertisements.size()) {
					currentPosition = currentPosition % advertisements.size();
				}
			}
		}
	};
	// 处理轮换广告栏消息
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		// Ignores the message code and jumps to currentPosition.
		@Override
		public void handleMessage(Message msg) {
			bannerPager.setCurrentItem(currentPosition);
		}
	};

	/**
	 * Restarts rotation on reattach, because detaching clears every pending callback; only a
	 * visible banner with more than one ad restarts.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (bannerTask != null && bannerPager.getVisibility() == View.VISIBLE
				&& advertisements != null && advertisements.size() > 1) {
			handler.removeCallbacks(bannerTask);
			handler.postDelayed(bannerTask, scrollDelay);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// A null token clears all pending runnables and messages on this handler, stopping
		// rotation while the view is off screen.
		handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}

	/**
	 * Failed responses and network errors leave the banner as it was, which after
	 * loadAdvertisements is hidden.
	 */
	class AdvertisementCallback implements ResponseCallback<ApiResponse2> {
		@Override
		public void call(ApiResponse2 response) {

			if (response.isSuccess()) {
				List<AdvertisingEntity> objects = new ArrayList<AdvertisingEntity>();
				List<AdvertisingEntity> parsed = JSON.parseArray(
						response.getData(), AdvertisingEntity.class);
				// A null parse result becomes an empty list, which showBanners turns into a hidden
				// banner.
				if (parsed != null) {
					objects.addAll(parsed);
				}
				showBanners(objects);
			}
		}

		@Override
		public void onNetWorkError() {
		}

		@Override
		public void progress(Object... args) {
		}

	}

}
