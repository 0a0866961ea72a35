/*
 * Base support Fragment that caches its root view. The first onCreateView inflates getLayoutId(),
 * binds ButterKnife and runs initViews and initData once. Later calls detach the cached view from
 * its old parent and return it again, so subclass setup is not repeated when the view is rebuilt.
 * context is the application context and activity is the host, both set in onCreate. EventBus
 * registration happens on every onCreateView, and onDestroy unregisters and closes the loading
 * dialog.
 */
package ivr.wisdom.ffcs.cn.ivr.base.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.welravia.widget.LoadingDialog;

import org.simple.eventbus.EventBus;

public abstract class BaseFragment extends Fragment{
	protected LayoutInflater inflater;
	private View rootView = null;
	protected Context context;
	protected Activity activity;
    protected LoadingDialog progressDialog;

    public abstract int getLayoutId();

	/**
	 * 
	 * initViews(初始化视图).<br>
	 * Methods:<br>
	 * <br>
	 * Notice:<br>
	 */
	public abstract void initViews(View contentView);

	/**
	 * 
	 * initData(初始化数据).<br>
	 * Methods:<br>
	 * <br>
	 * Notice:<br>
	 */
	public abstract void initData();

    /**
     *
     * showProgress(显示进度条).<br>
     * Methods:<br>
     * <br>
     * Notice:<br>
     *
     * @param msg
     */
    public void showProgress(String msg){
        // The dialog is attached to the host activity, so this must run while the fragment is
        // attached.
        progressDialog= LoadingDialog.create(getActivity());
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     *
     * showProgress(显示默认进度条).<br>
     * Methods:<br>
     * <br>
     * Notice:<br>
     */
    public void showProgress(){
        showProgress("");
    }

    /**
     *
     * dismissProgress(移除进度条).<br>
     * Methods:<br>
     * <br>
     * Notice:<br>
     */
    public void dismissProgress(){
        if(null!=progressDialog &&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		// Stores the application context rather than the activity, so it stays valid beyond the
		// host's lifetime.
		context = getActivity().getApplicationContext();
	}

    private void bindViews(final View view) {
            ButterKnife.bind(this, view);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView == null) {
			// attachToRoot is false because the fragment manager adds the returned view to the
			// container itself.
			rootView = inflater.inflate(getLayoutId(), container, false);
			this.inflater = inflater;
            bindViews(rootView);
			initViews(rootView);
			initData();
		} else {
            // A View can have only one parent, so the reused root must leave its old container
            // before it is returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
		// Runs on every view creation, including reuse of the cached root.
		EventBus.getDefault().register(this);
		return rootView;
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        dismissProgress();
    }

	@Override
	public void onDestroyView() {
        super.onDestroyView();
	}

	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds again against the view just returned from onCreateView, which is the cached root.
        bindViews(view);
    }

}
