package cn.welravia.wisdom.tools;

/**
 * Description:
 * 字符串工具<br/>
 */
public class StringUtils {

	/** null 或 "" */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** null 或只有空白 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	/** null 变为 "" */
	public static String nonNull(String str) {
		return str == null ? "" : str;
	}

	/** 次数显示：一万及以上显示为 "1.2万"，不是数字的原样返回，null 为 "0" */
	public static String formatCount(String count) {
		if (isBlank(count)) {
			return "0";
		}
		try {
			long value = Long.parseLong(count.trim());
			if (value < 10000) {
				return String.valueOf(value);
			}
			return String.format(java.util.Locale.US, "%.1f万", value / 10000.0);
		} catch (NumberFormatException e) {
			return count;
		}
	}
}
