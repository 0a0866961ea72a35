package ivr.wisdom.ffcs.cn.ivr.base.adapter;

/**
 * @param <T>
 */
public interface ViewTypeHandler<T> {

    /**
     * 根据position和data获取item的viewType,<br/>
     * viewType必须为非负整数并且小于{@link #getViewTypeCount()}返回的值,<br/>
     * {@link #getLayoutId(int, Object)}返回的layoutId为此viewType
     * 对应的item布局
     */
    int getItemViewType(int position, T t);

    /**
     * 获取item的ViewType个数
     */
    int getViewTypeCount();

    /**
     * 根据position和viewType获取item的布局<br/>
     * viewType由{@link #getItemViewType(int, Object)}获得<br/>
     * item的布局id必须与viewType对应，即根据不同的viewType，返回不同的布局id
     */
    int getLayoutId(int position, T t);

}
