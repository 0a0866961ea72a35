/*
 * Connects a ResultFragment to its views: bind looks up the pull-to-refresh list and the empty
 * view by id, casts them into the fragment's fields and routes empty-view clicks to onClick, while
 * unbind clears both fields again.
 */
package ivr.wisdom.ffcs.cn.ivr.fragment.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.welravia.wisdom.ivr.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import ivr.wisdom.ffcs.cn.ivr.widget.EmptyView;

public class ResultFragment$$ViewBinder<T extends ResultFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mListView = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_result, "field 'mListView'"), R.id.lv_result, "field 'mListView'");
        // One lookup serves both the field and the click listener; if the view is missing,
        // findRequiredView fails with the quoted field and method description.
        View view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onClick'");
        target.emptyView = (EmptyView) finder.castView(view, R.id.empty_view, "field 'emptyView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // From here on the fragment's callbacks find null views and skip their view updates.
        target.mListView = null;
        target.emptyView = null;
    }
}
