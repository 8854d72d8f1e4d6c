/*
 * Binds the views of the dialog_create_ticket_type layout to typed final fields, so callers can
 * use them without repeated id lookups. Callers either call an inflate overload, which inflates
 * the layout and passes its root to bind, or call bind directly on a root they already have. bind
 * looks up the seventeen child views by id in a fixed order. It builds the instance only when
 * every view is found, and otherwise throws an exception naming the first id it could not find.
 * The instance holds nothing but these references, fixed at construction.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogCreateTicketTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is a ScrollView distinct from
   * svAddTicket, which bind finds among its descendants.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbQuantity;

  @NonNull
  public final USparkEditText etDescription;

  @NonNull
  public final USparkEditText etPrice;

  @NonNull
  public final USparkEditText etQuantity;

  @NonNull
  public final USparkEditText etTicketName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView svAddTicket;

  @NonNull
  public final USparkTextView tvCreateTicket;

  @NonNull
  public final USparkTextView tvPriceTitle;

  @NonNull
  public final USparkTextView tvQuantityTitle;

  @NonNull
  public final USparkTextView tvSalesEndDateTitle;

  @NonNull
  public final USparkTextView tvSelectEndDate;

  @NonNull
  public final USparkTextView tvTicketDescriptionTitle;

  @NonNull
  public final USparkTextView tvTicketNameTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final USparkTextView tvUnlimitedSeat;

  /**
   * Takes every view as already found and does no lookup or null check itself, so any caller other
   * than bind must supply real, non-null views.
   */
  public DialogCreateTicketTypeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox cbQuantity, @NonNull USparkEditText etDescription,
      @NonNull USparkEditText etPrice, @NonNull USparkEditText etQuantity,
      @NonNull USparkEditText etTicketName, @NonNull Guideline guideline,
      @NonNull ImageView ivClose, @NonNull ScrollView svAddTicket,
      @NonNull USparkTextView tvCreateTicket, @NonNull USparkTextView tvPriceTitle,
      @NonNull USparkTextView tvQuantityTitle, @NonNull USparkTextView tvSalesEndDateTitle,
      @NonNull USparkTextView tvSelectEndDate, @NonNull USparkTextView tvTicketDescriptionTitle,
      @NonNull USparkTextView tvTicketNameTitle, @NonNull USparkTextView tvTitle,
      @NonNull USparkTextView tvUnlimitedSeat) {
    this.rootView = rootView;
    this.cbQuantity = cbQuantity;
    this.etDescription = etDescription;
    this.etPrice = etPrice;
    this.etQuantity = etQuantity;
    this.etTicketName = etTicketName;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.svAddTicket = svAddTicket;
    this.tvCreateTicket = tvCreateTicket;
    this.tvPriceTitle = tvPriceTitle;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvSalesEndDateTitle = tvSalesEndDateTitle;
    this.tvSelectEndDate = tvSelectEndDate;
    this.tvTicketDescriptionTitle = tvTicketDescriptionTitle;
    this.tvTicketNameTitle = tvTicketNameTitle;
    this.tvTitle = tvTitle;
    this.tvUnlimitedSeat = tvUnlimitedSeat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that bind received, typed as the ScrollView it was cast to.
    return rootView;
  }

  @NonNull
  public static DialogCreateTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root rather than the parent,
    // which is the view bind expects; attaching is done by hand below, so when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_create_ticket_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTicketTypeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the block's only
    // normal exit is the return, so the throw runs only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if the layout lacks
      // etPrice, cbQuantity and etDescription are found, id is left as R.id.etPrice, and the
      // exception names only etPrice even if later views are missing too.
      id = R.id.cbQuantity;
      AppCompatCheckBox cbQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cbQuantity == null) {
        break missingId;
      }

      id = R.id.etDescription;
      USparkEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etPrice;
      USparkEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      USparkEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.etTicketName;
      USparkEditText etTicketName = ViewBindings.findChildViewById(rootView, id);
      if (etTicketName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.svAddTicket;
      // Looked up under the root like the other children, so the layout must contain this second
      // ScrollView inside the root ScrollView.
      ScrollView svAddTicket = ViewBindings.findChildViewById(rootView, id);
      if (svAddTicket == null) {
        break missingId;
      }

      id = R.id.tvCreateTicket;
      USparkTextView tvCreateTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTicket == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      USparkTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantityTitle;
      USparkTextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tvSalesEndDateTitle;
      USparkTextView tvSalesEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectEndDate;
      USparkTextView tvSelectEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEndDate == null) {
        break missingId;
      }

      id = R.id.tvTicketDescriptionTitle;
      USparkTextView tvTicketDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketNameTitle;
      USparkTextView tvTicketNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNameTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedSeat;
      USparkTextView tvUnlimitedSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedSeat == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the layout root to be a
      // ScrollView, and any other root type fails here with a ClassCastException.
      return new DialogCreateTicketTypeBinding((ScrollView) rootView, cbQuantity, etDescription,
          etPrice, etQuantity, etTicketName, guideline, ivClose, svAddTicket, tvCreateTicket,
          tvPriceTitle, tvQuantityTitle, tvSalesEndDateTitle, tvSelectEndDate,
          tvTicketDescriptionTitle, tvTicketNameTitle, tvTitle, tvUnlimitedSeat);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry,
    // ending in id/etPrice in the example above), which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with an exception; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
