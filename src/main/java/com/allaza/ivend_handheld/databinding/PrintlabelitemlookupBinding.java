/*
 * Holds typed references to the print-label item lookup screen's views: a button, four text inputs
 * and a price label under a LinearLayout root. Callers get an instance from inflate, which
 * inflates the layout and hands it to bind, or they call bind directly on a view already inflated.
 * bind looks up each child by id in a fixed order. It builds the binding only when all six are
 * found, and otherwise throws an exception naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding stays tied to the one view tree it
 * was made from.
 */
package com.allaza.ivend_handheld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allaza.ivend_handheld.R;

public final class PrintlabelitemlookupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the root to LinearLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final EditText etItemlookupDes;

  @NonNull
  public final EditText etItemlookupIC;

  @NonNull
  public final EditText etItemlookupPrice;

  @NonNull
  public final EditText etItemlookupqty;

  @NonNull
  public final TextView printLabelPriceTxt;

  private PrintlabelitemlookupBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrint,
      @NonNull EditText etItemlookupDes, @NonNull EditText etItemlookupIC,
      @NonNull EditText etItemlookupPrice, @NonNull EditText etItemlookupqty,
      @NonNull TextView printLabelPriceTxt) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.etItemlookupDes = etItemlookupDes;
    this.etItemlookupIC = etItemlookupIC;
    this.etItemlookupPrice = etItemlookupPrice;
    this.etItemlookupqty = etItemlookupqty;
    this.printLabelPriceTxt = printLabelPriceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintlabelitemlookupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintlabelitemlookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the step below; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.printlabelitemlookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintlabelitemlookupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // id holds the id looked up last, so after a break it names the view that was not found; for
    // example, if et_itemlookupIC is absent, the first two lookups succeed and id stays
    // R.id.et_itemlookupIC.
    missingId: {
      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.et_itemlookupDes;
      EditText etItemlookupDes = ViewBindings.findChildViewById(rootView, id);
      if (etItemlookupDes == null) {
        break missingId;
      }

      id = R.id.et_itemlookupIC;
      EditText etItemlookupIC = ViewBindings.findChildViewById(rootView, id);
      if (etItemlookupIC == null) {
        break missingId;
      }

      id = R.id.et_itemlookupPrice;
      EditText etItemlookupPrice = ViewBindings.findChildViewById(rootView, id);
      if (etItemlookupPrice == null) {
        break missingId;
      }

      id = R.id.et_itemlookupqty;
      EditText etItemlookupqty = ViewBindings.findChildViewById(rootView, id);
      if (etItemlookupqty == null) {
        break missingId;
      }

      id = R.id.print_label_price_txt;
      TextView printLabelPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (printLabelPriceTxt == null) {
        break missingId;
      }

      return new PrintlabelitemlookupBinding((LinearLayout) rootView, btnPrint, etItemlookupDes,
          etItemlookupIC, etItemlookupPrice, etItemlookupqty, printLabelPriceTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
