/*
 * Resolves the host of VideoInfo.videoUrl to an IPv4 address in the background and stores it as
 * videoIp; a null URL, an IPv6 result or a failed lookup leaves null.
 */
package rtc.qoe.terminal;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

final class VideoIpResolver implements Runnable {
	VideoIpResolver(QoeEvaluate evaluate) {  //暂未使用
	}

	@Override
    public final void run() {
    	String url = QoeInfo.VideoInfo.videoUrl;
    	if(url == null)
    		return;
    	String host = new String();
		String ip = null;
		int start = 0;
    	if(url.contains("://"))
    		start = url.indexOf("//") + 2;
		int  end = url.indexOf("/", start);
		if(end < 0)
			end = url.length();
		host = url.substring(start, end);
		if(host.indexOf(':') > 0)
			host = host.substring(0, host.indexOf(':'));
		try {
			InetAddress address = InetAddress.getByName(host);
			if(address instanceof Inet4Address)
			    ip = address.getHostAddress();
			else
				ip = null;
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
		QoeInfo.VideoInfo.videoIp = ip;    		
    }
}
