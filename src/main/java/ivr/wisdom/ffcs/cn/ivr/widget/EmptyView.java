/*
 * A centred, clickable TextView whose text comes from a fixed table indexed by state number. It
 * keeps no state of its own beyond the text shown.
 */
package ivr.wisdom.ffcs.cn.ivr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 空页面：shows why a list is empty; the caller sets its visibility and its click (retry).
 */
public class EmptyView extends TextView {
    /**
     * By state: 0 load failed (tap to retry), 1 no network, 2 no data, 3 normal (no text).
     */
    private static final String[] STATE_TEXTS = {"加载失败，点击重试", "网络不可用，点击重试", "暂无数据", ""};

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setState(int state) {
        // state must be 0 to 3. Any other value throws ArrayIndexOutOfBoundsException.
        setText(STATE_TEXTS[state]);
    }
}
