/*
 * Provides voice-only chat with one other user. init loads both users and the stored messages by
 * the toUserId extra and the user's own stored id, shows the messages through DBChatAdapter, and
 * sends the record button's touches to onTouch. A press starts recording once permissions are
 * granted and opens the record dialog, and a release stops recording. The recorder reports levels
 * to onUpdate and the finished file to onStop, which saves a DBChat and appends it. Tapping an
 * item child plays its voice file, and onDestroy releases the player.
 */
package com.fennora.driftingbottle.db_activity;

import android.Manifest;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.k.base.base.BaseActivity;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbChatBinding;
import com.fennora.driftingbottle.db_adapter.DBChatAdapter;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_db.DBChatManager;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBAudioRecordDialog;
import com.fennora.driftingbottle.db_utils.DBAudioRecordUtils;
import com.fennora.driftingbottle.db_utils.DBPlayVoiceManager;
import com.fennora.driftingbottle.db_utils.DBRecyclerViewUtils;
import com.fennora.driftingbottle.greendaodb.DBChatDao;
import com.fennora.driftingbottle.greendaodb.DBUserDao;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import rx.functions.Action1;

public class DBChatActivity extends BaseActivity implements View.OnTouchListener, DBAudioRecordUtils.OnAudioStatusUpdateListener {

    private ActivityDbChatBinding chatBinding;
    private DBChatAdapter adapter;
    /**
     * This is the same list the adapter was built with, so adding to it and notifying the adapter
     * shows the new row.
     */
    private List<DBChat> chatList;
    private DBUser user,toUser;
    private Long toUserId;
    private DBAudioRecordUtils audioRecordUtils;//录音工具类
    private DBAudioRecordDialog recordDialog;
    /**
     * Set when recording actually starts; onUpdate subtracts it from the current time to show
     * elapsed time in the dialog.
     */
    private long downT;//用于按住说话录制的时间记录
    private boolean pressing;//手指是否仍按在录音按钮上
    /**
     * The last total length reported by onUpdate; onStop saves it as the new message's voice time.
     */
    private long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatBinding = DataBindingUtil.setContentView(this,R.layout.activity_db_chat);
        init();
    }

    private void init() {
        // When the extra is missing, 0 is used as the other user's id.
        toUserId = getIntent().getLongExtra("toUserId",0);
        // get(0) needs a stored user row for this id, and the same holds for the user's own row
        // below.
        toUser = DBGreenDaoManager.getINSTANCE().getDaoSession()
                .getDBUserDao().queryBuilder()
                .where(DBUserDao.Properties.UserId.eq(toUserId))
                .list().get(0);
        user = DBGreenDaoManager.getINSTANCE().getDaoSession()
                .getDBUserDao().queryBuilder()
                .where(DBUserDao.Properties.UserId.eq(getMyUserId()))
                .list().get(0);
        //查询聊天记录
        chatList = DBGreenDaoManager.getINSTANCE()
                .getDaoSession().getDBChatDao().queryBuilder()
                .where(DBChatDao.Properties.ToUserId.eq(toUserId))
                .where(DBChatDao.Properties.UserId.eq(getMyUserId()))
                .list();

        adapter = new DBChatAdapter(R.layout.recyclerview_db_chat_item,chatList);
        ChatHandler chatHandler = new ChatHandler();
        chatBinding.setChatHandler(chatHandler);
        //设置recyclerView
        DBRecyclerViewUtils.setRecyclerView(chatBinding.recyclerView,adapter,
                1,0, 15);

        //设置名字
        chatBinding.name.setText(toUser.getNick());
        chatBinding.recordVoice.setOnTouchListener(this);
        audioRecordUtils = new DBAudioRecordUtils();
        audioRecordUtils.setOnAudioStatusUpdateListener(this);
        recordDialog = new DBAudioRecordDialog(this);
        recordDialog.setShowAlpha(0.98f);
        //添加播放监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes chatList, which is the adapter's data, so it selects the tapped
                // message's voice file.
                DBPlayVoiceManager.playSound(chatList.get(position).getVoicePath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });
            }
        });
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // Only DOWN, UP and CANCEL are consumed; other actions return false.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                pressing = true;
                // The permission result arrives asynchronously, so recording, downT and the dialog
                // start only after the grant, and only while the press lasts. An UP or CANCEL
                // before that (the prompt cancels the press) still runs stopRecord and dismiss.
                RxPermissions rxPermissions = new RxPermissions(DBChatActivity.this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted && pressing) {
                                    audioRecordUtils.startRecord();
                                    downT = System.currentTimeMillis();
                                    //显示录音窗口
                                    recordDialog.showAtLocation(v, Gravity.CENTER,0,0);
                                } else if (!granted) {
                                    Toast.makeText(getBaseContext(),"请先授予录音权限",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                pressing = false;
                audioRecordUtils.stopRecord();
                recordDialog.dismiss();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 录音时分贝变化的回调
     * @param db      分贝值
     * @param time    录音总长度
     */
    @Override
    public void onUpdate(double db, long time) {
        // The dialog shows wall-clock time since downT, while time keeps the recorder's own total
        // for the saved message.
        if (recordDialog != null) {
            recordDialog.setLevel((int)db);
            recordDialog.setTime(System.currentTimeMillis() - downT);
            this.time = time;
        }
    }

    @Override
    public void onStop(String filePath) {
        // Takes the recipient fields from toUser and the sender id and photo from user, which were
        // both loaded in init.
        DBChat chat = new DBChat();
        chat.setToUserId(toUserId);
        chat.setToUserName(toUser.getNick());
        chat.setToUserHeadPhoto(toUser.getHead_photo());
        chat.setUserId(user.getUserId());
        chat.setHead_photo(user.getHead_photo());
        chat.setVoicePath(filePath);
        chat.setVoiceTime(time);
        DBChatManager.getINSTANCE().insert(chat);
        chatList.add(chat);
        // After the append, index size-1 is the new message, and both the scroll and the insert
        // notification target it.
        chatBinding.recyclerView.scrollToPosition(chatList.size()-1);
        adapter.notifyItemInserted(chatList.size()-1);
    }

    /**
     * 获取user_id
     */
    private Long getMyUserId() {
        return Long.parseLong(this.getSharedPreferences("user_id",Context.MODE_PRIVATE).getString("userId", "0"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared voice player so playback does not continue after the screen is gone.
        DBPlayVoiceManager.release();
    }

    public class ChatHandler extends DBBaseDataBindingHandler{
        @Override
        public void onViewClick(View view) {
            switch (view.getId()){
                // Back is the only click this handler acts on; all other ids fall through.
                case R.id.back:    //返回
                    finish();
                    break;
            }
        }
    }
}
