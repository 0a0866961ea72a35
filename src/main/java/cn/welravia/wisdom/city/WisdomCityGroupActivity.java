/*
 * Base activity that wires an optional return button and makes sure the static app config and the
 * SSO manager are set up before they are used. onCreate sets up the button first, then initializes
 * AppConfig if needed. onResume repeats the AppConfig check and also initializes SsoManager with a
 * URL from SsoUrlHelper, so SSO setup happens on the first resume, after onCreate.
 */
package cn.welravia.wisdom.city;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.welravia.wisdom.base.BaseGroupActivity;
import cn.welravia.wisdom.city.config.AppConfig;
import cn.welravia.wisdom.city.helper.SsoUrlHelper;
import cn.welravia.wisdom.city.resource.AppResourceIds;
import cn.welravia.wisdom.city.sso.SsoManager;

public abstract class WisdomCityGroupActivity extends BaseGroupActivity{

	protected View returnButton;
	private boolean showReturnButton = true;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initReturnButton();
		
		if(!AppConfig.isInitialized()){
			AppConfig.init(context);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(!AppConfig.isInitialized()){
			AppConfig.init(context);
		}
		
		if(!SsoManager.getInstance().isInitialized()){
			// 还没初始化sso
			String ssoUrl = SsoUrlHelper.getSsoUrl(context);
			SsoManager.getInstance().init(context, ssoUrl);
		}
	}
	
	/**
	 * 根据页面状态设置返回按钮是否可见
	 */
	private void initReturnButton(){
		// findViewById returns null when the current layout has no such view, and the null check
		// then leaves the activity without a return button.
		returnButton = this.findViewById(AppResourceIds.ViewIds.btn_return);
		if(returnButton != null){
			if(showReturnButton == false){
				returnButton.setVisibility(View.GONE);
			} else {
				returnButton.setVisibility(View.VISIBLE);
				returnButton.setOnClickListener(new BackClickListener());
				
				// Only TextView-based buttons get the title; a plain View keeps just the back
				// behaviour.
				if(returnButton instanceof TextView){
					((TextView) returnButton).setText(getReturnTitle());
				}
			}
		} 
	} 
	
	private String getReturnTitle(){
		String value = this.getIntent().getStringExtra("k_return_title");
		// A missing "k_return_title" extra gives an empty label.
		if(value == null){
			value = "";
		}
		return value;
	}
	
	
	/**
	 * 后退
	 */
	private class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			WisdomCityGroupActivity.this.onBackPressed();
		}
	}
}
