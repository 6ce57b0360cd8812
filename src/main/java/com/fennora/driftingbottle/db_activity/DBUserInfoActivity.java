/*
 * Profile screen for the user given by the userId extra. init loads the matching DBUser through
 * greenDAO and fills the photo, nickname, age and height line, and city. UserHandler closes the
 * page or opens DBChatActivity for that same user, which is why userId is kept in a field.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseActivity;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbUserInfoBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

/**
 * 用户资料页，由 "userId" 指定用户
 */
public class DBUserInfoActivity extends BaseActivity {

    private ActivityDbUserInfoBinding userInfoBinding;
    private Long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_db_user_info);
        userInfoBinding.setUserHandler(new UserHandler());
        init();
    }

    private void init() {
        // A missing extra yields 0, and 0 is then used in the query as an ordinary user id.
        userId = getIntent().getLongExtra("userId", 0);
        // list() returns all rows with this userId and get(0) takes the first. When no row
        // matches, get(0) throws IndexOutOfBoundsException.
        DBUser user = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().queryBuilder()
                .where(DBUserDao.Properties.UserId.eq(userId))
                .list().get(0);
        // The photo is set through DBImageViewUtils.setRoundImage with 10 as its last argument.
        DBImageViewUtils.setRoundImage(user.getHead_photo(), userInfoBinding.photo, 10);
        userInfoBinding.nick.setText(user.getNick());
        // age is a String and height an int, so for age "25" and height 170 the text is "25岁 |
        // 170cm".
        userInfoBinding.ageHeight.setText(user.getAge() + "岁 | " + user.getHeight() + "cm");
        userInfoBinding.location.setText(user.getCity());
    }

    public class UserHandler extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.chat:   //打招呼
                    Intent intent = new Intent(getBaseContext(), DBChatActivity.class);
                    // Hands the profile's userId to the chat screen under the key toUserId.
                    intent.putExtra("toUserId", userId);
                    startActivity(intent);
                    break;
            }
        }
    }
}
