/*
 * Shows one channel's VR items in two tabbed grids, one requested with order "PLAY_COUNT" and one
 * with "EFFECT_TIME", and covers them with a keypad overlay until an 11-digit phone number is
 * accepted for the channel. Tab clicks, pull gestures and onResume all go through loadChannelList,
 * which asks ChannelPageLoader for the selected tab's page. ChannelListCallback then stops the
 * refresh indicators, replaces or extends that tab's list, and allows pull-up only while the
 * server reports more pages. Each tab has its own page counter and list, and currentTab decides
 * which pair a load uses. The keypad builds the number in wNameTv; once it passes
 * ToastUtil.isMobileNumber, IvrPostSender checks it, and a "true" reply stores "1" for the channel
 * in PasswordCache, which onResume reads to decide whether roomView is shown.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.welravia.common.BaseFragment;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import ivr.wisdom.ffcs.cn.ivr.adapter.VrInfoAdapter;
import ivr.wisdom.ffcs.cn.ivr.bo.ChannelPageLoader;
import ivr.wisdom.ffcs.cn.ivr.bo.IvrPostSender;
import ivr.wisdom.ffcs.cn.ivr.util.PasswordCache;
import ivr.wisdom.ffcs.cn.ivr.entity.ExchangeVrEntity;
import ivr.wisdom.ffcs.cn.ivr.entity.VrInfoListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelFragment extends BaseFragment implements OnClickListener {

    @Bind(R.id.lookMostTv)
    TextView lookMostTv;
    @Bind(R.id.lookMostLine)
    View lookMostLine;
    @Bind(R.id.lookMostView)
    RelativeLayout lookMostView;
    @Bind(R.id.newerTv)
    TextView newerTv;
    @Bind(R.id.newerLine)
    View newerLine;
    @Bind(R.id.newerView)
    RelativeLayout newerView;
    @Bind(R.id.mGridViewA)
    PullToRefreshGridView mGridViewA;
    @Bind(R.id.mGridViewB)
    PullToRefreshGridView mGridViewB;
    @Bind(R.id.frameA)
    FrameLayout frameA;
    @Bind(R.id.frameB)
    FrameLayout frameB;
    @Bind(R.id.roomView)
    View roomView;
    @Bind(R.id.pwdOneTv)
    TextView pwdOneTv;
    @Bind(R.id.pwdTwoTv)
    TextView pwdTwoTv;
    @Bind(R.id.pwdThreeTv)
    TextView pwdThreeTv;
    @Bind(R.id.pwdFourTv)
    TextView pwdFourTv;
    @Bind(R.id.pwdFiveTv)
    TextView pwdFiveTv;
    @Bind(R.id.pwdSixTv)
    TextView pwdSixTv;
    @Bind(R.id.num1Tv)
    TextView num1Tv;
    @Bind(R.id.num2Tv)
    TextView num2Tv;
    @Bind(R.id.num3Tv)
    TextView num3Tv;
    @Bind(R.id.numDeletView)
    LinearLayout numDeletView;
    @Bind(R.id.num4Tv)
    TextView num4Tv;
    @Bind(R.id.num5Tv)
    TextView num5Tv;
    @Bind(R.id.num6Tv)
    TextView num6Tv;
    @Bind(R.id.num0Tv)
    TextView num0Tv;
    @Bind(R.id.num7Tv)
    TextView num7Tv;
    @Bind(R.id.num8Tv)
    TextView num8Tv;
    @Bind(R.id.num9Tv)
    TextView num9Tv;
    @Bind(R.id.numResetView)
    LinearLayout numResetView;
    @Bind(R.id.wNameTv)
    TextView wNameTv;


    /**
     * Read from the "k_channel_id" argument in initViews and used in every page request, in the
     * phone check and as the PasswordCache key.
     */
    private int channelId = 0;
    /**
     * 0 for the lookMostView tab (grid A), 1 for the newerView tab (grid B); onClick only ever
     * sets these two values.
     */
    private int currentTab = 0;
    /**
     * Order key sent with each page request; onClick keeps it in step with currentTab, and it
     * starts as the tab-0 value.
     */
    private String orderType = "PLAY_COUNT";
    /**
     * 1-based page numbers per tab: pull-down resets to 1, pull-up increments, and a network error
     * steps back, never below 1.
     */
    private int pageA = 1;
    private int pageB = 1;
    private boolean hasNextA = false;
    private boolean hasNextB = false;
    /**
     * Item lists given to adapterA and adapterB; the callback clears them on page 1, appends
     * otherwise, then notifies the adapter.
     */
    private List<VrInfoListEntity> listA = new ArrayList<VrInfoListEntity>();
    private List<VrInfoListEntity> listB = new ArrayList<VrInfoListEntity>();
    private String phone = "";
    private String name = "";
    private String code = "";
    private String icon = "";
    private String url = "";
    private String title = "";
    /**
     * Digits typed on the keypad: inputDigit increments it, deleteDigit decrements it, and reset
     * or a failed check zeroes it, so it matches the length of wNameTv's text. Reaching 11 starts
     * the phone check.
     */
    private int pwdLength = 0;

    private VrInfoAdapter adapterA;
    private VrInfoAdapter adapterB;

    private String channelPwd = "";  //当前频道密码

    @Override
    public int getLayoutId() {
        return R.layout.frag_channel;
    }

    /**
     * Dereferences both grids, so it relies on the views being bound before it runs.
     */
    @Override
    public void initData() {
        setupLoadingLabels();
    }

    @Override
    public void initViews(View rootView) {
        channelId = getArguments().getInt("k_channel_id");
        channelPwd = getArguments().getString("k_channel_pwd");
        lookMostView.setOnClickListener(this);
        newerView.setOnClickListener(this);
        // Pulls on either grid call loadChannelList, which picks the page by currentTab; this
        // matches the pulled grid because the other grid's frame is GONE.
        mGridViewA.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Resetting to 1 makes the callback clear the list before adding, so a pull-down
                // replaces the contents rather than appending.
                pageA = 1;
                loadChannelList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Incremented before the request; onNetWorkError undoes it if the load fails, e.g.
                // 2 becomes 3 and then back to 2.
                pageA++;
                loadChannelList();
            }
        });
        mGridViewB.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageB = 1;
                loadChannelList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                pageB++;
                loadChannelList();
            }
        });
        adapterA = new VrInfoAdapter(getContext(), listA);
        adapterB = new VrInfoAdapter(getContext(), listB);
        mGridViewA.setAdapter(adapterA);
        mGridViewB.setAdapter(adapterB);
        // Both grids start with pull-down only; the callback turns pull-up on once a reply reports
        // has_next.
        mGridViewA.setMode(Mode.PULL_FROM_START);
        mGridViewB.setMode(Mode.PULL_FROM_START);

        // Tab 0 is visible first, matching currentTab's initial 0.
        frameA.setVisibility(View.VISIBLE);
        frameB.setVisibility(View.GONE);

        roomView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 遮盖屏幕，不让点击事件穿透

            }
        });

        // Each digit key appends through inputDigit; the ten listeners differ only in the digit
        // passed.
        num1Tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("1");
            }
        });

        num2Tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                inputDigit("2");
            }
        });

        num3Tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("3");
            }
        });

        num4Tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                inputDigit("4");
            }
        });

        num5Tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDigit("5");
            }
        });

        num6Tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                inputDigit("6");
            }
        });

        num7Tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                inputDigit("7");
            }
        });

        num8Tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                inputDigit("8");
            }
        });

        num9Tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                inputDigit("9");
            }
        });

        num0Tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                inputDigit("0");
            }
        });


        numDeletView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteDigit();
            }
        });


        numResetView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears counter and text together so the two stay equal.
                pwdLength = 0;
                wNameTv.setText("");
            }
        });

    }

    /**
     * A tab switch happens only from the other tab, so tapping the active tab does nothing.
     * currentTab and orderType change before any load because loadChannelList reads both.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lookMostView:
                if (currentTab == 1) {
                    currentTab = 0;
                    orderType = "PLAY_COUNT";
                    lookMostLine.setVisibility(View.VISIBLE);
                    lookMostTv.setTextColor(getContext().getResources().getColor(R.color.tab_txt_on));
                    newerLine.setVisibility(View.GONE);
                    newerTv.setTextColor(getContext().getResources().getColor(R.color.tab_txt_off));
                    frameA.setVisibility(View.VISIBLE);
                    frameB.setVisibility(View.GONE);
                    // An empty list for the newly shown tab is loaded after 500 ms with the
                    // refresh indicator shown; the null check covers the view being unbound before
                    // the delay ends.
                    if (listA.size() == 0) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (mGridViewA != null) {
                                    mGridViewA.setRefreshing(true);
                                    loadChannelList();
                                }
                            }
                        }, 500);
                    }
                }
                break;
            case R.id.newerView:
                if (currentTab == 0) {
                    currentTab = 1;
                    orderType = "EFFECT_TIME";
                    lookMostLine.setVisibility(View.GONE);
                    lookMostTv.setTextColor(getContext().getResources().getColor(R.color.tab_txt_off));
                    newerLine.setVisibility(View.VISIBLE);
                    newerTv.setTextColor(getContext().getResources().getColor(R.color.tab_txt_on));
                    frameB.setVisibility(View.VISIBLE);
                    frameA.setVisibility(View.GONE);
                    // Same as the tab-0 branch, for listB and grid B.
                    if (listB.size() == 0) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (mGridViewB != null) {
                                    mGridViewB.setRefreshing(true);
                                    loadChannelList();
                                }
                            }
                        }, 500);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Ends any running refresh on both grids so neither stays in its refreshing state while
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mGridViewA != null && mGridViewA.isRefreshing()) {
            mGridViewA.onRefreshComplete();
        }
        if (mGridViewB != null && mGridViewB.isRefreshing()) {
            mGridViewB.onRefreshComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible tab is auto-loaded, and only when its list is still empty: the refresh
        // indicator is shown and the current page (1 for an empty list) is loaded.
        if (currentTab == 0) {
            if (listA.size() == 0) {
                mGridViewA.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mGridViewA != null) {
                            mGridViewA.setRefreshing(true);
                            loadChannelList();
                        }
                    }
                }, 600);
            }
        } else {
            if (listB.size() == 0) {
                mGridViewB.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mGridViewB != null) {
                            mGridViewB.setRefreshing(true);
                            loadChannelList();
                        }
                    }
                }, 600);
            }
        }
        // No overlay when the channel password value is empty or "0"; otherwise it stays shown
        // unless the cache holds "1" for this channel id, the value inputDigit stores after a
        // successful check.
        if (StringUtils.isEmpty(channelPwd) || channelPwd.equals("0")) {
            roomView.setVisibility(View.GONE);
        } else {
            Map<String, String> channel_passwords = PasswordCache.loadPasswords(context, "k_channel_pwd");
            if (channel_passwords.containsKey("" + channelId) && channel_passwords.get("" + channelId).equals("1")) {
                roomView.setVisibility(View.GONE);
            } else {
                roomView.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Sets the pull, refreshing and release labels of both grids; getLoadingLayoutProxy(true,
     * false) targets the pull-down header and (false, true) the pull-up footer.
     */
    private void setupLoadingLabels() {
        ILoadingLayout startLabels = mGridViewA.getLoadingLayoutProxy(
                true, false);
        startLabels.setPullLabel("下拉刷新...");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("放开以刷新...");

        ILoadingLayout endLabels = mGridViewA
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多...");
        endLabels.setRefreshingLabel("正在加载...");
        endLabels.setReleaseLabel("放开以加载...");

        startLabels = mGridViewB.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新...");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("放开以刷新...");

        endLabels = mGridViewB.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多...");
        endLabels.setRefreshingLabel("正在加载...");
        endLabels.setReleaseLabel("放开以加载...");
    }

    /**
     * The page sent is the one for the tab selected at call time. orderType is sent along, and
     * ChannelListCallback routes the reply by the tab it was made for.
     */
    private void loadChannelList() {
        if (currentTab == 0) {
            new ChannelPageLoader(getContext()).loadDefaultChannelPage(channelId, orderType, pageA, new ChannelListCallback());
        } else {
            new ChannelPageLoader(getContext()).loadDefaultChannelPage(channelId, orderType, pageB, new ChannelListCallback());
        }
    }


    /**
     * tab is fixed when loadChannelList constructs the callback, but pageA and pageB are read when
     * the reply arrives, so the page-1 check sees any change made since the request.
     */
    private class ChannelListCallback implements ResponseCallback<ApiResponse2> {
        private final int tab = currentTab;

        @Override
        public void call(final ApiResponse2 response) {
            // 停止刷新
            if (mGridViewA != null && mGridViewA.isRefreshing()) {
                // Completion is posted 500 ms later on whichever grid is refreshing, whatever the
                // tab, and rechecks for null because the view may be unbound by then.
                mGridViewA.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mGridViewA != null) mGridViewA.onRefreshComplete();
                    }
                }, 500);
            }
            if (mGridViewB != null && mGridViewB.isRefreshing()) {
                mGridViewB.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mGridViewB != null) mGridViewB.onRefreshComplete();
                    }
                }, 500);
            }

            // On failure only the server's description is toasted; lists stay as they were and,
            // unlike onNetWorkError, the page counter is not stepped back.
            if (response.isSuccess()) {
                ExchangeVrEntity evrEntity = JSON
                        .parseObject(response.getData(),
                                ExchangeVrEntity.class);
                // The reply fills list A when it was requested for tab A, even if the selected tab
                // changed meanwhile; any other reply fills list B.
                if (tab == 0) {
                    adapterA.setImageBaseUrl(evrEntity.getImg_server_url());
                    // Page 1 replaces the list; later pages append, e.g. a reply for page 2 lands
                    // after the page-1 items already shown.
                    if (pageA == 1) {
                        listA.clear();
                    }
                    listA.addAll(evrEntity.getVr_info_list());
                    adapterA.notifyDataSetChanged();
                    // has_next switches the grid to Mode.BOTH so pull-up can fetch the next page;
                    // without it only pull-down remains.
                    if (evrEntity.isHas_next()) {
                        hasNextA = true;
                        if (mGridViewA != null) mGridViewA.setMode(Mode.BOTH);
                    } else {
                        hasNextA = false;
                        if (mGridViewA != null) mGridViewA.setMode(Mode.PULL_FROM_START);
                    }
                } else {
                    adapterB.setImageBaseUrl(evrEntity.getImg_server_url());
                    if (pageB == 1) {
                        listB.clear();
                    }
                    listB.addAll(evrEntity.getVr_info_list());
                    adapterB.notifyDataSetChanged();
                    if (evrEntity.isHas_next()) {
                        hasNextB = true;
                        if (mGridViewB != null) mGridViewB.setMode(Mode.BOTH);
                    } else {
                        hasNextB = false;
                        if (mGridViewB != null) mGridViewB.setMode(Mode.PULL_FROM_START);
                    }
                }
            } else {
                ToastUtil.showToast(getActivity(), response.getDesc(), 0);
            }
        }

        @Override
        public void progress(Object... obj) {

        }

        /**
         * Undoes the pull-up increment for the request's tab, e.g. pageB 3 back to 2, so the next
         * pull-up asks for the same page; page 1 is left alone. Both indicators end at once,
         * without the 500 ms delay used in call.
         */
        @Override
        public void onNetWorkError() {
            if (tab == 0 && pageA > 1) {
                pageA--;
            } else if (tab == 1 && pageB > 1) {
                pageB--;
            }
            if (mGridViewA != null && mGridViewA.isRefreshing()) {
                mGridViewA.onRefreshComplete();
            }
            if (mGridViewB != null && mGridViewB.isRefreshing()) {
                mGridViewB.onRefreshComplete();
            }
        }
    }

    /**
     * Text is capped at 11 characters; at the cap a further key leaves text and counter unchanged,
     * but pwdLength is still 11, so the check below runs again.
     */
    private void inputDigit(String value) {
        String str = wNameTv.getText().toString().trim();
        if (str.length() < 11) {
            str += value;
            wNameTv.setText(str);
            pwdLength++;
        }

        // 手机号输入完毕，则进行验证
        if (pwdLength == 11) {
            // Checks the displayed number, which has exactly 11 characters at this point.
            final String num = wNameTv.getText().toString().trim();
            if (!ToastUtil.isMobileNumber(num)) {
                // An invalid number is toasted, then text and counter are cleared together after
                // 200 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(activity, "手机号码格式错误", 0);
                        wNameTv.setText("");
                        pwdLength = 0;
                    }
                }, 200);
            } else {
                // Sends the channel id and the number; only a successful reply whose data equals
                // "true" unlocks the channel.
                IvrPostSender ivr = new IvrPostSender();
                ivr.sendSignedRequest(context, channelId + "", num, new ResponseCallback<ApiResponse2>() {
                    @Override
                    public void progress(Object... objects) {

                    }

                    @Override
                    public void call(ApiResponse2 apiResponse2) {
                        if (apiResponse2.isSuccess()) {
                            if (apiResponse2.getData().equals("true")) {
                                // Storing "1" under the channel id in the "k_channel_pwd" map
                                // keeps the overlay hidden on later resumes; the overlay is also
                                // hidden at once.
                                Map<String, String> channel_passwords = PasswordCache.loadPasswords(context, "k_channel_pwd");
                                channel_passwords.put("" + channelId, "1");
                                PasswordCache.savePasswords(context, "k_channel_pwd", channel_passwords);
                                roomView.setVisibility(View.GONE);
                            } else {
                                ToastUtil.showToast(activity, "该手机号没有授权", 0);
                                wNameTv.setText("");
                                pwdLength = 0;
                            }
                        } else {
                            ToastUtil.showToast(activity, "验证失败，请重试", 0);
                            wNameTv.setText("");
                            pwdLength = 0;
                        }
                    }

                    // A network error leaves the 11 digits and counter in place, so the next key
                    // press repeats the request.
                    @Override
                    public void onNetWorkError() {

                    }
                });
            }


        }
    }

    /**
     * Removes the last character and decrements pwdLength, keeping the two equal; with empty text
     * nothing changes, so the counter never goes below 0 here.
     */
    private void deleteDigit() {
        String str = wNameTv.getText().toString().trim();
        if (str.length() > 0) {
            pwdLength--;
            str = str.substring(0, str.length() - 1);
            wNameTv.setText(str);
        }
    }
}
