package cn.welravia.wisdom.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description:
 * 时间工具<br/>
 */
public class TimeUtils {

	private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

	/** 请求用的时间戳 yyyyMMddHHmmss */
	public static String getTimestamp() {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
	}

	/** 当前时间 yyyy-MM-dd HH:mm:ss */
	public static String getCurrentTime() {
		return new SimpleDateFormat(DATE_TIME, Locale.US).format(new Date());
	}

	/** 两个时间（yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd）相差的整天数，end 早于 start 时为负 */
	public static String getDaysBetween(String start, String end) throws ParseException {
		long millis = parse(end).getTime() - parse(start).getTime();
		return String.valueOf(millis / (24L * 60 * 60 * 1000));
	}

	private static Date parse(String time) throws ParseException {
		String pattern = time.length() > 10 ? DATE_TIME : "yyyy-MM-dd";
		return new SimpleDateFormat(pattern, Locale.US).parse(time);
	}
}
