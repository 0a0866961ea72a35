package ivr.wisdom.ffcs.cn.ivr.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import cn.welravia.wisdom.ivr.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds the pull-to-refresh list with id list_info_rank to RankFragmentContent's mListView field,
 * then clears it on unbind.
 */
public class RankFragmentContent$$ViewBinder<T extends RankFragmentContent> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_info_rank, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_info_rank, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
