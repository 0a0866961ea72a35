/*
 * Base for the app's support fragments. onCreate captures the host activity and its application
 * context. onCreateView inflates the layout once, binds views, runs initViews and then initData,
 * and keeps the root view for later calls. A repeated onCreateView detaches the cached view from
 * its old parent and returns it without running setup again. EventBus registration happens in
 * onCreateView and is released in onDestroy.
 */
package cn.welravia.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.welravia.widget.LoadingDialog;
import cn.welravia.wisdom.tools.ExceptionHandler;

import org.simple.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
	protected Context context;
	protected Activity activity;
	protected LoadingDialog progressDialog;
	/**
	 * Cached across view re-creation and never cleared here, so the same view instance outlives
	 * onDestroyView.
	 */
	private View rootView = null;
	protected LayoutInflater inflater;
	public abstract void initViews(View rootView);
	public abstract int getLayoutId();
	public abstract void initData();
	private void registerException() {
		ExceptionHandler.getInstance().register(context);
	}

	private void bindViews(View view){
		ButterKnife.bind(this,view);
	}
	public void showProgressDialog(String msg) {
		progressDialog = LoadingDialog.create(getActivity());
		progressDialog.setMessage(msg);
		progressDialog.show();
	}

	public void showProgressDialog() {
		showProgressDialog("");
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		// onCreate runs after the fragment is attached, so getActivity is expected to return the
		// host here.
		context = getActivity().getApplicationContext();
		registerException();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(getLayoutId(), container, false);
			this.inflater = inflater;
			bindViews(rootView);
			initViews(rootView);
			initData();
		} else {
			// A view can have only one parent, so the cached view is detached before the fragment
			// manager attaches it again.
			ViewGroup parent = (ViewGroup) rootView
					.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		}
		EventBus.getDefault().register(this);
		return rootView;
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		dismissProgressDialog();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindViews(view);
	}
	
}
