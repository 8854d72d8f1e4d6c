/*
 * Looks up the widgets of the guardian registration layout once and keeps them as final fields, so
 * callers reach each EditText and USparkTextView without repeated lookups. Both inflate methods
 * build the layout from R.layout.view_guardian_registration_activity and pass its root to bind.
 * bind can also wrap a view inflated elsewhere; it resolves all seventeen child views and then
 * calls the constructor. After that, every field points into the single tree topped by rootView.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewGuardianRegistrationActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind fills it by a cast, so the layout's outermost element must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five EditText fields are only held here; reading or validating their text is up to the
   * caller.
   */
  @NonNull
  public final EditText etGuardianConfirmedPassword;

  @NonNull
  public final EditText etGuardianEmail;

  @NonNull
  public final EditText etGuardianFirstnameEn;

  @NonNull
  public final EditText etGuardianLastnameEn;

  @NonNull
  public final EditText etGuardianPassword;

  /**
   * tvGuardianFirstnameEn and tvGuardianLastnameEn share base names with the etGuardian fields but
   * are separate views with their own ids.
   */
  @NonNull
  public final USparkTextView tvConfirmedPasswordTitle;

  @NonNull
  public final USparkTextView tvGenderTitle;

  @NonNull
  public final USparkTextView tvGuardianEmailTitle;

  @NonNull
  public final USparkTextView tvGuardianFirstnameEn;

  @NonNull
  public final USparkTextView tvGuardianLastnameEn;

  @NonNull
  public final USparkTextView tvGuardianPasswordTitle;

  @NonNull
  public final USparkTextView tvGuardianRegisterTitle;

  @NonNull
  public final USparkTextView tvNationalityTitle;

  @NonNull
  public final USparkTextView tvPersonalInformationTitle;

  @NonNull
  public final USparkTextView tvRegister;

  @NonNull
  public final USparkTextView tvSelectGender;

  @NonNull
  public final USparkTextView tvSelectNationality;

  /**
   * Stores the given views as they are, with no lookup or null check of its own. A caller other
   * than bind must pass views from one tree to keep the fields consistent.
   */
  public ViewGuardianRegistrationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGuardianConfirmedPassword, @NonNull EditText etGuardianEmail,
      @NonNull EditText etGuardianFirstnameEn, @NonNull EditText etGuardianLastnameEn,
      @NonNull EditText etGuardianPassword, @NonNull USparkTextView tvConfirmedPasswordTitle,
      @NonNull USparkTextView tvGenderTitle, @NonNull USparkTextView tvGuardianEmailTitle,
      @NonNull USparkTextView tvGuardianFirstnameEn,
      @NonNull USparkTextView tvGuardianLastnameEn,
      @NonNull USparkTextView tvGuardianPasswordTitle,
      @NonNull USparkTextView tvGuardianRegisterTitle,
      @NonNull USparkTextView tvNationalityTitle,
      @NonNull USparkTextView tvPersonalInformationTitle, @NonNull USparkTextView tvRegister,
      @NonNull USparkTextView tvSelectGender, @NonNull USparkTextView tvSelectNationality) {
    this.rootView = rootView;
    this.etGuardianConfirmedPassword = etGuardianConfirmedPassword;
    this.etGuardianEmail = etGuardianEmail;
    this.etGuardianFirstnameEn = etGuardianFirstnameEn;
    this.etGuardianLastnameEn = etGuardianLastnameEn;
    this.etGuardianPassword = etGuardianPassword;
    this.tvConfirmedPasswordTitle = tvConfirmedPasswordTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGuardianEmailTitle = tvGuardianEmailTitle;
    this.tvGuardianFirstnameEn = tvGuardianFirstnameEn;
    this.tvGuardianLastnameEn = tvGuardianLastnameEn;
    this.tvGuardianPasswordTitle = tvGuardianPasswordTitle;
    this.tvGuardianRegisterTitle = tvGuardianRegisterTitle;
    this.tvNationalityTitle = tvNationalityTitle;
    this.tvPersonalInformationTitle = tvPersonalInformationTitle;
    this.tvRegister = tvRegister;
    this.tvSelectGender = tvSelectGender;
    this.tvSelectNationality = tvSelectNationality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout parameters and is not attached; the
   * caller must place it.
   */
  @NonNull
  public static ViewGuardianRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so parent only supplies layout
    // parameters. The addView below does the attaching, which keeps root equal to the layout's own
    // top view rather than parent.
    View root = inflater.inflate(R.layout.view_guardian_registration_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianRegistrationActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Each break skips the return and lands
    // on the error code. Because id is assigned before each lookup, it still names the view that
    // was absent.
    missingId: {
      id = R.id.etGuardianConfirmedPassword;
      // A null from findChildViewById means no view under rootView carries this id; that null is
      // the only failure tested.
      EditText etGuardianConfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianConfirmedPassword == null) {
        break missingId;
      }

      id = R.id.etGuardianEmail;
      EditText etGuardianEmail = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianEmail == null) {
        break missingId;
      }

      id = R.id.etGuardianFirstnameEn;
      EditText etGuardianFirstnameEn = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianFirstnameEn == null) {
        break missingId;
      }

      id = R.id.etGuardianLastnameEn;
      EditText etGuardianLastnameEn = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianLastnameEn == null) {
        break missingId;
      }

      id = R.id.etGuardianPassword;
      EditText etGuardianPassword = ViewBindings.findChildViewById(rootView, id);
      if (etGuardianPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirmedPasswordTitle;
      USparkTextView tvConfirmedPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      USparkTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tvGuardianEmailTitle;
      USparkTextView tvGuardianEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvGuardianFirstnameEn;
      USparkTextView tvGuardianFirstnameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianFirstnameEn == null) {
        break missingId;
      }

      id = R.id.tvGuardianLastnameEn;
      USparkTextView tvGuardianLastnameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianLastnameEn == null) {
        break missingId;
      }

      id = R.id.tvGuardianPasswordTitle;
      USparkTextView tvGuardianPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvGuardianRegisterTitle;
      USparkTextView tvGuardianRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tvNationalityTitle;
      USparkTextView tvNationalityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonalInformationTitle;
      USparkTextView tvPersonalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformationTitle == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      USparkTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSelectGender;
      USparkTextView tvSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGender == null) {
        break missingId;
      }

      id = R.id.tvSelectNationality;
      USparkTextView tvSelectNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNationality == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the NullPointerException below.
      return new ViewGuardianRegistrationActivityBinding((ConstraintLayout) rootView,
          etGuardianConfirmedPassword, etGuardianEmail, etGuardianFirstnameEn,
          etGuardianLastnameEn, etGuardianPassword, tvConfirmedPasswordTitle, tvGenderTitle,
          tvGuardianEmailTitle, tvGuardianFirstnameEn, tvGuardianLastnameEn,
          tvGuardianPasswordTitle, tvGuardianRegisterTitle, tvNationalityTitle,
          tvPersonalInformationTitle, tvRegister, tvSelectGender, tvSelectNationality);
    }
    // Example: if etGuardianEmail were absent, the first lookup passes and the second breaks with
    // id equal to R.id.etGuardianEmail. The message then ends with its full resource name, of the
    // form package:id/etGuardianEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
