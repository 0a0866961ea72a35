/*
 * Generic ListView adapter that copies the supplied data into its own list and leaves row creation
 * and binding to subclasses through createViewHolder and bindViewHolder. When showProgress is
 * true, one extra trailing row is counted and drawn as a ProgressBar with view type 0. Data rows
 * get type 1, or the type an optional ViewTypeHandler returns. clear, addAll and replaceAll change
 * the list and then call notifyDataSetChanged so the ListView redraws.
 */
package ivr.wisdom.ffcs.cn.ivr.base.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView Adapter的进一步封装
 */
public abstract class BaseListAdapter<T, H extends ViewHolder> extends BaseAdapter {
    protected static final String TAG = BaseListAdapter.class.getSimpleName();

    /**
     * 根据布局创建viewHolder
     *
     * @param position    position of the item
     * @param convertView the current item convertView
     * @param parent      the parent view group of item
     * @return viewHolder of item
     */
    protected abstract H createViewHolder(int position, View convertView, ViewGroup parent);

    /**
     * 绑定viewHolder
     */
    protected abstract void bindViewHolder(H holder, T data);

    /**
     * Layout XML ID
     * 布局XML ID
     */
    protected int layoutResId;

    /**
     * The context
     * 上下文环境
     */
    protected final Context context;

    /**
     * Adapter 内存数据
     */
    protected final List<T> items;

    /**
     * Adapter 是否显示"加载中"FrameLayout，触发添加数据
     */
    protected boolean showProgress = false;

    /**
     * 若Adapter显示多种类型Item，需构建ViewTypeHandler
     */
    protected ViewTypeHandler<T> viewTypeHandler;

    public BaseListAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public BaseListAdapter(Context context, int layoutResId, List<T> data) {
        // Copies the caller's list so later changes to it do not reach the adapter; a null list
        // gives an empty adapter.
        items = (data == null ? new ArrayList<T>() : new ArrayList<T>(data));
        this.context = context;
        this.layoutResId = layoutResId;
    }

    /**
     * 清空Adapter
     */
    public void clear() {
        items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * 添加元素
     *
     * @param elems 次添加元素集合
     */
    public void addAll(List<T> elems) {
        this.items.addAll(elems);
        this.notifyDataSetChanged();
    }

    /**
     * 数据替换
     *
     * @param elems 待替换数据集合
     */
    public void replaceAll(List<T> elems) {
        // Clears and refills the same final list object and notifies once, so the ListView never
        // sees the empty state between the two steps.
        this.items.clear();
        this.items.addAll(elems);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // 显示"加载"，数目+1
        return (showProgress ? 1 + items.size() : items.size());
    }

    @Override
    public T getItem(int position) {
        // Returns null for the loading row; with 3 items and showProgress on, position 3 gives
        // null.
        return (position >= items.size() ? null : items.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // "加载"View的ViewType为0
        return (viewTypeHandler != null ? viewTypeHandler.getViewTypeCount() + 1 : 2);
    }

    @Override
    public int getItemViewType(int position) {
        if (showProgress) {
            if (viewTypeHandler != null) {
                // Positions at or past items.size() are the loading row; with 3 items, position 3
                // returns 0 and positions 0 to 2 ask the handler.
                return (position >= items.size() ? 0 : viewTypeHandler.getItemViewType(position, items.get(position)));
            } else {
                return (position >= items.size() ? 0 : 1);
            }
        } else {
            if (viewTypeHandler != null) {
                // Without the loading row getCount equals items.size(), so every position here
                // indexes a real item.
                return viewTypeHandler.getItemViewType(position, items.get(position));
            } else {
                return (position >= items.size() ? 0 : 1);
            }
        }
    }

    /**
     * 模板方法模式在此使用
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows of type 0 get the progress view and skip the holder entirely; every other row is
        // built or reused, tagged with its data and then bound.
        if (getItemViewType(position) == 0) {
            return createLoadingView(convertView, parent);
        } else {
            H viewHolder = createViewHolder(position, convertView, parent);
            final T data = getItem(position);
            // The data is attached to the holder before binding, so bindViewHolder sees a holder
            // already tagged with its item.
            viewHolder.setTag(data);
            bindViewHolder(viewHolder, data);
            return viewHolder.getConvertView();
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Keeps the loading row from being clicked or selected; every position below items.size()
        // stays enabled.
        if (position >= items.size()) {
            return false;
        }
        return true;
    }

    /**
     * 创建"加载中"View
     *
     * @param convertView progressBar布局
     * @param parent      父视图
     * @return item布局View
     */
    private View createLoadingView(View convertView, ViewGroup parent) {
        // ListView only passes back a convertView of the same view type, so any non-null view here
        // is an earlier loading frame and can be returned as is.
        if (convertView == null) {
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setForegroundGravity(Gravity.CENTER);
            ProgressBar progressBar = new ProgressBar(context);
            frameLayout.addView(progressBar);
            return frameLayout;
        }
        return convertView;
    }

}
