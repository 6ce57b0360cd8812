/*
 * Shows the list of conversations stored in the local database. init reads up to 1000 chat rows in
 * id order, and getListGroup groups them by the other user's name. The groups are then ordered so
 * the one whose first message has the highest id comes first. An empty result hides the list and
 * shows the noMessage view instead. adapterList feeds both the adapter and the click listener, so
 * a tapped position opens the chat screen for that group's toUserId.
 */
package com.fennora.driftingbottle.db_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.FragmentDbMessageBinding;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_adapter.DBMessageAdapter;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_utils.DBRecyclerViewUtils;
import com.fennora.driftingbottle.greendaodb.DBChatDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBMessageFragment extends Fragment {


    /**
     * Each inner list holds one name's rows in ascending id order and is never empty, which the
     * sort and the click code rely on.
     */
    private List<List<DBChat>> adapterList = new ArrayList<>();  // 这是adapter的数据源
    private FragmentDbMessageBinding messageBinding;
    private DBMessageAdapter adapter;
    private List<DBChat> dbChats;

    /**
     * Keyed by toUserName and replaced on each init.
     */
    private Map<String, List<DBChat>> chatMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        messageBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_db_message,
                container,
                false);

        init();

        return messageBinding.getRoot();
    }

    private void init() {



        // Only the first 1000 rows by ascending id are read; that ascending order is what makes
        // each group's element 0 its lowest-id row.
        dbChats = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBChatDao().queryBuilder()
                .offset(0)
                .limit(1000)
                .orderAsc(DBChatDao.Properties.Id)
                .list();

        chatMap = getListGroup(dbChats);
        // A view built again lists the groups anew instead of adding them a second time.
        adapterList.clear();
        // HashMap iteration order is unspecified, so the list is sorted below instead of relying
        // on it.
        for(Map.Entry<String, List<DBChat>> chats : chatMap.entrySet()){
            adapterList.add(chats.getValue());
        }


        // Sorts ascending by the id of each group's first row, then reverses; for groups whose
        // first ids are 3 and 7, the sort gives [3, 7] and the reverse gives [7, 3].
        Collections.sort(adapterList, new Comparator<List<DBChat>>() {
            @Override
            public int compare(List<DBChat> o1, List<DBChat> o2) {
                return  o1.get(0).getId().compareTo(o2.get(0).getId()) ;
            }
        });
        Collections.reverse(adapterList);


        // With no chats, the placeholder replaces the list.
        if(adapterList.size() == 0){
            messageBinding.noMessage.setVisibility(View.VISIBLE);
            messageBinding.recyclerView.setVisibility(View.GONE);
        }else{
            messageBinding.noMessage.setVisibility(View.GONE);
            messageBinding.recyclerView.setVisibility(View.VISIBLE);
        }

        adapter = new DBMessageAdapter(R.layout.recyclerveiw_message_chat_item,adapterList);
        DBRecyclerViewUtils.setRecyclerView(messageBinding.recyclerView,adapter,1,0,40);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), DBChatActivity.class);
                // Uses the toUserId of the group's first row as the chat partner.
                intent.putExtra("toUserId", adapterList.get(position).get(0).getToUserId());
                startActivity(intent);
            }
        });
    }

    /**
     * 这里的方法是为了将结果以某个属性为一组归类成为一个Map
     */
    private static Map<String, List<DBChat>> getListGroup(List<DBChat> list){
        // 先把结果定义为一个Map
        Map<String, List<DBChat>> resultMap = new HashMap<>();

        // Walks the input in order, so rows are appended to each group in the order they were
        // read.
        for (int i = 0; i < list.size(); i++) {
            DBChat chat = list.get(i);
            // The first row for a name creates its group; later rows with an equal name are
            // appended to that group.
            if(!resultMap.containsKey(chat.getToUserName())){
                List<DBChat> chats = new ArrayList<>();
                chats.add(chat);
                resultMap.put(chat.getToUserName(), chats);
            }else{
                resultMap.get(chat.getToUserName()).add(chat);
            }
        }

        return resultMap;

    }


    public class MessageHandle extends DBBaseDataBindingHandler {

        @Override
        public void onViewClick(View view) {

        }
    }
}
