/*
 * Holds typed references to the 27 child views of the event detail layout and to its
 * ConstraintLayout root, so callers can reach them without repeated id lookups. A binding is made
 * either by inflate, which inflates R.layout.view_event_detail and hands the result to bind, or by
 * calling bind directly on a tree that is already inflated. bind looks up every child id in a
 * fixed order and passes the views with the root to the constructor. If any lookup fails it throws
 * rather than returning a partly filled binding. The instance only stores references, so whoever
 * inflated or attached the view tree keeps owning it.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Implementing ViewBinding lets generic code call getRoot on this binding without knowing which
 * layout it wraps.
 */
public final class ViewEventDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it receives, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView USparkTextView10;

  @NonNull
  public final USparkTextView USparkTextView13;

  @NonNull
  public final USparkTextView USparkTextView7;

  /**
   * gContact through gTicketType are ConstraintLayout Groups. Setting a Group's visibility changes
   * the visibility of every view it references, so one call shows or hides a whole section.
   */
  @NonNull
  public final Group gContact;

  @NonNull
  public final Group gDescription;

  @NonNull
  public final Group gOrganizer;

  @NonNull
  public final Group gTerm;

  @NonNull
  public final Group gTicketType;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivVenue;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llTicketType;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final ScrollView svEvent;

  @NonNull
  public final USparkTextView tvContactTitle;

  @NonNull
  public final USparkTextView tvDate;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvGetTicket;

  @NonNull
  public final USparkTextView tvOrganizer;

  @NonNull
  public final USparkTextView tvPlace;

  @NonNull
  public final USparkTextView tvTerm;

  @NonNull
  public final USparkTextView tvTicketType;

  @NonNull
  public final USparkTextView tvTime;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final View vPadding1;

  public ViewEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView USparkTextView10, @NonNull USparkTextView USparkTextView13,
      @NonNull USparkTextView USparkTextView7, @NonNull Group gContact,
      @NonNull Group gDescription, @NonNull Group gOrganizer, @NonNull Group gTerm,
      @NonNull Group gTicketType, @NonNull ImageView ivCover, @NonNull ImageView ivDate,
      @NonNull ImageView ivTime, @NonNull ImageView ivVenue, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llTicketType, @NonNull RecyclerView rvTicket,
      @NonNull ScrollView svEvent, @NonNull USparkTextView tvContactTitle,
      @NonNull USparkTextView tvDate, @NonNull USparkTextView tvDescription,
      @NonNull USparkTextView tvGetTicket, @NonNull USparkTextView tvOrganizer,
      @NonNull USparkTextView tvPlace, @NonNull USparkTextView tvTerm,
      @NonNull USparkTextView tvTicketType, @NonNull USparkTextView tvTime,
      @NonNull USparkTextView tvTitle, @NonNull View vPadding1) {
    this.rootView = rootView;
    this.USparkTextView10 = USparkTextView10;
    this.USparkTextView13 = USparkTextView13;
    this.USparkTextView7 = USparkTextView7;
    this.gContact = gContact;
    this.gDescription = gDescription;
    this.gOrganizer = gOrganizer;
    this.gTerm = gTerm;
    this.gTicketType = gTicketType;
    this.ivCover = ivCover;
    this.ivDate = ivDate;
    this.ivTime = ivTime;
    this.ivVenue = ivVenue;
    this.llContact = llContact;
    this.llTicketType = llTicketType;
    this.rvTicket = rvTicket;
    this.svEvent = svEvent;
    this.tvContactTitle = tvContactTitle;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvGetTicket = tvGetTicket;
    this.tvOrganizer = tvOrganizer;
    this.tvPlace = tvPlace;
    this.tvTerm = tvTerm;
    this.tvTicketType = tvTicketType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vPadding1 = vPadding1;
  }

  /**
   * Returns the same ConstraintLayout on every call. This is the view a caller adds to a hierarchy
   * or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root gets no layout params from a parent, and the
   * caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ViewEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true. With a non-null parent it
    // still builds layout params suited to parent, and it returns the inflated root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_event_detail, parent, false);
    // Attaching is done here, after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and names
    // the view that was not found.
    int id;
    // Lookups run in the listed order and leave the block at the first null. Only the first
    // missing id is reported: if tvDate and tvTitle were both absent, id would still hold
    // R.id.tvDate when control reaches the throw.
    missingId: {
      id = R.id.USparkTextView10;
      // findChildViewById searches the views below rootView and returns null instead of throwing
      // when the id is absent. That is why each result is tested before the next lookup.
      USparkTextView USparkTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (USparkTextView10 == null) {
        break missingId;
      }

      id = R.id.USparkTextView13;
      USparkTextView USparkTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (USparkTextView13 == null) {
        break missingId;
      }

      id = R.id.USparkTextView7;
      USparkTextView USparkTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (USparkTextView7 == null) {
        break missingId;
      }

      id = R.id.gContact;
      Group gContact = ViewBindings.findChildViewById(rootView, id);
      if (gContact == null) {
        break missingId;
      }

      id = R.id.gDescription;
      Group gDescription = ViewBindings.findChildViewById(rootView, id);
      if (gDescription == null) {
        break missingId;
      }

      id = R.id.gOrganizer;
      Group gOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (gOrganizer == null) {
        break missingId;
      }

      id = R.id.gTerm;
      Group gTerm = ViewBindings.findChildViewById(rootView, id);
      if (gTerm == null) {
        break missingId;
      }

      id = R.id.gTicketType;
      Group gTicketType = ViewBindings.findChildViewById(rootView, id);
      if (gTicketType == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivVenue;
      ImageView ivVenue = ViewBindings.findChildViewById(rootView, id);
      if (ivVenue == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llTicketType;
      LinearLayout llTicketType = ViewBindings.findChildViewById(rootView, id);
      if (llTicketType == null) {
        break missingId;
      }

      id = R.id.rvTicket;
      RecyclerView rvTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvTicket == null) {
        break missingId;
      }

      id = R.id.svEvent;
      ScrollView svEvent = ViewBindings.findChildViewById(rootView, id);
      if (svEvent == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      USparkTextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      USparkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGetTicket;
      USparkTextView tvGetTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTicket == null) {
        break missingId;
      }

      id = R.id.tvOrganizer;
      USparkTextView tvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      USparkTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      USparkTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTicketType;
      USparkTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      USparkTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vPadding1;
      View vPadding1 = ViewBindings.findChildViewById(rootView, id);
      if (vPadding1 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ViewEventDetailBinding((ConstraintLayout) rootView, USparkTextView10,
          USparkTextView13, USparkTextView7, gContact, gDescription, gOrganizer, gTerm,
          gTicketType, ivCover, ivDate, ivTime, ivVenue, llContact, llTicketType, rvTicket,
          svEvent, tvContactTitle, tvDate, tvDescription, tvGetTicket, tvOrganizer, tvPlace,
          tvTerm, tvTicketType, tvTime, tvTitle, vPadding1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name ending in id/ and the view's entry rather than a bare integer. The local
    // String may share its name with the label because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers either get a binding with every field set or this exception. Nothing partially bound
    // ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
