/*
 * Binds the view_contact_information_activity layout, whose root is a ScrollView, to typed
 * references for fourteen descendants: one CardView, five USparkEditText fields, one plain
 * TextView and seven USparkTextViews. inflate builds the tree from the resource and passes it to
 * bind, which resolves every id under the root before calling the constructor, so an instance bind
 * returns has all fourteen present. A missing id ends bind with a NullPointerException naming that
 * id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewContactInformationActivityBinding implements ViewBinding {
  /**
   * bind casts the passed view to ScrollView, so the layout's top element must be a ScrollView or
   * a subclass.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final USparkEditText etOfficePhone;

  @NonNull
  public final USparkEditText etOfficeRoom;

  @NonNull
  public final USparkEditText etPersonalEmail;

  @NonNull
  public final USparkEditText etPersonalPhone;

  @NonNull
  public final USparkEditText etUniversityEmail;

  /**
   * Declared as a plain TextView, unlike the other text fields, so only TextView members are
   * reachable through it without a cast.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final USparkTextView tvOfficePhoneTitle;

  @NonNull
  public final USparkTextView tvOfficeRoomTitle;

  @NonNull
  public final USparkTextView tvPersonalEmail;

  @NonNull
  public final USparkTextView tvPersonalPhoneTitle;

  @NonNull
  public final USparkTextView tvRemarks;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final USparkTextView tvUniversityEmailTitle;

  /**
   * Stores the fourteen views and the root exactly as given; no null or type checks happen here,
   * only in bind.
   */
  public ViewContactInformationActivityBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvSave, @NonNull USparkEditText etOfficePhone,
      @NonNull USparkEditText etOfficeRoom, @NonNull USparkEditText etPersonalEmail,
      @NonNull USparkEditText etPersonalPhone, @NonNull USparkEditText etUniversityEmail,
      @NonNull TextView textView5, @NonNull USparkTextView tvOfficePhoneTitle,
      @NonNull USparkTextView tvOfficeRoomTitle, @NonNull USparkTextView tvPersonalEmail,
      @NonNull USparkTextView tvPersonalPhoneTitle, @NonNull USparkTextView tvRemarks,
      @NonNull USparkTextView tvTitle, @NonNull USparkTextView tvUniversityEmailTitle) {
    this.rootView = rootView;
    this.cvSave = cvSave;
    this.etOfficePhone = etOfficePhone;
    this.etOfficeRoom = etOfficeRoom;
    this.etPersonalEmail = etPersonalEmail;
    this.etPersonalPhone = etPersonalPhone;
    this.etUniversityEmail = etUniversityEmail;
    this.textView5 = textView5;
    this.tvOfficePhoneTitle = tvOfficePhoneTitle;
    this.tvOfficeRoomTitle = tvOfficeRoomTitle;
    this.tvPersonalEmail = tvPersonalEmail;
    this.tvPersonalPhoneTitle = tvPersonalPhoneTitle;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
    this.tvUniversityEmailTitle = tvUniversityEmailTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_contact_information_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactInformationActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. If etPersonalPhone and tvRemarks are both
      // missing, the sequence stops at etPersonalPhone, the fifth lookup, and only that id appears
      // in the message.
      id = R.id.cvSave;
      CardView cvSave = ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.etOfficePhone;
      // A view with this id that is not a USparkEditText throws ClassCastException at this
      // assignment instead of taking the break.
      USparkEditText etOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (etOfficePhone == null) {
        break missingId;
      }

      id = R.id.etOfficeRoom;
      USparkEditText etOfficeRoom = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeRoom == null) {
        break missingId;
      }

      id = R.id.etPersonalEmail;
      USparkEditText etPersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalEmail == null) {
        break missingId;
      }

      id = R.id.etPersonalPhone;
      USparkEditText etPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalPhone == null) {
        break missingId;
      }

      id = R.id.etUniversityEmail;
      USparkEditText etUniversityEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUniversityEmail == null) {
        break missingId;
      }

      // textView5 sorts before the tv names because e precedes v, so it is the seventh lookup.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvOfficePhoneTitle;
      USparkTextView tvOfficePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficePhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvOfficeRoomTitle;
      USparkTextView tvOfficeRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeRoomTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonalEmail;
      USparkTextView tvPersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalEmail == null) {
        break missingId;
      }

      id = R.id.tvPersonalPhoneTitle;
      USparkTextView tvPersonalPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      USparkTextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fourteenth and final check; passing it is the only way to reach the constructor.
      id = R.id.tvUniversityEmailTitle;
      USparkTextView tvUniversityEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversityEmailTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even after all
      // fourteen children were found.
      return new ViewContactInformationActivityBinding((ScrollView) rootView, cvSave,
          etOfficePhone, etOfficeRoom, etPersonalEmail, etPersonalPhone, etUniversityEmail,
          textView5, tvOfficePhoneTitle, tvOfficeRoomTitle, tvPersonalEmail, tvPersonalPhoneTitle,
          tvRemarks, tvTitle, tvUniversityEmailTitle);
    }
    // Reached only through a break, with id still holding the id that was not found;
    // getResourceName renders it as package:id/name, e.g. ending in id/etPersonalPhone in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
