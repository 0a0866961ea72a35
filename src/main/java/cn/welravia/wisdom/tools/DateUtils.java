package cn.welravia.wisdom.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description:
 * 日期格式化<br/>
 */
public class DateUtils {

	public static String formatNow(String pattern) {
		return formatTime(System.currentTimeMillis(), pattern);
	}

	/** time 为毫秒 */
	public static String formatTime(long time, String pattern) {
		return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
	}

	/** yyyy-MM-dd HH:mm:ss 的时间显示为 "刚刚"、"n分钟前"、"n小时前"、"n天前"，一月以上或无法解析的原样返回 */
	public static String getRelativeTime(String time) {
		if (StringUtils.isEmpty(time)) {
			return "";
		}
		try {
			long minutes = (System.currentTimeMillis()
					- new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime()) / 60000;
			if (minutes < 1) {
				return "刚刚";
			} else if (minutes < 60) {
				return minutes + "分钟前";
			} else if (minutes < 24 * 60) {
				return minutes / 60 + "小时前";
			} else if (minutes < 30 * 24 * 60) {
				return minutes / (24 * 60) + "天前";
			}
		} catch (java.text.ParseException e) {
			// 不是完整时间，原样显示
		}
		return time;
	}
}
