/*
 * Entry screen that gets runtime permissions and then connects the shared StreamManager to a
 * server. onCreate binds the views and prefills the address, then requestPermissions wires the
 * connect button through setupConnect only once phone-state and storage permissions are both held,
 * or at once below API 23. A click checks the address and an optional cache value, runs
 * StreamManager.init on port 8000 on a TaskExecutor thread, and posts the result back through
 * handler. On success it opens U2MListActivity. onRequestPermissionsResult chains the second
 * request after the first is granted and finishes on any denial. onDestroy releases the shared
 * manager.
 */
package ivr.wisdom.ffcs.cn.ivr.u2m;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.welravia.wisdom.task.TaskExecutor;
import cn.welravia.wisdom.ivr.R;

import ivr.wisdom.ffcs.cn.ivr.util.PermissionHelper;

public class U2MMainActivity extends Activity {

	private Button connectButton;
	private EditText ipEdit;
	private EditText cacheEdit;
	private StreamManager stream;
	/**
	 * Created when the activity is built, on the main thread, so runnables posted to it from the
	 * worker run on the main thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Passed to init as the cache time interval; it keeps its previous value when the field is
	 * left blank.
	 */
	private int cacheSize=2000;
	private Context context = this;
	boolean hasStoragePermission= false;
	boolean hasPhonePermission = false;
	
	/**
	 * Written by the worker thread and read by the runnable it posts to the main thread.
	 */
	private boolean connected = false;
	private long startTime = 0;
	private long endTime = 0;
	private float ratio = 0;
	private long receivedBytes = 0;
	private long lostBytes = 0;
	private float lossRatio = 0;
	private void requestPermissions(){
		
		//Android 6.0 请求运行时权限
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			
			hasStoragePermission = context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
			hasPhonePermission = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
			
			if(!hasStoragePermission || !hasPhonePermission){
				//申请电话权限
				if(!hasPhonePermission){
					// Phone state is requested first; the storage request follows from
					// onRequestPermissionsResult once phone state is granted.
					PermissionHelper.requestPhoneStatePermission(this);
				}else if(!hasStoragePermission){
					//申请SDCard权限
					PermissionHelper.requestStoragePermission(this);
				}else{
					setupConnect();
				}
			}else{
				setupConnect();
			}
		}else{
			setupConnect();
		}
	}
	
	private void showToast(String msg){
		  Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	private void bindViews(){
		cacheEdit=(EditText) findViewById(R.id.cacheTedit);
		connectButton = (Button) findViewById(R.id.connect);
		ipEdit = (EditText) findViewById(R.id.u2mIp);
		String ipAddress="203.0.113.55";
		ipEdit.setText(ipAddress);
		ipEdit.setSelection(ipAddress.length());
	}
	private void setupConnect(){
        
        // The button does nothing until this runs, so without both permissions the click has no
        // effect.
        stream = StreamManager.getInstance();
        
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String ip = ipEdit.getText().toString().trim();
                
                if (TextUtils.isEmpty(ip)) {
                	showToast("Please enter the IP address");
                    return;
                }
                if(!TextUtils.isEmpty(cacheEdit.getText().toString().trim())){
                	try{
                		// Example: "3000" sets cacheSize to 3000, while "3k" shows a toast and
                		// stops before any connection is tried.
                		cacheSize=Integer.parseInt(cacheEdit.getText().toString().trim());
                	}catch(NumberFormatException e){
                		showToast("Please enter a valid cache size");
                		return;
                	}
                }
              
                TaskExecutor.getInstance().execute(new Runnable() {
					
					@Override
					public void run() {
						try{
							// The port is fixed at 8000; only the host and cache interval come
							// from the screen.
							connected = stream.init(ip, 8000,cacheSize);
							// 在主线程处理连接结果
							handler.post(new Runnable() {
									public void run() {
										if (connected) {
											Intent intent = new Intent(U2MMainActivity.this,U2MListActivity.class);
									        startActivity(intent);
										} else {
											showToast("U2M server connection fail");
										}
									}
								});
						}catch(Exception e){
							e.printStackTrace();
						}
					}
				});
            }
        });
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.u2m_view);
		
		//绑定控件
		bindViews();
		//先请求权限
		requestPermissions();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("fmj", "=========onDestroy()");
		if(stream!=null){
			// Stops any playback and destroys the SDK shared with U2MListActivity, so that screen
			// cannot play after this.
			stream.release();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		switch(requestCode){
			case 2015091405:
			{
							
				// An empty grantResults, as when the request is interrupted, counts as a denial
				// and finishes the activity.
				if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
					
					// The branch handles the phone-state result: it records the grant and moves on
					// to storage, or to connecting if storage is already held.
					hasPhonePermission = true;
					
					//如果有SDCard读写权限，则允许连接
					if(hasStoragePermission){
						setupConnect();
					}else{
						// 帮助用户申请SDCard权限
						PermissionHelper.requestStoragePermission(U2MMainActivity.this);
					}
					
				}else{
					finish();
				}
			
			}break;
			case 2015091408:
			{
				if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
					
					// Storage result: this mirrors the branch above, asking for phone state if it
					// is still missing.
					hasStoragePermission = true;
					
					//如果有电话权限，则允许连接
					if(hasPhonePermission){
						setupConnect();
					}else{
						// 帮助用户申请电话权限
						PermissionHelper.requestPhoneStatePermission(U2MMainActivity.this);
					}
					
				}else{
					finish();
				}
			}break;
		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
