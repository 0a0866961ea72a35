/*
 * Serializable holder for one page of a channel's video list, with no logic of its own. It carries
 * paging state (offset, page number and size, has_next and has_prev), the order type, the image
 * server base URL and the VrInfoListEntity items. ChannelDrawButton keeps one per channel and
 * reads its list to report how many videos the channel has.
 */
package obrarex.menu.object.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and any field change
 * breaks reading previously serialized instances.
 */
public class ExchangeVrEntity implements Serializable {
	private String first_time;
	private boolean has_next;
	private boolean has_prev;
	private String img_server_url;
	private int offset;
	private String order_type;
	private int page_num;
	private int page_size;
	/**
	 * May be null or empty; ChannelDrawButton checks both before reading its size.
	 */
	private List< VrInfoListEntity > vr_info_list;
	
	public String getFirst_time() {
		return first_time;
	}
	
	public String getImg_server_url() {
		return img_server_url;
	}
	
	public int getOffset() {
		return offset;
	}
	
	public String getOrder_type() {
		return order_type;
	}
	
	public int getPage_num() {
		return page_num;
	}
	
	public int getPage_size() {
		return page_size;
	}
	
	public List< VrInfoListEntity > getVr_info_list() {
		return vr_info_list;
	}
	
	public boolean isHas_next() {
		return has_next;
	}
	
	public boolean isHas_prev() {
		return has_prev;
	}
	
	public void setFirst_time( String first_time ) {
		this.first_time = first_time;
	}
	
	public void setHas_next( boolean has_next ) {
		this.has_next = has_next;
	}
	
	public void setHas_prev( boolean has_prev ) {
		this.has_prev = has_prev;
	}
	
	public void setImg_server_url( String img_server_url ) {
		this.img_server_url = img_server_url;
	}
	
	public void setOffset( int offset ) {
		this.offset = offset;
	}
	
	public void setOrder_type( String order_type ) {
		this.order_type = order_type;
	}
	
	public void setPage_num( int page_num ) {
		this.page_num = page_num;
	}
	
	public void setPage_size( int page_size ) {
		this.page_size = page_size;
	}
	
	public void setVr_info_list( List< VrInfoListEntity > vr_info_list ) {
		this.vr_info_list = vr_info_list;
	}
	
}
