/*
 * Connects this module's sixteen layouts to their binding classes. getDataBinder turns an Android
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag string against the expected value, and builds the matching binding. getLayoutId
 * runs the other way, from a tag string to the resource id, and convertBrIdToString turns BR
 * numbers into variable names. All lookup tables are filled in static initializers, and the lookup
 * map, the switch cases and InnerLayoutIdLookup must list the same layouts with the same tag
 * strings.
 */
package com.fennora.driftingbottle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.databinding.ActivityCarCertificationBindingImpl;
import com.fennora.driftingbottle.databinding.ActivityCertificationCenterBindingImpl;
import com.fennora.driftingbottle.databinding.ActivityDbChatBindingImpl;
import com.fennora.driftingbottle.databinding.ActivityDbEditInfoBindingImpl;
import com.fennora.driftingbottle.databinding.ActivityDbFeedbackBindingImpl;
import com.fennora.driftingbottle.databinding.ActivityDbImproveInformationBindingImpl;
import com.fennora.driftingbottle.databinding.ActivityDbLoginBindingImpl;
import com.fennora.driftingbottle.databinding.ActivityDbMainBindingImpl;
import com.fennora.driftingbottle.databinding.ActivityDbUserInfoBindingImpl;
import com.fennora.driftingbottle.databinding.ActivityHouseCertificationBindingImpl;
import com.fennora.driftingbottle.databinding.ActivitySettingBindingImpl;
import com.fennora.driftingbottle.databinding.ActivityStudyCertificationBindingImpl;
import com.fennora.driftingbottle.databinding.FragmentDbBrowseBindingImpl;
import com.fennora.driftingbottle.databinding.FragmentDbDriftingBottleBindingImpl;
import com.fennora.driftingbottle.databinding.FragmentDbMessageBindingImpl;
import com.fennora.driftingbottle.databinding.FragmentDbMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because a SparseIntArray lookup returns 0 for a missing key,
   * so 0 is kept to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCARCERTIFICATION = 1;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONCENTER = 2;

  private static final int LAYOUT_ACTIVITYDBCHAT = 3;

  private static final int LAYOUT_ACTIVITYDBEDITINFO = 4;

  private static final int LAYOUT_ACTIVITYDBFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYDBIMPROVEINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYDBLOGIN = 7;

  private static final int LAYOUT_ACTIVITYDBMAIN = 8;

  private static final int LAYOUT_ACTIVITYDBUSERINFO = 9;

  private static final int LAYOUT_ACTIVITYHOUSECERTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSTUDYCERTIFICATION = 12;

  private static final int LAYOUT_FRAGMENTDBBROWSE = 13;

  private static final int LAYOUT_FRAGMENTDBDRIFTINGBOTTLE = 14;

  private static final int LAYOUT_FRAGMENTDBMESSAGE = 15;

  private static final int LAYOUT_FRAGMENTDBMY = 16;

  /**
   * Sized for the sixteen layouts put in it below; it maps resource ids from R.layout to the
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_certification, LAYOUT_ACTIVITYCARCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_center, LAYOUT_ACTIVITYCERTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_db_chat, LAYOUT_ACTIVITYDBCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_db_edit_info, LAYOUT_ACTIVITYDBEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_db_feedback, LAYOUT_ACTIVITYDBFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_db_improve_information, LAYOUT_ACTIVITYDBIMPROVEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_db_login, LAYOUT_ACTIVITYDBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_db_main, LAYOUT_ACTIVITYDBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_db_user_info, LAYOUT_ACTIVITYDBUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_certification, LAYOUT_ACTIVITYHOUSECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_certification, LAYOUT_ACTIVITYSTUDYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_browse, LAYOUT_FRAGMENTDBBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_drifting_bottle, LAYOUT_FRAGMENTDBDRIFTINGBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_message, LAYOUT_FRAGMENTDBMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_db_my, LAYOUT_FRAGMENTDBMY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table comes back as 0, for example a layout owned by a
    // library.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag check; any other id skips straight to the null
    // return at the end.
    if(localizedLayoutId > 0) {
      // The tag read here comes from the inflated root view and names the layout it was inflated
      // from.
      final Object tag = view.getTag();
      // A root view without a tag cannot be checked, so this fails with a RuntimeException instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string and either builds that layout's binding
      // or throws. For example, a view tagged "layout/fragment_db_my_0" that arrives with the
      // fragment_db_my resource id gets a new FragmentDbMyBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARCERTIFICATION: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the match and reaches the IllegalArgumentException below rather than a cast
          // error.
          if("layout/activity_car_certification_0".equals(tag)) {
            return new ActivityCarCertificationBindingImpl(component, view);
          }
          // A known layout id with a different tag string throws, and the message names the
          // expected layout and the tag actually received.
          throw new IllegalArgumentException("The tag for activity_car_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONCENTER: {
          if("layout/activity_certification_center_0".equals(tag)) {
            return new ActivityCertificationCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDBCHAT: {
          if("layout/activity_db_chat_0".equals(tag)) {
            return new ActivityDbChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_db_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDBEDITINFO: {
          if("layout/activity_db_edit_info_0".equals(tag)) {
            return new ActivityDbEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_db_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDBFEEDBACK: {
          if("layout/activity_db_feedback_0".equals(tag)) {
            return new ActivityDbFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_db_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDBIMPROVEINFORMATION: {
          if("layout/activity_db_improve_information_0".equals(tag)) {
            return new ActivityDbImproveInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_db_improve_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDBLOGIN: {
          if("layout/activity_db_login_0".equals(tag)) {
            return new ActivityDbLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_db_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDBMAIN: {
          if("layout/activity_db_main_0".equals(tag)) {
            return new ActivityDbMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_db_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDBUSERINFO: {
          if("layout/activity_db_user_info_0".equals(tag)) {
            return new ActivityDbUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_db_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSECERTIFICATION: {
          if("layout/activity_house_certification_0".equals(tag)) {
            return new ActivityHouseCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYCERTIFICATION: {
          if("layout/activity_study_certification_0".equals(tag)) {
            return new ActivityStudyCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDBBROWSE: {
          if("layout/fragment_db_browse_0".equals(tag)) {
            return new FragmentDbBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_db_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDBDRIFTINGBOTTLE: {
          if("layout/fragment_db_drifting_bottle_0".equals(tag)) {
            return new FragmentDbDriftingBottleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_db_drifting_bottle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDBMESSAGE: {
          if("layout/fragment_db_message_0".equals(tag)) {
            return new FragmentDbMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_db_message is invalid. Received: " + tag);
        }
        // The last layout handled. A new layout needs a constant, a put into
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a row in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTDBMY: {
          if("layout/fragment_db_my_0".equals(tag)) {
            return new FragmentDbMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_db_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so a known layout id with a tagged first view still ends in the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 17 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is added alongside this one; it handles bindings that
    // belong to the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is held in a nested class, so it is filled the first time convertBrIdToString reads
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Each number and name pair mirrors a constant in BR. Adding a BR id without a row here
      // makes convertBrIdToString return null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "feedBackHandler");
      sKeys.put(2, "centerHandler");
      sKeys.put(3, "editHandler");
      sKeys.put(4, "carHandler");
      sKeys.put(5, "myHandler");
      sKeys.put(6, "settingHandler");
      sKeys.put(7, "studyHandler");
      sKeys.put(8, "messageHandle");
      sKeys.put(9, "userHandler");
      sKeys.put(10, "chatHandler");
      sKeys.put(11, "browseHandle");
      sKeys.put(12, "houseHandler");
      sKeys.put(13, "mainHandler");
      sKeys.put(14, "improveHandler");
      sKeys.put(15, "loginHandler");
      sKeys.put(16, "driftingBottleHandler");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder; each key must equal, character for character,
   * the string its case compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Maps the tag string to the R.layout id, which is the key that INTERNAL_LAYOUT_ID_LOOKUP
      // expects.
      sKeys.put("layout/activity_car_certification_0", R.layout.activity_car_certification);
      sKeys.put("layout/activity_certification_center_0", R.layout.activity_certification_center);
      sKeys.put("layout/activity_db_chat_0", R.layout.activity_db_chat);
      sKeys.put("layout/activity_db_edit_info_0", R.layout.activity_db_edit_info);
      sKeys.put("layout/activity_db_feedback_0", R.layout.activity_db_feedback);
      sKeys.put("layout/activity_db_improve_information_0", R.layout.activity_db_improve_information);
      sKeys.put("layout/activity_db_login_0", R.layout.activity_db_login);
      sKeys.put("layout/activity_db_main_0", R.layout.activity_db_main);
      sKeys.put("layout/activity_db_user_info_0", R.layout.activity_db_user_info);
      sKeys.put("layout/activity_house_certification_0", R.layout.activity_house_certification);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_study_certification_0", R.layout.activity_study_certification);
      sKeys.put("layout/fragment_db_browse_0", R.layout.fragment_db_browse);
      sKeys.put("layout/fragment_db_drifting_bottle_0", R.layout.fragment_db_drifting_bottle);
      sKeys.put("layout/fragment_db_message_0", R.layout.fragment_db_message);
      sKeys.put("layout/fragment_db_my_0", R.layout.fragment_db_my);
    }
  }
}
