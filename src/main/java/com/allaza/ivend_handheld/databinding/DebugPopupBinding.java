/*
 * Typed view holder for the debug popup layout: a RelativeLayout root with clear-log and send-log
 * buttons. inflate creates the view tree, and bind returns a binding once both buttons are found,
 * or throws naming the first missing one.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class DebugPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearLog;

  @NonNull
  public final Button sendLog;

  private DebugPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button clearLog,
      @NonNull Button sendLog) {
    this.rootView = rootView;
    this.clearLog = clearLog;
    this.sendLog = sendLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true, the root is added to parent before binding, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.debug_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // clear_log is checked before send_log, so when both are missing the exception names
    // clear_log.
    missingId: {
      id = R.id.clear_log;
      Button clearLog = ViewBindings.findChildViewById(rootView, id);
      if (clearLog == null) {
        break missingId;
      }

      id = R.id.send_log;
      Button sendLog = ViewBindings.findChildViewById(rootView, id);
      if (sendLog == null) {
        break missingId;
      }

      // The cast requires the popup layout's top element to be a RelativeLayout.
      return new DebugPopupBinding((RelativeLayout) rootView, clearLog, sendLog);
    }
    // The id left by the failed lookup becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
