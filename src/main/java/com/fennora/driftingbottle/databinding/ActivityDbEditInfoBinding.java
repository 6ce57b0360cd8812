/*
 * Defines the typed binding for the profile edit layout. It holds final references to the back
 * row, the boy and girl images, the finish text, the birthday, city and height texts, the nickname
 * field and the head photo image, plus a bindable edit handler. Every static factory ends in the
 * ViewDataBinding helpers with R.layout.activity_db_edit_info, so each view field is set on the
 * returned binding. The handler's setter is abstract, so its wiring happens in a subclass.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBEditInfoActivity;

public abstract class ActivityDbEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView boy;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView checkBirthDay;

  @NonNull
  public final TextView checkCity;

  @NonNull
  public final TextView checkHeight;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final EditText nick;

  @NonNull
  public final ImageView upHeadPhoto;

  /**
   * Null until setEditHandler runs; getEditHandler returns the stored value.
   */
  @Bindable
  protected DBEditInfoActivity.EditInfoHandler mEditHandler;

  /**
   * Takes nine views in a fixed order. Every field is final and non-null, so the subclass must
   * pass them after mapping the view tree.
   */
  protected ActivityDbEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, ImageView boy, TextView btnFinish, TextView checkBirthDay,
      TextView checkCity, TextView checkHeight, ImageView girl, EditText nick,
      ImageView upHeadPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.boy = boy;
    this.btnFinish = btnFinish;
    this.checkBirthDay = checkBirthDay;
    this.checkCity = checkCity;
    this.checkHeight = checkHeight;
    this.girl = girl;
    this.nick = nick;
    this.upHeadPhoto = upHeadPhoto;
  }

  public abstract void setEditHandler(@Nullable DBEditInfoActivity.EditInfoHandler editHandler);

  @Nullable
  public DBEditInfoActivity.EditInfoHandler getEditHandler() {
    return mEditHandler;
  }

  /**
   * Uses the default component. root and attachToRoot follow LayoutInflater semantics.
   */
  @NonNull
  public static ActivityDbEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDbEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware overloads end here with the edit layout id.
    return ViewDataBinding.<ActivityDbEditInfoBinding>inflateInternal(inflater, R.layout.activity_db_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDbEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDbEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<ActivityDbEditInfoBinding>inflateInternal(inflater, R.layout.activity_db_edit_info, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  public static ActivityDbEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDbEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_db_edit_info.
    return (ActivityDbEditInfoBinding)bind(component, view, R.layout.activity_db_edit_info);
  }
}
