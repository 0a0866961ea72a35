/*
 * Holds one playback session's measurements as static fields in phone, position, network and video
 * records, written by QoeEvaluate and its helper threads and read by UploadThread. Every field is
 * static, so there is one shared copy per record type, and constructing a record resets that copy
 * instead of making a new one. Each field starts at a sentinel: null, -1, or 1 or -20 for some
 * network figures. UploadThread leaves out any field still holding its sentinel.
 */
package rtc.qoe.terminal;

public final class QoeInfo {
	public static final class PhoneInfo {
		public static String imsi;   //sim卡识别码
	    public static String meid;   //手机唯一识别码
	    public static String phoneType;
	    public static String osVersion;
	    public static String baseBand;
	    public static String kernel;
	    public static String innerVersion;
	    public static int ramUsage;
	    public static int cpuUsage;
	    
	    /**
	     * Clears the shared fields so the previous session's readings cannot reach the next
	     * upload.
	     */
	    public PhoneInfo() {
	    	PhoneInfo.imsi = null;
	    	PhoneInfo.meid = null;
	    	PhoneInfo.phoneType = null;
	        PhoneInfo.osVersion = null;
	        PhoneInfo.baseBand = null;
	        PhoneInfo.kernel = null;
	        PhoneInfo.innerVersion = null;
	        PhoneInfo.ramUsage = -1;
	        PhoneInfo.cpuUsage = -1;
	    }
    };
	
	public static final class PositionInfo {
		public static float longitude;  //经度
		public static float latitude;   //纬度
		public static String locationDesc;   //具体位置信息，如：道路信息
		public static String city;   //用户所在城市
	
		public PositionInfo() {
		    PositionInfo.longitude = -1;
		    PositionInfo.latitude = -1;
		    PositionInfo.locationDesc = null;
		    PositionInfo.city = null;
	    }
	};
	
	public static final class NetInfo {
		public static String netType;
		public static String apn;
		public static String ssid;
		public static int cdmaSid;
		public static int cdmaNid;
		public static float cdmadBm;
		public static int lteCi;
		public static int ltePci;
		public static int lteTac;
		public static float lteRsrp;
		public static int lteSinr;
		public static String innerIp;
		public static String outerIp;
		public static float ecio;   //码道载波比：E(chip)/Io(干扰)，即码信噪比（dB）
		public static float snr;    //信噪比
		public static float lteRsrq;
		
		public NetInfo() {
			NetInfo.netType = null;
			NetInfo.apn = null;
			NetInfo.ssid = null;
			NetInfo.cdmaSid = -1;
			NetInfo.cdmaNid = -1;
			// These signal figures use 1, and lteSinr uses -20, as their unset value; UploadThread
			// compares against exactly these, so both places must change together.
			NetInfo.cdmadBm = 1;
			NetInfo.lteCi = -1;
			NetInfo.ltePci = -1;
			NetInfo.lteTac = -1;
			NetInfo.lteRsrp = 1;
			NetInfo.lteSinr = -20;
			NetInfo.innerIp = null;
			NetInfo.outerIp = null;
			NetInfo.ecio = 1;
			NetInfo.snr = -1;
			NetInfo.lteRsrq = 1;
		}
    };
	
	public static final class VideoInfo {
		public static String videoName;   //视频名称
		public static String videoUrl;    //视频资源URL
		public static String videoIp;     //视频资源IP
		public static String videoStartTime;  //开始播放时间
		/**
		 * Boxed Float; the constructor sets -1f, and UploadThread's comparison with -1 unboxes it.
		 */
		public static Float videoAvgSpeed;  //平均下载速度（KB/s）
		public static Float videoPeakSpeed;  //峰值速度（KB/s）
		public static int bufferCounter;   //缓冲次数
		public static int bufferAvgDuration;  //平均缓冲周期(ms)
		public static int stallRate;     //卡顿率（缓冲周期之和 / 总时长）
		public static int accessDelay;   //videolaunch时延(ms)
		public static int videoSize;     //视频大小，暂不上传
		public static int videoTotalTraffic;   //视频总流量（实测RxByte，单位KB）
	
		public VideoInfo() {
			VideoInfo.videoName = null;
			VideoInfo.videoUrl = null;
			VideoInfo.videoIp = null;
			VideoInfo.videoStartTime = null;
			VideoInfo.videoAvgSpeed = -1f;
			VideoInfo.videoPeakSpeed = -1f;
			VideoInfo.bufferCounter = -1;
			VideoInfo.bufferAvgDuration = -1;
			VideoInfo.stallRate = -1;
			VideoInfo.accessDelay = -1;
			VideoInfo.videoSize = -1;
			VideoInfo.videoTotalTraffic = -1;
		}
    };
};
