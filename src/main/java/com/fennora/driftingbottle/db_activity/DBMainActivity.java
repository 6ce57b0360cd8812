/*
 * Main screen with four bottom tabs. onCreate inflates the layout through data binding, installs
 * MainHandler and opens the browse tab. Each tab click builds a new fragment and goes through
 * showTab, which marks exactly the clicked tab as selected and swaps that fragment into
 * main_content. The tab views and the fragment container are reached only through the shared
 * mainBinding field, so it must be set before any click arrives.
 */
package com.fennora.driftingbottle.db_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.k.base.base.BaseActivity;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbMainBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_fragment.DBBrowseFragment;
import com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment;
import com.fennora.driftingbottle.db_fragment.DBMessageFragment;
import com.fennora.driftingbottle.db_fragment.DBMyFragment;

/**
 * 主页面：浏览、漂流瓶、消息、我的 四个 tab
 */
public class DBMainActivity extends BaseActivity {

    private ActivityDbMainBinding mainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mainBinding must be assigned before setMainHandler and showTab, because both go through
        // it.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_db_main);
        mainBinding.setMainHandler(new MainHandler());
        showTab(mainBinding.tabBrowse, new DBBrowseFragment());
    }

    /**
     * 每次切换都用新的 fragment，列表不会重复添加
     */
    private void showTab(TextView tab, Fragment fragment) {
        // Selection is decided by reference equality with the four binding views, so a TextView
        // outside this set leaves every tab unselected.
        mainBinding.tabBrowse.setSelected(tab == mainBinding.tabBrowse);
        mainBinding.tabBottle.setSelected(tab == mainBinding.tabBottle);
        mainBinding.tabMessage.setSelected(tab == mainBinding.tabMessage);
        mainBinding.tabMy.setSelected(tab == mainBinding.tabMy);
        // replace removes whatever fragment main_content held, so one tab fragment is shown at a
        // time. commit runs the transaction later on the main thread, not immediately.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content, fragment)
                .commit();
    }

    public class MainHandler extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(View view) {
            // Ids other than the four tabs fall through the switch and do nothing.
            switch (view.getId()) {
                case R.id.tab_browse:
                    showTab(mainBinding.tabBrowse, new DBBrowseFragment());
                    break;
                case R.id.tab_bottle:
                    showTab(mainBinding.tabBottle, new DBDriftingBottleFragment());
                    break;
                case R.id.tab_message:
                    showTab(mainBinding.tabMessage, new DBMessageFragment());
                    break;
                case R.id.tab_my:
                    showTab(mainBinding.tabMy, new DBMyFragment());
                    break;
            }
        }
    }
}
