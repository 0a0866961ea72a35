/*
 * BaseListAdapter that uses the shared ViewHolder, so subclasses only need bindViewHolder.
 * createViewHolder takes the row's layout from the ViewTypeHandler when one is set, otherwise from
 * the constructor, and lets ViewHolder.get reuse or inflate the row.
 */
package ivr.wisdom.ffcs.cn.ivr.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * @param <T>
 */
public abstract class SimpleListAdapter<T> extends BaseListAdapter<T, ViewHolder> {

    public SimpleListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public SimpleListAdapter(Context context, int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected ViewHolder createViewHolder(int position, View convertView, ViewGroup parent) {
        if (viewTypeHandler != null) {
            // Only data rows reach here, because getView sends type 0 rows to the loading view, so
            // items.get(position) is in range.
            int currentLayoutId = viewTypeHandler.getLayoutId(position, items.get(position));
            return ViewHolder.get(context, convertView, parent, currentLayoutId, position);
        } else {
            return ViewHolder.get(context, convertView, parent, layoutResId, position);
        }
    }

}
