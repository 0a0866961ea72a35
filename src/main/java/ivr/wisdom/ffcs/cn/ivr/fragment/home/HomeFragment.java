/*
 * Home screen showing channels in a pull-to-refresh list, with a header of adverts and services. A
 * keypad overlay can cover the screen until a phone number passes a server check. initViews reads
 * the channel id and password from the arguments, wires the refresh, the adapter and the keypad,
 * and decides whether the overlay shows. initData then shows a progress dialog and starts a load.
 * Each load runs a Volley menu request, then loadServices, whose MenuCallback fills the adapter
 * and ends the refresh. A passed phone check records the channel in PasswordCache, so later visits
 * skip the overlay.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.welravia.common.BaseFragment;
import cn.welravia.wisdom.http.ApiResponse2;
import cn.welravia.wisdom.http.ResponseCallback;
import cn.welravia.wisdom.city.sqlite.model.MenuItem;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.PrefUtil;
import cn.welravia.wisdom.tools.StringUtils;
import cn.welravia.wisdom.tools.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import ivr.wisdom.ffcs.cn.ivr.adapter.VrChannelAdapter;
import ivr.wisdom.ffcs.cn.ivr.bo.HomePageLoader;
import ivr.wisdom.ffcs.cn.ivr.bo.IvrPostSender;
import ivr.wisdom.ffcs.cn.ivr.request.RequestListener;
import ivr.wisdom.ffcs.cn.ivr.request.SubsServiceRequest;
import ivr.wisdom.ffcs.cn.ivr.util.PasswordCache;
import ivr.wisdom.ffcs.cn.ivr.entity.HomeVrEntity;
import ivr.wisdom.ffcs.cn.ivr.fragment.home.view.ServiceHeaderView;
import ivr.wisdom.ffcs.cn.ivr.model.ApiResponse;
import ivr.wisdom.ffcs.cn.ivr.model.MenuHelper;
import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class HomeFragment extends BaseFragment {

	@Bind(R.id.list)
	PullToRefreshListView mListView;
	
	/**
	 * Created once in initViews; adverts reload on pull-down and in initData, and bindMenu feeds
	 * it menu items.
	 */
	private ServiceHeaderView headerView;
    private EmptyView emptyView;
    private VrChannelAdapter adapter;
    /**
     * Built on first use by requestHomeData from the application context; onDestroy stops it and
     * clears the field, so a later call would build a new one.
     */
    private RequestQueue requestQueue;


	/**
	 * The start proxy (true, false) labels the pull-down refresh, and the end proxy (false, true)
	 * labels the pull-up load.
	 */
	private void setupLoadingLabels() {
		ILoadingLayout startLabels = mListView.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
		startLabels.setRefreshingLabel("正在刷新...");// 刷新时
		startLabels.setReleaseLabel("放开以刷新...");// 下拉达到一定距离时，显示的提示

		ILoadingLayout endLabels = mListView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
		endLabels.setRefreshingLabel("正在加载...");// 刷新时
		endLabels.setReleaseLabel("放开以加载...");// 上拉达到一定距离时，显示的提示
	}

	@Override
	public void initViews(View content) {
        setupLoadingLabels();

		// getArguments() must be set before the views are created; the int channel id becomes a
		// String because PasswordCache maps String keys to String values.
		channelPassword = getArguments().getString("k_channel_pwd");
		channelId = String.valueOf(getArguments().getInt("k_channel_id"));

        //头部主要UI统一处理
        headerView = new ServiceHeaderView(getActivity(),true);
        // Added to the inner ListView, so the header scrolls together with the channel rows.
        mListView.getRefreshableView().addHeaderView(headerView);

		// Both directions reload the whole list, because MenuCallback clears the adapter before
		// adding, so a pull-up refetches rather than appends; only pull-down also reloads the
		// adverts.
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				headerView.loadAdvertisements();
                requestHomeData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				requestHomeData();
			}
		});

        // Created here but attached only when a load returns no channels.
        emptyView = new EmptyView(getContext());

        adapter = new VrChannelAdapter(getContext(), R.layout.item_home);
        mListView.setAdapter(adapter);

		// Even an empty listener makes the overlay clickable, so taps on it are consumed instead
		// of reaching the list underneath.
		roomView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		//没有提供密码 或者密码为"0",不弹出弹窗
		if(StringUtils.isEmpty(channelPassword) || channelPassword.equals("0")) {
			roomView.setVisibility(View.GONE);
		}else
		{
			// The overlay stays hidden only if an earlier passed phone check stored "1" under this
			// channel id; any other value or a missing entry shows it.
			Map<String,String> dic = PasswordCache.loadPasswords(context,"k_channel_pwd");
			if(dic.containsKey(channelId) && dic.get(channelId).equals("1")){
				roomView.setVisibility(View.GONE);
			}
			else
			{
				roomView.setVisibility(View.VISIBLE);
			}

		}

		// Keys 0 to 9 each append their own character through inputDigit, which enforces the
		// 11-digit limit.
		num1Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputDigit("1");
			}
		});
		num2Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputDigit("2");
			}
		});
		num3Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputDigit("3");
			}
		});
		num4Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputDigit("4");
			}
		});
		num5Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputDigit("5");
			}
		});
		num6Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputDigit("6");
			}
		});
		num7Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputDigit("7");
			}
		});
		num8Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputDigit("8");
			}
		});
		num9Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputDigit("9");
			}
		});
		num0Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputDigit("0");

			}
		});
		// Removes one character and one count together, keeping digitCount in step with the text.
		numDeletView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteDigit();
			}
		});
		numResetView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Text and count must be cleared together: if the text were cleared but the count
				// stayed at 5, the check would fire after only 6 new digits.
				digitCount = 0;
				wNameTv.setText("");

			}
		});
	}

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

    private String phoneDraft = "";
    private String pwdDraft = "";
    private String tokenDraft = "";
    private String codeDraft = "";
    private String nameDraft = "";
    private String hintDraft = "";
    /**
     * Digits typed so far; inputDigit checks the number when this reaches 11, and every path that
     * clears wNameTv also resets it to 0.
     */
    private int digitCount = 0;
	/**
	 * An empty value or "0" means the channel has no gate, and the overlay never shows.
	 */
	private String channelPassword = "";
	/**
	 * Holds "-1" until initViews replaces it from the arguments.
	 */
	private String channelId = "-1";


	/**
	 * Appends only while fewer than 11 characters show. For example, "1381234567" plus "8" gives
	 * 11 digits and digitCount 11, which triggers the check. A tap when 11 digits already show
	 * appends nothing, but digitCount is still 11, so the check runs again.
	 */
	private void inputDigit(String digit) {
		String phone = wNameTv.getText().toString().trim();
		if(phone.length() < 11) {
			String phoneNum = phone + digit;
			wNameTv.setText(phoneNum);
			digitCount++;
		}

		if(digitCount == 11) {
			 phone = wNameTv.getText().toString().trim();
			if(!ToastUtil.isMobileNumber(phone)) {
				// The invalid-number toast and the clearing run 200 ms later, so all eleven digits
				// stay visible briefly.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						ToastUtil.showToast(activity, "手机号码格式错误",
								Toast.LENGTH_SHORT);
						wNameTv.setText("");
						digitCount = 0;
					}
				}, 200);
			} else {
				//请求验证该手机号是否被授权
				IvrPostSender sender = new IvrPostSender();
				// Sends the channel id and the number; the result arrives in call below, and a
				// network error resets nothing, so the digits stay on screen.
				sender.sendSignedRequest(context, channelId, phone, new ResponseCallback() {


					@Override
					public void progress(Object... params) {

					}

					@Override
					public void call(ApiResponse2 response) {
						if(response.isSuccess()) {
							String  memberFlag = response.getData();
							// Only the exact string "true" unlocks; any other data counts as not
							// authorized.
							if(memberFlag.equals("true")){
								//已经授权通过
								Map<String,String> dic = PasswordCache.loadPasswords(context,"k_channel_pwd");
								// Stores the "1" that initViews looks for, so this channel's
								// overlay stays hidden on later visits.
								dic.put(channelId,"1");
								PasswordCache.savePasswords(context,"k_channel_pwd",dic);
								roomView.setVisibility(View.GONE);

							} else{
								//无授权
								ToastUtil.showToast(activity, "该手机号没有授权",
										Toast.LENGTH_SHORT);
								wNameTv.setText("");
								digitCount = 0;

							}
						}
						else {
							ToastUtil.showToast(activity, "验证失败，请重试",
									Toast.LENGTH_SHORT);
							wNameTv.setText("");
							digitCount = 0;
						}


					}

					@Override
					public void onNetWorkError() {
					}
				});
			}
		}
	}

	private void deleteDigit() {
		String phone = wNameTv.getText().toString().trim();
		if(phone.length() > 0) {
			digitCount--;
			phone = phone.substring(0, phone.length()-1);
			wNameTv.setText(phone);
		}
	}

    /**
     * Handles the channel-list reply for every load; both call and onNetWorkError dismiss the
     * dialog and end the refresh.
     */
    private class MenuCallback implements ResponseCallback<ApiResponse2> {

        @Override
        public void progress(Object... objects) {
        }

        @Override
        public void call(ApiResponse2 response) {
            dismissProgressDialog();

            // The refresh indicator ends 500 ms later, while the rows below update at once.
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListView.onRefreshComplete();
                }
            }, 500);

            if(response.isSuccess()){
                HomeVrEntity vrInfoListEntities = JSON.parseObject(response.getData(), HomeVrEntity.class);
                // A null parse or an empty channel list attaches emptyView and leaves any earlier
                // rows in the adapter untouched.
                if(vrInfoListEntities == null || vrInfoListEntities.getVr_channel_list().size() == 0 ){
                    mListView.setEmptyView(emptyView);
                }else {
                    // Clearing first makes a reload replace rows instead of adding to them;
                    // saveChannelIds sees the same list before the adapter does.
                    adapter.clear();
					saveChannelIds(vrInfoListEntities.getVr_channel_list());
                    adapter.addAll(vrInfoListEntities.getVr_channel_list());
                    adapter.setImageBaseUrl(vrInfoListEntities.getImg_server_url());
                }

            }else{
                ToastUtil.showToast(getActivity() ,"请求失败" ,Toast.LENGTH_SHORT);
            }

        }

        @Override
        public void onNetWorkError() {
            Toast.makeText(context ,"网络错误" ,Toast.LENGTH_LONG).show();
            dismissProgressDialog();
            mListView.onRefreshComplete();
        }
    }


    /**
     * Builds a new loader and callback on each call and passes "0" to checkVipStatus; the reply is
     * handled by MenuCallback.
     */
    private void loadServices() {
        HomePageLoader loader = new HomePageLoader(getContext());
        loader.checkVipStatus(new MenuCallback() ,"0");
    }

	/**
	 * Saves the id of each channel whose type is 2 under the single key k_channel_id, in list
	 * order; other types are skipped, and an empty list saves nothing.
	 */
	private void saveChannelIds(List<HomeVrEntity.VrChannelListEntity> list){
		for(HomeVrEntity.VrChannelListEntity item: list){
			if(item.getChannel_type() == 2){
				PrefUtil.save(context, "k_channel_id", item.getId());
			}
		}
	}

    /**
     * Services load after the menu request on success, on failure, on a Volley error and
     * in onError. All calls share one request queue.
     */
    private void requestHomeData(){
        SubsServiceRequest subsRequest = new SubsServiceRequest(new RequestListener() {
            @Override
            public void onFail() {
                loadServices();
            }

            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // The data is cast to org.json's JSONArray, and the header menu is built before
                // loadServices starts the channel reload.
                JSONArray mjArray = (JSONArray) apiResponse.getData();
                bindMenu(mjArray);
                loadServices();
            }

            @Override
            public void onError(ApiResponse apiResponse, Exception ex) {
                loadServices();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadServices();
            }
        });
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        requestQueue.add(subsRequest);
    }

    @Override
    public void onDestroy() {
        // Stopping the queue before super.onDestroy halts its dispatchers; clearing the field lets
        // a later requestHomeData create a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Converts the array into MenuItems through MenuHelper.makeAllV2 and hands them to the header.
     */
    protected void bindMenu(JSONArray jsonArray) {
        ArrayList<MenuItem> menuItems = MenuHelper.makeAllV2(jsonArray);
        headerView.setService(menuItems);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_home;
    }

    /**
     * The dialog shown here is dismissed in MenuCallback.call and in its network-error path.
     */
    @Override
    public void initData() {
        // initViews must already have run, since headerView is created there; the dialog shows
        // before the adverts and the data request start.
        showProgressDialog();
        headerView.loadAdvertisements();
        requestHomeData();
    }

}
