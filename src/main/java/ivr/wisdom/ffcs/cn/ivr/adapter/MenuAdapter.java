/*
 * Fills a list with service menu cells. setMenuItems supplies the backing list and asks the list
 * to redraw. getView builds or reuses each cell, loads its icon through Glide, shows the menu name
 * and wires a click that hands the bound MenuItem to the listener. The listener is held only
 * weakly, so clicks after it has been garbage collected do nothing. setMenuItems has to run before
 * the list asks for getCount, because the list field starts as null.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common.ApiUrls;
import cn.welravia.wisdom.city.sqlite.model.MenuItem;
import cn.welravia.wisdom.ivr.R;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 服务菜单adapter
 */
public class MenuAdapter extends BaseAdapter {

    private ArrayList<MenuItem> menuItems = null;
    /**
     * A weak reference keeps this adapter from holding the listener alive; once the reference is
     * cleared, clicks are ignored.
     */
    private WeakReference<MenuItemClickListener> listener;
    private LayoutInflater inflater;
    private Context context;

    public MenuAdapter(MenuItemClickListener listener, Context context) {
        this.listener = new WeakReference<MenuItemClickListener>(listener);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public MenuItem getMenuItem(int postion) {
        return menuItems.get(postion);
    }

    /**
     * The given list is stored as is, not copied, so later changes to it show up on the next
     * redraw.
     */
    public void setMenuItems(ArrayList<MenuItem> menuItems) {
        this.menuItems = menuItems;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return getMenuItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        MenuViewHolder holder;
        // A recycled view with no tag has no holder to reuse, so it is inflated afresh like a new
        // cell.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.simico_list_cell_service, null);
            holder = new MenuViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_cloer);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }
        final MenuItem item;
        // A position past the end binds a blank new MenuItem instead of indexing outside the list.
        if (position < getCount()) {
            item = menuItems.get(position);
        } else {
            item = new MenuItem();
        }
        if (!TextUtils.isEmpty(item.getIcon())) {
            // Icon paths not starting with "http" are relative and get the base URL in front, so
            // "img/a.png" becomes base URL plus "img/a.png"; "https" paths also match and pass
            // through unchanged.
            Glide.with(context).load(item.getIcon().startsWith("http") ? item.getIcon() : ApiUrls.getBaseUrl()
                    + item.getIcon()).placeholder(R.mipmap.simico_default_service)
                    .into(holder.icon);
            holder.icon.setTag(item.getIcon());
        } else {
            // Setting the default image here also replaces any icon left on a recycled cell.
            holder.icon.setImageResource(R.mipmap.simico_default_service);
        }
        holder.name.setText(item.getMenuName());

        // A fresh listener on each bind captures this position's item, so a reused cell never
        // reports its previous item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuItemClickListener l = listener != null ? listener.get() : null;
                if (l != null) {
                    l.onMenuItemClick(item);
                }
            }
        });
        return convertView;
    }

    static class MenuViewHolder {
        ImageView icon;
        TextView name;
        ImageView deleteIcon;
    }

    public interface MenuItemClickListener {
        void onMenuItemClick(MenuItem item);
    }
}
