/*
 * Base for renderers; holds the Context given at construction for subclasses.
 */
package obrarex.menu.render;

import android.content.Context;

public class BaseRender {

	protected Context mContext;
	
	public BaseRender(Context mContext) {
		this.mContext = mContext;
	}
	
	public Context getApplicationContext() {
		return mContext;
	}
}
