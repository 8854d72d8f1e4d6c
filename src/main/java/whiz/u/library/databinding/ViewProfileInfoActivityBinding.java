/*
 * Wraps an inflated profile-info view tree in an object that holds typed references to its root
 * ConstraintLayout, a LinearLayoutCompat, a SwipeRefreshLayout and eighteen USparkTextView
 * children. Either inflate overload builds the tree from R.layout.view_profile_info_activity and
 * hands it to bind. bind finds each required child by id and passes them all to the constructor,
 * and it can also be called on a tree that was inflated elsewhere. If any child is missing, bind
 * throws, so every instance it returns has all twenty-one fields set. The fields are final and
 * there is no other state, so an instance always reflects the tree it was built from.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewProfileInfoActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as LinearLayoutCompat, so the view with id clForm in the layout must be of that class
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clForm;

  @NonNull
  public final SwipeRefreshLayout srlProfileInfo;

  @NonNull
  public final USparkTextView tvAccountNumber;

  @NonNull
  public final USparkTextView tvAccountNumberTitle;

  @NonNull
  public final USparkTextView tvDateOfBirth;

  @NonNull
  public final USparkTextView tvDateOfBirthTitle;

  @NonNull
  public final USparkTextView tvIdentificationNumber;

  @NonNull
  public final USparkTextView tvIdentificationNumberTitle;

  @NonNull
  public final USparkTextView tvPhoneNumber;

  @NonNull
  public final USparkTextView tvPhoneNumberTitle;

  @NonNull
  public final USparkTextView tvStudentFirstNameEn;

  @NonNull
  public final USparkTextView tvStudentFirstNameEnTitle;

  @NonNull
  public final USparkTextView tvStudentFirstNameTh;

  @NonNull
  public final USparkTextView tvStudentFirstNameThTitle;

  @NonNull
  public final USparkTextView tvStudentLastNameEn;

  @NonNull
  public final USparkTextView tvStudentLastNameEnTitle;

  @NonNull
  public final USparkTextView tvStudentLastNameTh;

  @NonNull
  public final USparkTextView tvStudentLastNameThTitle;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewProfileInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clForm, @NonNull SwipeRefreshLayout srlProfileInfo,
      @NonNull USparkTextView tvAccountNumber, @NonNull USparkTextView tvAccountNumberTitle,
      @NonNull USparkTextView tvDateOfBirth, @NonNull USparkTextView tvDateOfBirthTitle,
      @NonNull USparkTextView tvIdentificationNumber,
      @NonNull USparkTextView tvIdentificationNumberTitle, @NonNull USparkTextView tvPhoneNumber,
      @NonNull USparkTextView tvPhoneNumberTitle, @NonNull USparkTextView tvStudentFirstNameEn,
      @NonNull USparkTextView tvStudentFirstNameEnTitle,
      @NonNull USparkTextView tvStudentFirstNameTh,
      @NonNull USparkTextView tvStudentFirstNameThTitle,
      @NonNull USparkTextView tvStudentLastNameEn,
      @NonNull USparkTextView tvStudentLastNameEnTitle,
      @NonNull USparkTextView tvStudentLastNameTh, @NonNull USparkTextView tvStudentLastNameThTitle,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clForm = clForm;
    this.srlProfileInfo = srlProfileInfo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthTitle = tvDateOfBirthTitle;
    this.tvIdentificationNumber = tvIdentificationNumber;
    this.tvIdentificationNumberTitle = tvIdentificationNumberTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvStudentFirstNameEn = tvStudentFirstNameEn;
    this.tvStudentFirstNameEnTitle = tvStudentFirstNameEnTitle;
    this.tvStudentFirstNameTh = tvStudentFirstNameTh;
    this.tvStudentFirstNameThTitle = tvStudentFirstNameThTitle;
    this.tvStudentLastNameEn = tvStudentLastNameEn;
    this.tvStudentLastNameEnTitle = tvStudentLastNameEnTitle;
    this.tvStudentLastNameTh = tvStudentLastNameTh;
    this.tvStudentLastNameThTitle = tvStudentLastNameThTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and stays detached until the caller adds it.
   */
  @NonNull
  public static ViewProfileInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root, and
    // any attaching is done separately just below.
    View root = inflater.inflate(R.layout.view_profile_info_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, since nothing
      // checks parent first.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, the exception comes after
    // the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ViewProfileInfoActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for the error message below.
    int id;
    // Each lookup that returns null breaks to the throw after this block, and the return inside is
    // reached only when all twenty lookups succeed. The lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.clForm;
      // findChildViewById looks the id up among the views under rootView and returns null when
      // none matches. The result is cast to the assignment's type, so a view with the right id but
      // the wrong class fails with ClassCastException rather than the missing-id error.
      LinearLayoutCompat clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.srlProfileInfo;
      SwipeRefreshLayout srlProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (srlProfileInfo == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      USparkTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberTitle;
      USparkTextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      USparkTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthTitle;
      USparkTextView tvDateOfBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthTitle == null) {
        break missingId;
      }

      id = R.id.tvIdentificationNumber;
      USparkTextView tvIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.tvIdentificationNumberTitle;
      USparkTextView tvIdentificationNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      USparkTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      USparkTextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentFirstNameEn;
      USparkTextView tvStudentFirstNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentFirstNameEn == null) {
        break missingId;
      }

      id = R.id.tvStudentFirstNameEnTitle;
      USparkTextView tvStudentFirstNameEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentFirstNameEnTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentFirstNameTh;
      USparkTextView tvStudentFirstNameTh = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentFirstNameTh == null) {
        break missingId;
      }

      id = R.id.tvStudentFirstNameThTitle;
      USparkTextView tvStudentFirstNameThTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentFirstNameThTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentLastNameEn;
      USparkTextView tvStudentLastNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLastNameEn == null) {
        break missingId;
      }

      id = R.id.tvStudentLastNameEnTitle;
      USparkTextView tvStudentLastNameEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLastNameEnTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentLastNameTh;
      USparkTextView tvStudentLastNameTh = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLastNameTh == null) {
        break missingId;
      }

      id = R.id.tvStudentLastNameThTitle;
      USparkTextView tvStudentLastNameThTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentLastNameThTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is reached only after every child is found; a
      // root of another class throws ClassCastException here.
      return new ViewProfileInfoActivityBinding((ConstraintLayout) rootView, clForm,
          srlProfileInfo, tvAccountNumber, tvAccountNumberTitle, tvDateOfBirth, tvDateOfBirthTitle,
          tvIdentificationNumber, tvIdentificationNumberTitle, tvPhoneNumber, tvPhoneNumberTitle,
          tvStudentFirstNameEn, tvStudentFirstNameEnTitle, tvStudentFirstNameTh,
          tvStudentFirstNameThTitle, tvStudentLastNameEn, tvStudentLastNameEnTitle,
          tvStudentLastNameTh, tvStudentLastNameThTitle, tvSubTitle, tvTitle);
    }
    // Example: if the tree lacks tvDateOfBirth, the first four lookups succeed and the fifth
    // breaks with id still R.id.tvDateOfBirth. getResourceName then turns it into a
    // "package:id/tvDateOfBirth" string, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
