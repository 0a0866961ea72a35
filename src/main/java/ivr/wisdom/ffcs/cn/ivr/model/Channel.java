package ivr.wisdom.ffcs.cn.ivr.model;

import com.common.base.util.text.lang.StringChecker;

import java.io.Serializable;

/**
 * Channel entry. Name, url, type, package, sort order and extra are fixed at construction; the
 * flags and position are mutable view state.
 */
public class Channel implements Serializable {

	public final String name;
	public String subtitle;
	public final String extra;
	public final String packageName;
	public final int sortOrder;
	public boolean hasIcon = false;
	public boolean selected = false;
	public int position = -1;
	public boolean editable = false;
	public boolean isMy = false;
	public boolean hidden = false;

	/**
	 * 频道类型
	 */
	public final int type;

	/**
	 * 频道URL
	 */
	public final String url;
	/**
	 * 构造函数
	 * 
	 * @param name
	 * @param subtitle
	 * @param url
	 * @param packageName
	 * @param sortOrder
	 */
	public Channel(String name, String subtitle, String url,
			String packageName, int sortOrder) {
		// Channels built without a type get type 4.
		this(4, name, subtitle, url, packageName, sortOrder);
	}

	/**
	 * 构造函数
	 * 
	 * @param type
	 * @param name
	 * @param subtitle
	 * @param url
	 * @param packageName
	 * @param sortOrder
	 */
	public Channel(int type, String name, String subtitle, String url,
			String packageName, int sortOrder) {
		this(type, name, subtitle, url, packageName, sortOrder, null);
	}

	/**
	 * 构造函数
	 * 
	 * @param type
	 * @param name
	 * @param subtitle
	 * @param url
	 * @param packageName
	 * @param sortOrder
	 * @param extra
	 */
	public Channel(int type, String name, String subtitle, String url,
			String packageName, int sortOrder, String extra) {
		this.type = type;
		this.name = name;
		this.subtitle = subtitle;
		this.url = url;
		this.packageName = packageName;
		this.sortOrder = sortOrder;
		this.extra = extra;
	}

	/**
	 * 判断频道是否有效
	 */
	public boolean isValid() {
		// Valid only with a non-empty name and type 1, 3 or 4; type 5 also needs a non-empty
		// extra. Every other type is invalid.
		boolean result = false;
		if (!StringChecker.isEmpty(name)) {
			switch (type) {
			case 1:
			case 3:
			case 4:
				result = true;
				break;
			case 5:
				result = !StringChecker.isEmpty(extra);
				break;
			}
		}
		return result;
	}

	@Override
	public boolean equals(Object o) {
		// Two channels are equal when their types match; name, url and the other fields are
		// ignored.
		return (o instanceof Channel) && this.type == ((Channel) o).type;
	}

}
