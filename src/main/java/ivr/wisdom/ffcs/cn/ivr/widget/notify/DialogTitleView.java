/*
 * Builds a dialog header by inflating a layout into this frame and exposing its title, subtitle,
 * button row and divider as public fields. Every constructor runs initViews, so the fields are
 * filled before a caller uses them or calls setMode to restyle the title.
 */
package ivr.wisdom.ffcs.cn.ivr.widget.notify;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.wisdom.ivr.R;

/**
 * 全局弹窗采用的标题
 */
public class DialogTitleView extends FrameLayout {
    public LinearLayout buttonWell;
    public TextView title;
    public TextView subtitle;
    public View divider;
    public DialogTitleView(Context context) {
        super(context);
        initViews();
    }

    public DialogTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DialogTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        // Inflating with this as root attaches the layout's children here, which is why the
        // findViewById calls below can find them.
        inflate(getContext(), R.layout.simico_view_dialog_header, this);
        title = (TextView) findViewById(R.id.title_tv);
        subtitle = (TextView) findViewById(R.id.subtitle_tv);
        buttonWell = (LinearLayout) findViewById(R.id.button_well);
        divider = findViewById(R.id.title_divder);
    }

    /**
     * 根据top还是center设置标题内容
     */
    public void setMode(int isTopHeader) {
        int padding = (int)getContext().getResources().getDimension(R.dimen.global_dialog_padding);
        // Only exactly 1 selects the top style; 0, 2 or any other value takes the centered branch.
        if(isTopHeader == 1) {
            // Clears buttons left from an earlier call, so callers add a fresh set.
            buttonWell.removeAllViews();
            buttonWell.setVisibility(View.VISIBLE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            // Integer division halves the padding, e.g. 24 becomes 12 and 25 becomes 12.
            padding = padding/2;
        }else{
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        }
        title.setPadding(padding, padding, padding, padding);
    }
}
