/*
 * Serializable list of VR channels, plus the image server URL that ChannelDrawButton prefixes to
 * each channel's icon path.
 */
package obrarex.menu.object.bean;

import java.io.Serializable;
import java.util.List;

public class VRChannelBean implements Serializable {
	private static final long serialVersionUID = 35536935356652569L;
	public List< ChannelBean > vr_chnanel_immersions;
	public String img_server_url;
	
	/**
	 * Non-static inner class: each instance holds a reference to its enclosing VRChannelBean,
	 * which serialization writes along with it.
	 */
	public class ChannelBean implements Serializable {
		private static final long serialVersionUID = 300355369788099L;
		public int id;
		public int vr_channel_id;
		public String icon;
		public String name;
	}
}
