/*
 * Wraps the UDP video SDK in one shared instance and turns a chosen program into a local pipe URL
 * that a player can open. init builds the SDK, configures it with the server host, TCP port, log
 * file and cache interval, and must succeed before play; until then player is null and play
 * returns false. play stops the current program, takes the program at the given position from the
 * SDK's current video index, and plays its 480P identifier. It then attaches a new pipe output
 * under the app data directory, and getUrl returns that pipe's file URL.
 */
package ivr.wisdom.ffcs.cn.ivr.u2m;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.example.udpvideosdk.core.UDPVideoSDK;
import com.example.udpvideosdk.core.UDPVideoSDKConfig;
import com.example.udpvideosdk.core.UVIndex;
import com.example.udpvideosdk.core.UVProgram;
import com.example.udpvideosdk.core.UVTSBaseOutput;
import com.example.udpvideosdk.core.UVTSPipeOutput;

import java.util.ArrayList;

public class StreamManager {

	private UDPVideoSDK player;
	private int resolution;
	private UVIndex group;
	private UVProgram channel;
	private static StreamManager instance = null;
	private String logFile = Environment.getExternalStorageDirectory() + "/m2u_videos.log";
	/**
	 * Identifier of the program last passed to player.play; while empty, stopStream does nothing.
	 */
	private String currentUrl = "";
	
	/**
	 * Stays empty until startPipeStream runs with a non-null player, and is then replaced by the
	 * newest pipe's URL on each play.
	 */
	private String playUrl = "";
	
	private UVTSBaseOutput currentStream;
	
	/**
	 * Outputs already detached from the player, oldest first, kept until more than three pile up.
	 */
	private ArrayList<UVTSBaseOutput> streamHistory = new ArrayList<UVTSBaseOutput>();
	
	private StreamManager() {
		
	}
	
	/**
	 * Checks for null twice, with the lock taken between the checks, so two threads calling at
	 * once still build a single instance.
	 */
	public static StreamManager getInstance() {
		if (instance == null) {
			synchronized (StreamManager.class) {
				if (instance == null) {
					instance = new StreamManager();
				}
			}
		}
		return instance;
	}
	private void startPipeStream(Context context){
		
		if(player != null){
			// The millisecond timestamp in the name gives each call a new pipe path, so a new
			// output never reuses an old file.
			String pipe = context.getApplicationInfo().dataDir + "/video_" + System.currentTimeMillis() +".pipe";
			
			// 停止旧输出
			if(currentStream != null){
				//如果是管道输出，需要停止管道
				if(currentStream instanceof UVTSPipeOutput){
					currentStream.setEnable(false);
				}
				player.removeTSOutput(currentStream);
				// Example: after the fourth switch the list holds four outputs, so the first is
				// removed and deleted, leaving three.
				streamHistory.add(currentStream);
					
				//如果超过了3个流，则把最前面的一个删除
				if(streamHistory.size() > 3){
						
					UVTSBaseOutput output = streamHistory.get(0);
					streamHistory.remove(0);
					output.delete();
				}
			}
			
			UVTSPipeOutput tsPipe = new UVTSPipeOutput(pipe);
			player.addTSOutput(tsPipe);

			Log.e("fmj", "getIsEnable================="+tsPipe.isEnable());
			//设置当前输出
			currentStream = tsPipe;
			
			playUrl = "file://" + pipe;
		}
	}
	
	
	private boolean doPlay() {
		boolean ret = false;
		if (channel != null) {
			// Only the 480P identifier is used; if it is empty, player.play is not called and the
			// method returns false.
			currentUrl = channel.getIdentifier480P();
			if (!TextUtils.isEmpty(currentUrl)) {
				ret = player.play(currentUrl);
			}
		}
		return ret;
	}
	
	private void chooseChannel(int index) {
		
		if (player != null) {
			// The index is fetched again on each call; if it is null, channel keeps the program
			// from the previous call.
			group = player.getCurrentVideoIndex();
			if (group != null) {
				channel = group.programAtIndex(index);
			}
		}
	}
	
	public boolean play(Context context,int  position) {
		if (player == null) { 
			return false; 
		}
		
		// Stopping first matters because stopStream uses currentUrl, which still names the old
		// program until doPlay replaces it.
		stopStream();
		resolution=480;
		chooseChannel(position);
		boolean ret= doPlay();
		Log.e("fmj", "play===="+ret);
		// The pipe is set up whatever doPlay returned, so the caller must check the return value
		// before using getUrl.
		startPipeStream(context);
		
		return ret;
	}
	
	public boolean init(String ip, int port,int cacheTime) {
		try {
			player = new UDPVideoSDK();
			UDPVideoSDKConfig config = UDPVideoSDKConfig.defaultConfig();
			config.setRemoteTCPPort(port);
			config.setServerHost(ip);
			config.setLogFilePath(logFile);
			config.setCacheTimeInterval(cacheTime);
			boolean ret = player.init(config);
			Log.e("fmj", "init_end========="+ret);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	

	public void stopStream(){
		if (player == null || TextUtils.isEmpty(currentUrl)) {
			return;
		}
		//停止管道
		if(currentStream != null){
			currentStream.setEnable(false);
		}
		// 停止当前播放
		player.stop(currentUrl);
	}
	
	// 当程序退出时，需要释放底层资源
	public void release() {
		if (player != null) {
			stopStream();
			player.destroy();
		}
	}
	
	
	public String getUrl(){
		return playUrl;
	}
}
