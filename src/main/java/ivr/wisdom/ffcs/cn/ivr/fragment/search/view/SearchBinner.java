/*
 * Shows a self-advancing advertising banner. On construction it hides itself and requests the
 * advert list; AdvertCallback parses the JSON reply and hands it to showBanner, which builds one
 * indicator dot per advert, installs a BannerPagerAdapter and starts auto-scrolling when there is
 * more than one advert. Scrolling is a loop of three pieces: autoScroll advances currentIndex and
 * posts a message, the handler moves the pager to that index, and PageChangeListener records the
 * new position, updates the dots and re-posts autoScroll after the interval. Attaching to a window
 * restarts the loop, and detaching removes every pending callback and message from the handler.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.search.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;

import com.alibaba.fastjson.JSON;

import ivr.wisdom.ffcs.cn.ivr.adapter.BannerPagerAdapter;
import ivr.wisdom.ffcs.cn.ivr.bo.AdvertisingManager;
import ivr.wisdom.ffcs.cn.ivr.model.AdvertisingEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchBinner extends FrameLayout {

    private LinearLayout indicatorGroup;
    private ViewPager viewPager;
    private BannerPagerAdapter adapter;
    private ImageView lastDot = null;
    /**
     * One indicator per advert, indexed by pager position; rebuilt each time showBanner takes its
     * building branch.
     */
    private ImageView[] dots;
    /**
     * Shared list for the pager adapter, the scroll loop and the dots; showBanner replaces it with
     * the parsed reply.
     */
    private List<AdvertisingEntity> advertisings = new ArrayList<>();
    /**
     * Null until showBanner first starts scrolling with more than one advert; from then on it
     * refers to autoScroll.
     */
    private Runnable scrollTask;
    /**
     * Delay in milliseconds between page advances, also used after each manual page change.
     */
    private int interval = 3000;
    /**
     * Page the next handler message moves the pager to; kept below the advert count by wrapping.
     */
    private int currentIndex = 0;

    private Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            // With no adverts nothing is posted, so no page change and no re-post from
            // onPageSelected follows.
            if (advertisings == null || advertisings.isEmpty()) {
                return;
            }
            // The message is only queued, so the increment below runs before the handler reads
            // currentIndex. Example: with three adverts at index 2, the index becomes 3, wraps to
            // 0, and the handler then shows page 0.
            handler.sendEmptyMessage(1);
            currentIndex++;
            if (currentIndex >= advertisings.size()) {
                currentIndex = currentIndex % advertisings.size();
            }
        }
    };

    /**
     * Created on the constructing thread's looper; every message, whatever its what value, moves
     * the pager to currentIndex. The delayed scroll runnable is posted to this same queue.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            viewPager.setCurrentItem(currentIndex);
        }
    };

    public SearchBinner(Context context) {
        super(context);
        init(context, true);
    }

    public SearchBinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, true);
    }

    public SearchBinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, true);
    }

    /**
     * Inflates the layout into this view and looks up the pager and the dot row; every constructor
     * passes true, so each instance starts a request at once.
     */
    private void init(Context context, boolean loadBanner) {
        inflate(context, R.layout.search_binner, this);
        viewPager = (ViewPager) findViewById(R.id.home_bannerviewpager);
        indicatorGroup = (LinearLayout) findViewById(R.id.home_banner_indicator_group);

        if (loadBanner) {
            loadBanner();
        }
    }

    /**
     * An empty or null reply hides the banner. If the pager is already visible, the reply is not
     * applied and only the scroll timer is re-posted; otherwise dots, adapter and listener are
     * built from the reply. Because loadBanner hides the pager before requesting, a reply to it
     * goes to the building branch.
     */
    private void showBanner(List<AdvertisingEntity> ad) {
        if (ad == null || ad.size() == 0) {
            hideBanner();
            return;
        }
        if (viewPager.getVisibility() == View.VISIBLE && advertisings != null) {
            if (advertisings.size() > 1) {
                handler.postDelayed(scrollTask, interval);
            }
        } else {
            indicatorGroup.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            // Removes dots from any earlier build before the new ones are added.
            indicatorGroup.removeAllViews();
            int dotLength = 1;
            if (ad != null && ad.size() != 0) {
                // Empties the previous list object before the parsed list takes its place as the
                // shared list.
                advertisings.clear();
                advertisings = ad;
                if (advertisings != null && advertisings.size() > 0) {
                    dotLength = advertisings.size();
                }

            }

            dots = new ImageView[dotLength];
            for (int i = 0; i < dots.length; i++) {
                lastDot = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 10, 0);
                lastDot.setLayoutParams(params);
                dots[i] = lastDot;
                // The first dot starts highlighted, matching the pager's first page.
                if (i == 0) {
                    dots[i].setImageResource(R.mipmap.banner_focus_dot_select);
                } else {
                    dots[i].setImageResource(R.mipmap.banner_focus_dot_none);
                }

                indicatorGroup.addView(dots[i]);
            }

            // The cast requires the view's context to be an Activity.
            adapter = new BannerPagerAdapter((Activity) getContext(), advertisings);
            viewPager.setAdapter(adapter);
            viewPager.setOnPageChangeListener(new PageChangeListener());

            // A single advert gets no auto-scroll.
            if (dotLength > 1) {
                scrollTask = autoScroll;
                handler.postDelayed(scrollTask, interval);
            }
        }
    }

    /**
     * A successful reply resets retryCount and shows the parsed adverts. A non-success reply
     * reloads while retryCount is below 3, so at most three retries follow the first request. A
     * network error only logs.
     */
    class AdvertCallback implements ResponseCallback<ApiResponse2> {

        @Override
        public void call(ApiResponse2 response) {
            if (response.isSuccess()) {
                retryCount = 0;
                Log.e("msgs", "call: " + response.getData());
                List<AdvertisingEntity> ad = JSON.parseArray(response.getData(), AdvertisingEntity.class);
                showBanner(ad);
            } else {
                if (retryCount < 3) {
                    retryCount++;
                    loadBanner();
                }
            }
        }

        @Override
        public void progress(Object... args) {
        }

        @Override
        public void onNetWorkError() {
            Log.e("msgs", "广告网络==============");
        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Wraps a position beyond the advert count back into range so it can index dots.
            if (position >= advertisings.size()) {
                position = position % advertisings.size();
            }
            currentIndex = position;
            // Restarting the timer here keeps the auto-scroll loop going and gives a swiped page
            // the full interval before the next advance.
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, interval);
            dots[position].setImageResource(R.mipmap.banner_focus_dot_select);
            for (int i = 0; i < dots.length; i++) {
                if (position != i) {
                    dots[i].setImageResource(R.mipmap.banner_focus_dot_none);
                }
            }
        }

    }

    /**
     * Hides the banner and stops scrolling before the request, so the reply's showBanner call
     * rebuilds everything.
     */
    public void loadBanner() {
        hideBanner();
        AdvertisingManager.getInstance().requestAdvertising(getContext(), "8", new AdvertCallback());
    }

    public void hideBanner() {
        // Exceptions here are printed rather than thrown to the caller.
        try {
            handler.removeCallbacks(scrollTask);
            indicatorGroup.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes scrolling only if it had been started and the banner still shows more than one
        // advert.
        if (scrollTask != null && viewPager.getVisibility() == View.VISIBLE
                && advertisings != null && advertisings.size() > 1) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A null token removes every pending callback and message, stopping the loop and any
        // queued page change.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Retries made since the last successful reply; read and updated only by AdvertCallback.
     */
    int retryCount = 0;
}
