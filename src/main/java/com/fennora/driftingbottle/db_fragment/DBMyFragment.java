/*
 * Shows the user's own profile and links to account screens. getUserId reads the id saved under
 * userId in the user_id preferences. init loads the matching user from greenDAO and fills the nick
 * text and the photo view. MyHandler is bound into the layout and starts the certification, edit,
 * settings or feedback activity for the tapped view.
 */
package com.fennora.driftingbottle.db_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.k.base.MyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.FragmentDbMyBinding;
import com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity;
import com.fennora.driftingbottle.db_activity.DBEditInfoActivity;
import com.fennora.driftingbottle.db_activity.DBFeedBackActivity;
import com.fennora.driftingbottle.db_activity.SettingActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

public class DBMyFragment extends Fragment {

    private FragmentDbMyBinding myBinding;
    private Activity activity;
    /**
     * Row loaded in init for the stored id.
     */
    private DBUser user;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_db_my,
                container,
                false);

        MyHandler myHandler = new MyHandler();
        myBinding.setMyHandler(myHandler);

        // Climbs the getParent chain to the outermost activity; a top-level activity is kept as
        // is.
        activity = getActivity();
        while (activity.getParent() != null){
            activity = activity.getParent();
        }


        init();
        return myBinding.getRoot();
    }

    private void init() {

        // Takes the first user whose UserId matches; if none matches, the list is empty and get(0)
        // throws IndexOutOfBoundsException, so the stored id must name an existing user.
        user = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao()
                .queryBuilder()
                .where(DBUserDao.Properties.UserId.eq(getUserId()))
                .list().get(0);
        myBinding.nick.setText(user.getNick());
        // Passes the stored head photo value and the photo view to
        // DBImageViewUtils.setCircleImage.
        DBImageViewUtils.setCircleImage(user.getHead_photo(), myBinding.photo);
    }


    // 获取本人的userId
    private Long getUserId() {
        SharedPreferences sp = MyApplication.getmContext()
                .getSharedPreferences("user_id", Context.MODE_PRIVATE);
        // Falls back to "0" when nothing is stored, which gives 0L; a stored value that is not a
        // whole number makes parseLong throw NumberFormatException.
        String userId = sp.getString("userId", "0");
        return Long.parseLong(userId);
    }

    public class MyHandler extends DBBaseDataBindingHandler {

        @Override
        public void onViewClick(View view) {
            // Each case starts one activity; ids not listed are ignored.
            switch (view.getId()) {
                case R.id.certification:   //认证中心
                    Intent intent = new Intent(getContext(), DBCertificationCenterActivity.class);
                    startActivity(intent);
                    break;

                case R.id.edit:    // 资料编辑页面
                    Intent intent1 = new Intent(getContext(), DBEditInfoActivity.class);
                    startActivity(intent1);
                    break;
                case R.id.setting:  // 设置页面
                    Intent intent2 = new Intent(getContext(), SettingActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.feedback: // 反馈页面
                    Intent intent3 = new Intent(getContext(), DBFeedBackActivity.class);
                    startActivity(intent3);
                    break;
            }
        }
    }
}
