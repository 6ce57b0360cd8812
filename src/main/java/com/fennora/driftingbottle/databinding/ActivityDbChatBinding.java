/*
 * Defines the typed binding for the chat layout. It holds final references to the back and report
 * icons, the name text, the record-voice icon and the RecyclerView, plus a bindable chat handler.
 * Every inflate and bind factory ends in the ViewDataBinding helpers with
 * R.layout.activity_db_chat. The setter is abstract, so attaching the handler to views is done by
 * the subclass.
 */
package com.fennora.driftingbottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBChatActivity;

public abstract class ActivityDbChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView recordVoice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView report;

  /**
   * Null until setChatHandler runs; the getter returns it as stored.
   */
  @Bindable
  protected DBChatActivity.ChatHandler mChatHandler;

  /**
   * The fields are final and non-null, so the subclass must map every view before calling this.
   */
  protected ActivityDbChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView name, ImageView recordVoice, RecyclerView recyclerView,
      ImageView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.name = name;
    this.recordVoice = recordVoice;
    this.recyclerView = recyclerView;
    this.report = report;
  }

  public abstract void setChatHandler(@Nullable DBChatActivity.ChatHandler chatHandler);

  @Nullable
  public DBChatActivity.ChatHandler getChatHandler() {
    return mChatHandler;
  }

  /**
   * Uses the default component. root and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static ActivityDbChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDbChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Endpoint of both parent-aware overloads, using the chat layout id.
    return ViewDataBinding.<ActivityDbChatBinding>inflateInternal(inflater, R.layout.activity_db_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDbChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDbChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return ViewDataBinding.<ActivityDbChatBinding>inflateInternal(inflater, R.layout.activity_db_chat, null, false, component);
  }

  public static ActivityDbChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDbChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_db_chat.
    return (ActivityDbChatBinding)bind(component, view, R.layout.activity_db_chat);
  }
}
