/*
 * Builds the browse screen: a horizontal list of the first ten stored users above a two-page
 * ViewPager holding a recommend view and a new view. Clicks reach BrowseHandler through data
 * binding, and the two tab buttons move the pager. onPageSelected is registered on the pager and
 * swaps the tab backgrounds, so the highlighted tab also follows swipes. The pages and the
 * signature dialog are built on the outermost activity found in onCreateView, so that walk has to
 * finish before init runs. Tapping a user opens the user info screen with that user's userId.
 */
package com.fennora.driftingbottle.db_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.FragmentDbBrowseBinding;
import com.fennora.driftingbottle.db_activity.DBUserInfoActivity;
import com.fennora.driftingbottle.db_adapter.DBBrowseTopAdapter;
import com.fennora.driftingbottle.db_adapter.DBViewPagerAdapter;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_dialog.DBSignatureDialog;
import com.fennora.driftingbottle.db_utils.DBRecyclerViewUtils;
import com.fennora.driftingbottle.db_view.DBNewView;
import com.fennora.driftingbottle.db_view.DBRecommendView;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import java.util.ArrayList;
import java.util.List;

public class DBBrowseFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private FragmentDbBrowseBinding browseBinding;
    private List<View> views = new ArrayList<>();
    private DBViewPagerAdapter viewPagerAdapter;
    /**
     * Outermost activity in the getParent chain, set in onCreateView and used as the context for
     * the pages and the signature dialog.
     */
    private Activity activity;
    private DBRecommendView recommendView;
    private DBNewView newView;

    private DBBrowseTopAdapter adapter;

    /**
     * Same list object handed to the adapter, so a click position in the horizontal list indexes
     * this list directly.
     */
    private List<DBUser> userList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        browseBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_db_browse,
                container,
                false);

        // Climbs the getParent chain until it reaches an activity with no parent; for a top-level
        // activity the loop body never runs and getActivity() is kept.
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }

        // Must follow the activity walk above, since init builds the page views on that activity.
        init();

        return browseBinding.getRoot();
    }

    private void init() {
        BrowseHandler browseHandler = new BrowseHandler();
        browseBinding.setBrowseHandle(browseHandler);

        recommendView = new DBRecommendView(activity);
        newView = new DBNewView(activity);
        // The order here fixes the page indices: 0 is the recommend page and 1 the new page. The
        // tab clicks and onPageSelected rely on this. A view built again replaces the old pages.
        views.clear();
        views.add(recommendView);
        views.add(newView);


        // Loads at most ten users, lowest ids first, for the top row; an empty table gives an
        // empty list and an empty row.
        userList = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao()
                .queryBuilder()
                .offset(0)
                .limit(10)
                .orderAsc(DBUserDao.Properties.Id)
                .list();
        adapter = new DBBrowseTopAdapter(R.layout.recyvlerview_db_browse_horizontal, userList);
        DBRecyclerViewUtils.setRecyclerView(browseBinding.recyclerView, adapter, 0, 18, 0);

        viewPagerAdapter = new DBViewPagerAdapter(views);
        browseBinding.viewPager.setAdapter(viewPagerAdapter);
        // Lets this fragment's onPageSelected keep the tab backgrounds in step with the visible
        // page, whether it changed by a tab click or a swipe.
        browseBinding.viewPager.addOnPageChangeListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), DBUserInfoActivity.class);
                // Reads userId from userList at the clicked position, which is valid because the
                // adapter shows exactly this list.
                intent.putExtra("userId", userList.get(position).getUserId());
                startActivity(intent);
            }
        });
    }


    public class BrowseHandler extends DBBaseDataBindingHandler {

        @Override
        public void onViewClick(View view) {
            // Any other view id falls through and does nothing.
            switch (view.getId()) {
                case R.id.browse_tab_one:
                    browseBinding.viewPager.setCurrentItem(0);
                    break;
                case R.id.browse_tab_two:
                    browseBinding.viewPager.setCurrentItem(1);
                    break;
                case R.id.signature_btn:
                    // A new dialog is created on each click, using the outermost activity as its
                    // context.
                    DBSignatureDialog signatureDialog = new DBSignatureDialog(activity);
                    signatureDialog.show();
                    break;
            }

        }
    }

    /**
     * Scroll progress is not used; only the final selection matters.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only indices 0 and 1 exist; the selected tab gets browse_tab_s_bg and the other gets
        // browse_tab_n_bg.
        switch (position) {
            case 0:
                browseBinding.browseTabOne.setBackgroundResource(R.drawable.browse_tab_s_bg);
                browseBinding.browseTabTwo.setBackgroundResource(R.drawable.browse_tab_n_bg);
                break;
            case 1:
                browseBinding.browseTabOne.setBackgroundResource(R.drawable.browse_tab_n_bg);
                browseBinding.browseTabTwo.setBackgroundResource(R.drawable.browse_tab_s_bg);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
