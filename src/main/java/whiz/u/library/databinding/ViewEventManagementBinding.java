/*
 * Binds the view_event_management layout, holding typed references to its root ConstraintLayout
 * and thirty-eight children of six view classes. inflate builds the tree from the layout and
 * passes it to bind. bind looks up each child by id in a fixed order, then either constructs the
 * holder or throws a NullPointerException naming the first id not found. The constructor takes
 * every view by position, so adding or removing a view means changing the fields, the constructor
 * and bind together.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Every field is public and final, so callers read views directly and the references cannot be
 * replaced after construction.
 */
public final class ViewEventManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clImageRemarks and clInformation share the ConstraintLayout type with rootView, so only their
   * ids tell them apart; bind fetches each by id, not by position in the tree.
   */
  @NonNull
  public final ConstraintLayout clImageRemarks;

  @NonNull
  public final ConstraintLayout clInformation;

  /**
   * The seven USparkEditText fields are fetched with that declared type; if the layout puts a
   * different view class under one of these ids, the implicit cast in bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final USparkEditText etAboutEvent;

  @NonNull
  public final USparkEditText etContactNumber;

  @NonNull
  public final USparkEditText etEventName;

  @NonNull
  public final USparkEditText etEventVenue;

  @NonNull
  public final USparkEditText etFacebook;

  @NonNull
  public final USparkEditText etLINEId;

  @NonNull
  public final USparkEditText etTermsAndConditions;

  @NonNull
  public final ImageView ivAddTicketType;

  @NonNull
  public final ImageView ivEventImage;

  @NonNull
  public final ImageView ivImageRemarks;

  @NonNull
  public final ImageView ivSelectAudience;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * rvAudience and rvTicketType are only located here; this class sets no adapter or layout
   * manager on them, so code using the binding has to attach those itself.
   */
  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final RecyclerView rvTicketType;

  @NonNull
  public final NestedScrollView svAboutEvent;

  @NonNull
  public final NestedScrollView svTermsAndConditions;

  @NonNull
  public final USparkTextView tvCreateEvent;

  @NonNull
  public final USparkTextView tvImageRemarks;

  @NonNull
  public final USparkTextView tvLastUpdated;

  @NonNull
  public final USparkTextView tvSelectEndDate;

  @NonNull
  public final USparkTextView tvSelectEndTime;

  @NonNull
  public final USparkTextView tvSelectStartDate;

  @NonNull
  public final USparkTextView tvSelectStartTime;

  /**
   * Fields sort their names as text, which puts tvText10 through tvText13 ahead of tvText2. bind
   * follows the same order, so if both tvText2 and tvText10 are missing the error names tvText10.
   */
  @NonNull
  public final USparkTextView tvText10;

  @NonNull
  public final USparkTextView tvText11;

  @NonNull
  public final USparkTextView tvText12;

  @NonNull
  public final USparkTextView tvText13;

  @NonNull
  public final USparkTextView tvText2;

  @NonNull
  public final USparkTextView tvText3;

  @NonNull
  public final USparkTextView tvText4;

  @NonNull
  public final USparkTextView tvText5;

  @NonNull
  public final USparkTextView tvText6;

  @NonNull
  public final USparkTextView tvText7;

  @NonNull
  public final USparkTextView tvText8;

  @NonNull
  public final USparkTextView tvText9;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewEventManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageRemarks, @NonNull ConstraintLayout clInformation,
      @NonNull USparkEditText etAboutEvent, @NonNull USparkEditText etContactNumber,
      @NonNull USparkEditText etEventName, @NonNull USparkEditText etEventVenue,
      @NonNull USparkEditText etFacebook, @NonNull USparkEditText etLINEId,
      @NonNull USparkEditText etTermsAndConditions, @NonNull ImageView ivAddTicketType,
      @NonNull ImageView ivEventImage, @NonNull ImageView ivImageRemarks,
      @NonNull ImageView ivSelectAudience, @NonNull NestedScrollView nsvContainer,
      @NonNull RecyclerView rvAudience, @NonNull RecyclerView rvTicketType,
      @NonNull NestedScrollView svAboutEvent, @NonNull NestedScrollView svTermsAndConditions,
      @NonNull USparkTextView tvCreateEvent, @NonNull USparkTextView tvImageRemarks,
      @NonNull USparkTextView tvLastUpdated, @NonNull USparkTextView tvSelectEndDate,
      @NonNull USparkTextView tvSelectEndTime, @NonNull USparkTextView tvSelectStartDate,
      @NonNull USparkTextView tvSelectStartTime, @NonNull USparkTextView tvText10,
      @NonNull USparkTextView tvText11, @NonNull USparkTextView tvText12,
      @NonNull USparkTextView tvText13, @NonNull USparkTextView tvText2,
      @NonNull USparkTextView tvText3, @NonNull USparkTextView tvText4,
      @NonNull USparkTextView tvText5, @NonNull USparkTextView tvText6,
      @NonNull USparkTextView tvText7, @NonNull USparkTextView tvText8,
      @NonNull USparkTextView tvText9, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clImageRemarks = clImageRemarks;
    this.clInformation = clInformation;
    this.etAboutEvent = etAboutEvent;
    this.etContactNumber = etContactNumber;
    this.etEventName = etEventName;
    this.etEventVenue = etEventVenue;
    this.etFacebook = etFacebook;
    this.etLINEId = etLINEId;
    this.etTermsAndConditions = etTermsAndConditions;
    this.ivAddTicketType = ivAddTicketType;
    this.ivEventImage = ivEventImage;
    this.ivImageRemarks = ivImageRemarks;
    this.ivSelectAudience = ivSelectAudience;
    this.nsvContainer = nsvContainer;
    this.rvAudience = rvAudience;
    this.rvTicketType = rvTicketType;
    this.svAboutEvent = svAboutEvent;
    this.svTermsAndConditions = svTermsAndConditions;
    this.tvCreateEvent = tvCreateEvent;
    this.tvImageRemarks = tvImageRemarks;
    this.tvLastUpdated = tvLastUpdated;
    this.tvSelectEndDate = tvSelectEndDate;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvSelectStartDate = tvSelectStartDate;
    this.tvSelectStartTime = tvSelectStartTime;
    this.tvText10 = tvText10;
    this.tvText11 = tvText11;
    this.tvText12 = tvText12;
    this.tvText13 = tvText13;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
    this.tvText9 = tvText9;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself; the narrower return type still satisfies the
    // ViewBinding contract, which declares View.
    return rootView;
  }

  @NonNull
  public static ViewEventManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the three-argument form
    // supplies them when the root will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params matching
    // parent while leaving attachment to the addView call below; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_event_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewEventManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error code, with id still set to the lookup that
    // failed. Example: if the first eight lookups succeed and etTermsAndConditions is absent, id
    // equals R.id.etTermsAndConditions, the remaining twenty-nine lookups are skipped and the
    // message names that id.
    missingId: {
      id = R.id.clImageRemarks;
      // findChildViewById is generic, so the result type comes from this local's declaration; the
      // null check below only catches an absent view, not a view of the wrong class.
      ConstraintLayout clImageRemarks = ViewBindings.findChildViewById(rootView, id);
      if (clImageRemarks == null) {
        break missingId;
      }

      id = R.id.clInformation;
      ConstraintLayout clInformation = ViewBindings.findChildViewById(rootView, id);
      if (clInformation == null) {
        break missingId;
      }

      id = R.id.etAboutEvent;
      USparkEditText etAboutEvent = ViewBindings.findChildViewById(rootView, id);
      if (etAboutEvent == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      USparkEditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etEventName;
      USparkEditText etEventName = ViewBindings.findChildViewById(rootView, id);
      if (etEventName == null) {
        break missingId;
      }

      id = R.id.etEventVenue;
      USparkEditText etEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (etEventVenue == null) {
        break missingId;
      }

      id = R.id.etFacebook;
      USparkEditText etFacebook = ViewBindings.findChildViewById(rootView, id);
      if (etFacebook == null) {
        break missingId;
      }

      id = R.id.etLINEId;
      USparkEditText etLINEId = ViewBindings.findChildViewById(rootView, id);
      if (etLINEId == null) {
        break missingId;
      }

      id = R.id.etTermsAndConditions;
      USparkEditText etTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (etTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ivAddTicketType;
      ImageView ivAddTicketType = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTicketType == null) {
        break missingId;
      }

      id = R.id.ivEventImage;
      ImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventImage == null) {
        break missingId;
      }

      id = R.id.ivImageRemarks;
      ImageView ivImageRemarks = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRemarks == null) {
        break missingId;
      }

      id = R.id.ivSelectAudience;
      ImageView ivSelectAudience = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAudience == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvAudience;
      RecyclerView rvAudience = ViewBindings.findChildViewById(rootView, id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.rvTicketType;
      RecyclerView rvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketType == null) {
        break missingId;
      }

      id = R.id.svAboutEvent;
      NestedScrollView svAboutEvent = ViewBindings.findChildViewById(rootView, id);
      if (svAboutEvent == null) {
        break missingId;
      }

      id = R.id.svTermsAndConditions;
      NestedScrollView svTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (svTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvCreateEvent;
      USparkTextView tvCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateEvent == null) {
        break missingId;
      }

      id = R.id.tvImageRemarks;
      USparkTextView tvImageRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvImageRemarks == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      USparkTextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvSelectEndDate;
      USparkTextView tvSelectEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEndDate == null) {
        break missingId;
      }

      id = R.id.tvSelectEndTime;
      USparkTextView tvSelectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEndTime == null) {
        break missingId;
      }

      id = R.id.tvSelectStartDate;
      USparkTextView tvSelectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStartDate == null) {
        break missingId;
      }

      id = R.id.tvSelectStartTime;
      USparkTextView tvSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStartTime == null) {
        break missingId;
      }

      id = R.id.tvText10;
      USparkTextView tvText10 = ViewBindings.findChildViewById(rootView, id);
      if (tvText10 == null) {
        break missingId;
      }

      id = R.id.tvText11;
      USparkTextView tvText11 = ViewBindings.findChildViewById(rootView, id);
      if (tvText11 == null) {
        break missingId;
      }

      id = R.id.tvText12;
      USparkTextView tvText12 = ViewBindings.findChildViewById(rootView, id);
      if (tvText12 == null) {
        break missingId;
      }

      id = R.id.tvText13;
      USparkTextView tvText13 = ViewBindings.findChildViewById(rootView, id);
      if (tvText13 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      USparkTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      USparkTextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      USparkTextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      USparkTextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      USparkTextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText7;
      USparkTextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.tvText8;
      USparkTextView tvText8 = ViewBindings.findChildViewById(rootView, id);
      if (tvText8 == null) {
        break missingId;
      }

      id = R.id.tvText9;
      USparkTextView tvText9 = ViewBindings.findChildViewById(rootView, id);
      if (tvText9 == null) {
        break missingId;
      }

      // tvTitle is last in order, so it is reached only after all thirty-seven other children were
      // found. The same R.id.tvTitle constant appears in the event list bindings, and which view
      // it finds depends only on the tree passed in as rootView.
      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, which bind does not check beforehand.
      return new ViewEventManagementBinding((ConstraintLayout) rootView, clImageRemarks,
          clInformation, etAboutEvent, etContactNumber, etEventName, etEventVenue, etFacebook,
          etLINEId, etTermsAndConditions, ivAddTicketType, ivEventImage, ivImageRemarks,
          ivSelectAudience, nsvContainer, rvAudience, rvTicketType, svAboutEvent,
          svTermsAndConditions, tvCreateEvent, tvImageRemarks, tvLastUpdated, tvSelectEndDate,
          tvSelectEndTime, tvSelectStartDate, tvSelectStartTime, tvText10, tvText11, tvText12,
          tvText13, tvText2, tvText3, tvText4, tvText5, tvText6, tvText7, tvText8, tvText9, tvTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry form, so the message shows a
    // readable id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning null, callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
