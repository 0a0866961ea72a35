/*
 * Shows a welcome screen with a title, a back button, an enter button and a four-second countdown.
 * initComponents binds the views, attaches the two click listeners and then starts the timer. When
 * the timer finishes it clicks the enter button in code. That click launches ObraRexActivity with
 * a raw-resource video URI and then clicks back, which closes this screen and cancels the timer.
 * The timer is shared state: both the back listener and onDestroy cancel it, so both rely on
 * startTimer having run first.
 */
package obrarex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common.BaseActivity;

import com.example.resource.ResourceIds;

/***
 * vr欢迎页面
 * 
 */
public class VRMainActivity extends BaseActivity {
	/**
	 * Countdown length in milliseconds; startTimer pairs it with a 100 ms tick interval.
	 */
	private static final int TIME = 4000;
	// 返回
	private TextView back;
	
	// 片名
	private TextView title;
	
	// logo
	private ImageView vrLogo;
	
	// 进入VR
	private TextView enterVR;
	
	// 倒计时
	private TextView countDown;
	
	private Handler mHandler = new Handler();
	
	private Context ctx = this;
	
	/**
	 * Created only in startTimer; cancelled by the back listener and by onDestroy.
	 */
	private CountDownTimer countDownTimer;
	
	Bitmap logoBitmap;
	
	/**
	 * The timer is cancelled along with finish() so that onFinish cannot click enter and open the
	 * player a second time after the user leaves.
	 */
	private void back() {
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				countDownTimer.cancel();
			}
		});
	}
	
	private void enterVR() {
		enterVR.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds an android.resource URI from this package name and the numeric id of the
				// raw video, so the player reads the video bundled in the APK.
				String videoPath = "android.resource://"+VRMainActivity.this.getPackageName()+"/"+ResourceIds.RawRes.demo_video;
				Intent in = new Intent(VRMainActivity.this, ObraRexActivity.class);	
				in.putExtra("videoPath", videoPath);	
				in.putExtra("imageMode", true);	
				in.putExtra("planeMode", false);	
				startActivity(in);	
				
				// Reuses the back listener so that entering VR also closes this screen and stops
				// the countdown.
				back.performClick();
			}
		});
	}

	@Override
	protected int getMainContentViewId() {
		return ResourceIds.LayoutRes.vr_main_view;
	}

	@Override
	protected void initComponents() {
		// The views must be bound before back(), enterVR() and startTimer() run, because those
		// methods and the timer callbacks dereference them.
		back = (TextView) findViewById(ResourceIds.IdRes.btn_return);
		title = (TextView) findViewById(ResourceIds.IdRes.top_title);
		vrLogo = (ImageView) findViewById(ResourceIds.IdRes.vrLogo);
		enterVR = (TextView) findViewById(ResourceIds.IdRes.enterVR);
		countDown = (TextView) findViewById(ResourceIds.IdRes.countDown);
		
		title.setText(getString(ResourceIds.StringRes.vr_main_title));	
		
		back();
		enterVR();
		// Runs last, so the enter listener is already attached when onFinish clicks it.
		startTimer();
	}
	
	private void startTimer () {
		countDownTimer = new CountDownTimer(TIME, 100) {

		     @Override
		     public void onTick(long millisUntilFinished) {
		    	 
		    	 // Integer division truncates, so 3999 ms shows 3 and anything under 1000 ms shows
		    	 // 0.
		    	 int seconds = (int) (millisUntilFinished / 1000);
		    	 countDown.setText(seconds + "");
		     }

		     @Override
		     public void onFinish() {
		    	 // Timing out follows the same path as a tap on enter.
		    	 enterVR.performClick();
		     }
		  };
		  countDownTimer.start();
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer if the activity is destroyed without either button being clicked.
		countDownTimer.cancel();
	};
}
