/*
 * Search screen that holds two fragments from its layout, a search page and a result page, and
 * keeps exactly one of them visible. The searchShown flag tracks which one that is, and hasInput
 * tracks whether the input holds any text. Typing switches tvSearch between "取消" and "搜索", and
 * tapping it either runs a search on the result page or works as cancel. The IME search action,
 * the back and home keys, and the back layout all read the same flags: they leave the screen from
 * the search page and step back to it from the result page.
 */
package ivr.wisdom.ffcs.cn.ivr.activity.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.ToastUtil;

import ivr.wisdom.ffcs.cn.ivr.base.view.BaseFragmentActivity;
import ivr.wisdom.ffcs.cn.ivr.fragment.search.ResultFragment;
import ivr.wisdom.ffcs.cn.ivr.fragment.search.SearchFragment;

public class SearchActivity extends BaseFragmentActivity implements TextWatcher,View.OnClickListener,TextView.OnEditorActionListener {
    private SearchFragment searchFragment;
    private ResultFragment resultFragment;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    private boolean hasInput = false;

    @Bind(R.id.btn_back)
    LinearLayout btn_back;
    @Override
    protected int getLayoutId() {
        return R.layout.act_search;
    }

    /**
     * bindFragments must run first, because showSearch reads both fragments' views right away.
     */
    @Override
    protected void initViews() {
        bindFragments();
        ToastUtil.hideSoftInput(this);
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);
        btn_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * True while the search fragment is visible and the result fragment hidden; only showResults
     * and showSearch change it.
     */
    private boolean searchShown = true;
    /**
     * 将fragment绑定到Activity
     */
    private void bindFragments(){
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(
                R.id.fram_search);
        resultFragment = (ResultFragment) getSupportFragmentManager().findFragmentById(R.id.fram_result);
        showSearch();
    }
    private void showResults(){
        resultFragment.getView().setVisibility(View.VISIBLE);
        searchFragment.getView().setVisibility(View.GONE);
        searchShown = false;
        ToastUtil.hideSoftInput(this);

    }

    private void showSearch(){
        resultFragment.getView().setVisibility(View.GONE);
        searchFragment.getView().setVisibility(View.VISIBLE);
        searchShown = true;
        ToastUtil.hideSoftInput(this);
    }
    /**
     * Empty text sets hasInput false and labels tvSearch "取消", so a tap closes or steps back; any
     * text sets it true and labels it "搜索".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s))
        {
            hasInput = false;
            tvSearch.setText("取消");
        }
        else
        {
            hasInput = true;
            tvSearch.setText("搜索");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * With input, this switches to results if needed and searches for the whole input text, so a
     * second tap searches again. Without input, it finishes from the search page or returns to it
     * from the result page.
     */
    @OnClick(R.id.tv_search)
    public void onClick() {
        if (this.hasInput)
        {
            if (this.searchShown)
                showResults();
            this.resultFragment.search(this.etSearch.getText().toString());
        }
        else
        {
            if (this.searchShown){
                finish();
                return;
            }
            showSearch();
        }
    }

    /**
     * Only the IME search action is consumed: it returns true even when the input is empty and
     * only a toast is shown. Other actions return false so the default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            if (etSearch.getText().toString().isEmpty()) {
                Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            } else {
                if (searchShown) {
                    showResults();
                }
                resultFragment.search(etSearch.getText().toString());
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btn_back:
                finish();
                break;
        }

    }

    /**
     * Both back and home are consumed here, so the result page always steps back to the search
     * page first and a second press finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME))
        {
            if (this.searchShown)
                finish();
            else
                showSearch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
