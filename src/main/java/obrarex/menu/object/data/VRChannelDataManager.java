/*
 * Keeps one shared store of VR channel data: the channel list from the latest VRChannelBean, a
 * cache of movie entities keyed by channel id, and a flag telling callers whether a new request is
 * needed. setvRChannelBean replaces the list and posts one Handler message per channel so each
 * channel's movies can be fetched and stored with addChannelMovie. The renderer then reads both
 * the list and the cache.
 */
package obrarex.menu.object.data;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obrarex.menu.object.bean.ExchangeVrEntity;
import obrarex.menu.object.bean.VRChannelBean;

public class VRChannelDataManager {
	
	/**
	 * Created on the first getInstance call and held in this static field from then on; clear()
	 * empties its data but keeps the instance.
	 */
	private static VRChannelDataManager mVRChannelDataManager = null;
	
	/**
	 * Used as Message.what, one message per channel, with that channel's id in arg1.
	 */
	public static final int REQUEST_VR_CHANNEL_SUCCESS = 0X3E9;
	
	public static final int PAGE_INDEX = 1;
	public static final int PAGE_SIZE = 6;
	public static final String ORDER_TYPE = "PLAY_COUNT";
	
	private VRChannelBean vRChannelBean;
	private List<VRChannelBean.ChannelBean> channelBeanList = new ArrayList<VRChannelBean.ChannelBean>();
	/**
	 * Keyed by vr_channel_id; a second put for the same id replaces the earlier entity.
	 */
	private Map<Integer, ExchangeVrEntity> channelMovieMap = new HashMap<Integer, ExchangeVrEntity>();
	
	/**
	 * Starts true and clear() sets it back to true; in this class only setNeedRequest turns it
	 * off.
	 */
	private boolean isNeedRequest = true;
	
	private VRChannelBean.ChannelBean mChannelBean;

	private VRChannelDataManager() {
		
	}
	
	public static VRChannelDataManager getInstance () {
		if (null == mVRChannelDataManager) {
			mVRChannelDataManager = new VRChannelDataManager();
		}
		return mVRChannelDataManager;
	}
	
	public void addChannelMovie (int channel_id,ExchangeVrEntity vrEntity) {
		channelMovieMap.put(channel_id, vrEntity);
	}
	
	public void removeChannelMovie (ExchangeVrEntity vrEntity) {
		channelMovieMap.remove(vrEntity);
	}
	
	/**
	 * 清除数据
	 */
	public void clear () {
		if (null != channelMovieMap && !channelMovieMap.isEmpty()) {
			channelMovieMap.clear();
		}
		
		if (null != channelBeanList && !channelBeanList.isEmpty()) {
			channelBeanList.clear();
		}
		isNeedRequest = true;
	}

	public boolean isNeedRequest() {
		return isNeedRequest;
	}

	public void setNeedRequest(boolean isNeedRequest) {
		this.isNeedRequest = isNeedRequest;
	}
	
	/**
	 * Returns null when no entity has been stored for that id.
	 */
	public ExchangeVrEntity getChannelMovie (int channel_id) {
		return channelMovieMap.get(channel_id);
	}
	
	/**
	 * Returns the list field itself, so later setvRChannelBean or clear calls change what any
	 * holder of it sees.
	 */
	public List<VRChannelBean.ChannelBean> getChannelBeanList() {
		return channelBeanList;
	}

	/**
	 * A null bean changes nothing. A bean with a null or empty channel list is stored but keeps
	 * the old list and sends no messages. mHandler must be non-null whenever the list has entries.
	 * Example: channels with ids 5, 8 and 9 give three messages whose arg1 values are 5, 8 and 9.
	 */
	public void setvRChannelBean(VRChannelBean vRChannelBean,Handler mHandler) {
		if (null == vRChannelBean) {
			return;
		}
		
		this.vRChannelBean = vRChannelBean;
		if (null == vRChannelBean.vr_chnanel_immersions || vRChannelBean.vr_chnanel_immersions.isEmpty()) {
			return;
		}
		if (null != channelBeanList && !channelBeanList.isEmpty()) {
			channelBeanList.clear();
		}
		
		channelBeanList.addAll(vRChannelBean.vr_chnanel_immersions);
		
		for (VRChannelBean.ChannelBean mBean : channelBeanList) {
			Message mMessage = new Message();
			mMessage.what = REQUEST_VR_CHANNEL_SUCCESS;
			mMessage.arg1 = mBean.vr_channel_id;
			mHandler.sendMessage(mMessage);
		}
	}

	public VRChannelBean getVRChannelBean() {
		return vRChannelBean;
	}
}
