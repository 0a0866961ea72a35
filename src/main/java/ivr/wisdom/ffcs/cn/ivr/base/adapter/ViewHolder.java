package ivr.wisdom.ffcs.cn.ivr.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 对BaseAdapter的完全封装
 */
public class ViewHolder {

    /**
     * The context from parent's view group
     * 父布局的Context
     */
    private final Context context;

    /**
     * The current position of the Item in the Adapter
     * 当前Item在adapter中的position
     */
    private int position;

    /**
     * The current View of the item in the list,the BaseAdapterHelper
     * hold a reference to this view and all his children
     * item布局
     */
    private View convertView;

    /**
     * The layout ID for this item of the list
     * item布局xml文件的"layout_"相关ID
     */
    public int layoutId;

    Object tag;

    /**
     * stored map of widgets in this item of the list
     */
    private final SparseArray<View> views;

    /**
     * Inflates the item layout without attaching it to parent. The root is tagged with this holder
     * so get() can recover it from a recycled view.
     */
    protected ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.layoutId = layoutId;
        this.views = new SparseArray<View>();
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.convertView.setTag(this);
    }

    /**
     * Reuses the holder stored on a recycled convertView if it was built for the same layoutId,
     * and otherwise inflates a new one. A convertView must come from this class, or the cast of
     * its tag fails.
     */
    static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context, parent, layoutId, position);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // 若相等：item视图复用，否则会因为不同holder指向相同数据条目
            if (holder.layoutId != layoutId) {
                // The recycled view has a different layout, so its widgets don't match. It is
                // dropped and a fresh view is inflated.
                holder = new ViewHolder(context, parent, layoutId, position);
            } else {
                // On reuse only the position changes. Cached child views stay valid because the
                // layout is the same.
                holder.position = position;
            }
        }
        return holder;
    }

    public View getConvertView() {
        return this.convertView;
    }

    /**
     * Retrieve a view by its ID.
     * holder中视图的获取
     *
     * @param viewId The view id
     * @param <T>    The type of the view to retrieve
     * @return The view
     */
    public <T extends View> T findView(int viewId) {
        return findCachedView(viewId);
    }

     public ViewHolder setText(int viewId, CharSequence value) {
        TextView view = findCachedView(viewId);
        view.setText(value);
        return this;
    }

    public ViewHolder setText(int viewId, String value) {
        TextView view = findCachedView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * 绑定数据
     */
    public void setTag(Object tag){
        // Stores the bound data in this holder's own field. The convert view's tag stays the
        // holder itself.
        this.tag=tag;
    }

    /**
     * Retrieve the overall position of the data in the list.
     * 获取当前数据position
     *
     * @return The position of the item in the list
     */
    public int getPosition() {
        if (position == -1) {
            throw new IllegalStateException(
                    "Use BaseAdapterHelper constructor "
                            + "with position if you need to retrieve the position.");
        }
        return position;
    }

    /**
     * Will retrieve the view in the cache if it has been already called by
     * findView(int), and if not findViewById(int) will be called on the item
     * view.
     * 获取holder中的view
     * @param viewId The id of the view to retrieve
     * @param <T>
     * @return The view previously cached or that has just been found with
     * findViewById(int)
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findCachedView(int viewId) {
        View view = this.views.get(viewId);

        // An id that is not found is cached as null, so each later call retries findViewById.
        if (view == null) {
            view = this.convertView.findViewById(viewId);
            this.views.put(viewId, view);
        }

        // Unchecked cast: asking for the wrong widget type throws ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

}
