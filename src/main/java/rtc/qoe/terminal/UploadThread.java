/*
 * Sends one session's QoeInfo readings to the upload server as JSON over HTTP POST, on its own
 * thread so the network call does not block deinitialize. run copies each static record into a
 * nested object, skipping fields still at their reset sentinels, and wraps them under Message. It
 * posts the text with a JSON content type and logs the status, plus the response body on 200.
 * Fields are read when the thread runs, not when it is created, so an initialize that runs first
 * resets what gets sent. Any failure is logged and dropped, with no retry.
 */
package rtc.qoe.terminal;

import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

final class UploadThread extends Thread {
    /**
     * The argument is ignored; everything is read from static fields.
     */
    UploadThread(QoeEvaluate evaluate) {
    }

	@SuppressWarnings("deprecation")
	public final void run() {
    	// With no Runnable target, Thread.run returns at once, so this call has no effect.
    	super.run();
    	Log.d("QoeEvaluate", "Prepare to upload");
    	String strMsg = "";
    	JSONObject jsonBody = new JSONObject();
        JSONObject jsonMessage = new JSONObject();
        JSONObject jsonPhone = new JSONObject();
        JSONObject jsonPosition = new JSONObject();
        JSONObject jsonNet = new JSONObject();
        JSONObject jsonVideo = new JSONObject();
        
        //PhoneInfo
        try {
		        // Strings are sent only when non-null, and the two usages only when not -1, so a
		        // failed baseband lookup still sends its empty string.
		        if(QoeInfo.PhoneInfo.imsi != null)
                    jsonPhone.put("IMSI", QoeInfo.PhoneInfo.imsi); 
                if(QoeInfo.PhoneInfo.meid != null)
                    jsonPhone.put("MEID", QoeInfo.PhoneInfo.meid);
                if(QoeInfo.PhoneInfo.phoneType != null)
                	jsonPhone.put("PhoneType", QoeInfo.PhoneInfo.phoneType);
                if(QoeInfo.PhoneInfo.osVersion != null)
        	        jsonPhone.put("OSVersion", QoeInfo.PhoneInfo.osVersion);
                if(QoeInfo.PhoneInfo.baseBand != null)
        	        jsonPhone.put("BaseBand", QoeInfo.PhoneInfo.baseBand);
                if(QoeInfo.PhoneInfo.kernel != null)
        	        jsonPhone.put("Kernel", QoeInfo.PhoneInfo.kernel);
                if(QoeInfo.PhoneInfo.innerVersion != null)
                	jsonPhone.put("InnerVersion", QoeInfo.PhoneInfo.innerVersion);
                if(QoeInfo.PhoneInfo.ramUsage != -1)
        	        jsonPhone.put("RamUsage", QoeInfo.PhoneInfo.ramUsage);
                if(QoeInfo.PhoneInfo.cpuUsage != -1)
        	        jsonPhone.put("CpuUsage", QoeInfo.PhoneInfo.cpuUsage);
		    jsonMessage.put("PhoneInfo", jsonPhone);
		
		    //PositionInfo
		    if(QoeInfo.PositionInfo.longitude != -1)
		        jsonPosition.put("Longitude", QoeInfo.PositionInfo.longitude);
		    // Coordinates are omitted while they still hold their -1 reset value.
		    if(QoeInfo.PositionInfo.latitude != -1)
		        jsonPosition.put("Latitude", QoeInfo.PositionInfo.latitude);
		    if(QoeInfo.PositionInfo.locationDesc != null)
		        jsonPosition.put("LocationDesc", QoeInfo.PositionInfo.locationDesc);
		    if(QoeInfo.PositionInfo.city != null)
		        jsonPosition.put("City", QoeInfo.PositionInfo.city);
		    jsonMessage.put("PositionInfo", jsonPosition);
		
		    //NetInfo
		    if(QoeInfo.NetInfo.netType != null)
					jsonNet.put("NetType", QoeInfo.NetInfo.netType);
            if(QoeInfo.NetInfo.apn != null)
				jsonNet.put("APN", QoeInfo.NetInfo.apn);
            if(QoeInfo.NetInfo.ssid != null)
				jsonNet.put("SSID", QoeInfo.NetInfo.ssid);
            if(QoeInfo.NetInfo.cdmaSid != -1)
				jsonNet.put("CdmaSid", QoeInfo.NetInfo.cdmaSid);
            if(QoeInfo.NetInfo.cdmaNid != -1)
				jsonNet.put("CdmaNid", QoeInfo.NetInfo.cdmaNid);
            // NetInfo uses mixed sentinels, -1, 1 or -20 depending on the field, matching the
            // values its constructor sets.
            if(QoeInfo.NetInfo.cdmadBm != 1)
				jsonNet.put("CdmadBm", QoeInfo.NetInfo.cdmadBm);
            if(QoeInfo.NetInfo.lteCi != -1)
				jsonNet.put("LteCi", QoeInfo.NetInfo.lteCi);
            if(QoeInfo.NetInfo.ltePci != -1)
				jsonNet.put("LtePci", QoeInfo.NetInfo.ltePci);
            if(QoeInfo.NetInfo.lteTac != -1)
				jsonNet.put("LteTac", QoeInfo.NetInfo.lteTac);
            if(QoeInfo.NetInfo.lteRsrp != 1)
				jsonNet.put("LteRsrp", QoeInfo.NetInfo.lteRsrp);
            if(QoeInfo.NetInfo.lteSinr != -20)
				jsonNet.put("LteSinr", QoeInfo.NetInfo.lteSinr);
            if(QoeInfo.NetInfo.innerIp != null)
				jsonNet.put("InnerIP", QoeInfo.NetInfo.innerIp);
            if(QoeInfo.NetInfo.outerIp != null)
				jsonNet.put("OuterIP", QoeInfo.NetInfo.outerIp);
            if(QoeInfo.NetInfo.ecio != 1)
				jsonNet.put("Ecio", QoeInfo.NetInfo.ecio);
            if(QoeInfo.NetInfo.snr != -1)
				jsonNet.put("Snr", QoeInfo.NetInfo.snr);
            if(QoeInfo.NetInfo.lteRsrq != 1)
				jsonNet.put("LteRsrq", QoeInfo.NetInfo.lteRsrq);
		    jsonMessage.put("NetInfo", jsonNet);
		
            //VideoInfo
            if(QoeInfo.VideoInfo.videoName != null)
        	    jsonVideo.put("VideoName", QoeInfo.VideoInfo.videoName);
            if(QoeInfo.VideoInfo.videoUrl != null)
        	    jsonVideo.put("VideoURL", QoeInfo.VideoInfo.videoUrl);
            if(QoeInfo.VideoInfo.videoIp != null)
        	    jsonVideo.put("VideoIP", QoeInfo.VideoInfo.videoIp);
            if(QoeInfo.VideoInfo.videoStartTime != null)
        	    jsonVideo.put("VideoStartTime", QoeInfo.VideoInfo.videoStartTime);
            // Average speed stays -1 and is omitted when no samples were taken, while deinitialize
            // sets peak speed to 0 in that case, so peak speed is sent.
            if(QoeInfo.VideoInfo.videoAvgSpeed != -1)
        	    jsonVideo.put("VideoAvgSpeed", QoeInfo.VideoInfo.videoAvgSpeed);
            if(QoeInfo.VideoInfo.videoPeakSpeed != -1)
        	    jsonVideo.put("VideoPeakSpeed", QoeInfo.VideoInfo.videoPeakSpeed);
            if(QoeInfo.VideoInfo.bufferCounter != -1)
        	    jsonVideo.put("BufferCounter", QoeInfo.VideoInfo.bufferCounter);
            if(QoeInfo.VideoInfo.bufferAvgDuration != -1)
        	    jsonVideo.put("BufferAvgDuration", QoeInfo.VideoInfo.bufferAvgDuration);
            if(QoeInfo.VideoInfo.stallRate != -1)
        	    jsonVideo.put("StallRate", QoeInfo.VideoInfo.stallRate);
            if(QoeInfo.VideoInfo.accessDelay != -1)
        	    jsonVideo.put("AccessDelay", QoeInfo.VideoInfo.accessDelay);
            if(QoeInfo.VideoInfo.videoSize != -1)
		        jsonVideo.put("VideoSize", QoeInfo.VideoInfo.videoSize);
            if(QoeInfo.VideoInfo.videoTotalTraffic != -1)
        	    jsonVideo.put("VideoTotalTraffic", QoeInfo.VideoInfo.videoTotalTraffic);
		    jsonMessage.put("VideoInfo", jsonVideo);
		                            
		    // The body has the shape
		    // {"Message":{"PhoneInfo":{...},"PositionInfo":{...},"NetInfo":{...},"VideoInfo":{...}}},
		    // with empty objects for records that have no set fields.
		    jsonBody.put("Message", jsonMessage);
		
		    strMsg = jsonBody.toString();
		    Log.d("QoeEvaluate",  strMsg);
		
		    // An empty configured URL falls back to a fixed default server.
		    if(QoeEvaluate.uploadUrl.equals(""))
		    	QoeEvaluate.uploadUrl = "http://upload.example:8100/KQIServer/info/upload";
		    HttpPost httpPost = new HttpPost(QoeEvaluate.uploadUrl);
	        httpPost.setHeader("Content-Type", "application/json");
	        httpPost.setEntity(new StringEntity(strMsg, "UTF-8"));
	        HttpClient httpClient = new DefaultHttpClient();  
	        // Both connection setup and socket reads give up after 10 s, which surfaces as an
	        // exception caught below.
	        httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
	        httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
	        // execute blocks until the server answers or a timeout fires, which is why this runs
	        // on its own thread.
	        HttpResponse httpResponse = httpClient.execute(httpPost);
	        int responseCode = httpResponse.getStatusLine().getStatusCode();
	        Log.d("QoeEvaluate", "responseCode: " + responseCode);
	        
	        // The response body is read and logged only on status 200; other codes are logged by
	        // number alone.
	        if (responseCode == 200) {
	    	    String responseStr = EntityUtils.toString(httpResponse.getEntity());
	    	    Log.d("QoeEvaluate", "responseStr: " +responseStr);  	
	        }
        }catch (Exception e) {
        	// Any JSON, encoding or network failure ends the thread after logging, and the report
        	// is lost.
        	e.printStackTrace();
        	Log.d("QoeEvaluate", "upload failed:" + e.toString());
	    }
    }
}
