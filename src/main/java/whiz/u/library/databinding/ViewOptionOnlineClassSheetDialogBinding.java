/*
 * Wraps the inflated online class sheet dialog layout in one object whose final fields point
 * straight at its child views, so callers skip their own ID lookups. Callers either inflate the
 * layout, which always ends in bind, or call bind on a root they already hold. bind resolves every
 * child by ID in a fixed order and builds the holder only if all of them are found; otherwise it
 * throws, naming the first ID it could not find. The holder keeps no state beyond these
 * references, and getRoot hands back the same root that bind received.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Each field is assigned once in the constructor and never reassigned, so a holder always points
 * at the views of one inflated layout.
 */
public final class ViewOptionOnlineClassSheetDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind; a root of any other class makes
   * that cast throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clClassTeams;

  @NonNull
  public final ConstraintLayout clInputNamePlatform;

  @NonNull
  public final ConstraintLayout clInputUrl;

  @NonNull
  public final ConstraintLayout clPlatformName;

  @NonNull
  public final USparkEditText etOnlineClassName;

  @NonNull
  public final USparkEditText etOnlineClassUrl;

  @NonNull
  public final ImageView ivPlatformIcon;

  @NonNull
  public final SwitchCompat sEnableShowOnlyProvider;

  @NonNull
  public final SwitchCompat sGenerateMSTeamsURL;

  @NonNull
  public final USparkTextView textView31;

  @NonNull
  public final USparkTextView tvCancel;

  @NonNull
  public final USparkTextView tvGenerateBy;

  @NonNull
  public final USparkTextView tvOnlineClassName;

  @NonNull
  public final USparkTextView tvOnlineClassTitle;

  @NonNull
  public final USparkTextView tvOnlineClassUrlTitle;

  @NonNull
  public final USparkTextView tvPlatformName;

  @NonNull
  public final USparkTextView tvPlatformTitle;

  @NonNull
  public final USparkTextView tvSave;

  @NonNull
  public final USparkTextView tvShow;

  /**
   * Stores the references exactly as passed without checking them, so the non-null guarantee on
   * the fields comes from bind, which calls this only after every lookup has succeeded.
   */
  public ViewOptionOnlineClassSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull ConstraintLayout clClassTeams,
      @NonNull ConstraintLayout clInputNamePlatform, @NonNull ConstraintLayout clInputUrl,
      @NonNull ConstraintLayout clPlatformName, @NonNull USparkEditText etOnlineClassName,
      @NonNull USparkEditText etOnlineClassUrl, @NonNull ImageView ivPlatformIcon,
      @NonNull SwitchCompat sEnableShowOnlyProvider, @NonNull SwitchCompat sGenerateMSTeamsURL,
      @NonNull USparkTextView textView31, @NonNull USparkTextView tvCancel,
      @NonNull USparkTextView tvGenerateBy, @NonNull USparkTextView tvOnlineClassName,
      @NonNull USparkTextView tvOnlineClassTitle, @NonNull USparkTextView tvOnlineClassUrlTitle,
      @NonNull USparkTextView tvPlatformName, @NonNull USparkTextView tvPlatformTitle,
      @NonNull USparkTextView tvSave, @NonNull USparkTextView tvShow) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.clClassTeams = clClassTeams;
    this.clInputNamePlatform = clInputNamePlatform;
    this.clInputUrl = clInputUrl;
    this.clPlatformName = clPlatformName;
    this.etOnlineClassName = etOnlineClassName;
    this.etOnlineClassUrl = etOnlineClassUrl;
    this.ivPlatformIcon = ivPlatformIcon;
    this.sEnableShowOnlyProvider = sEnableShowOnlyProvider;
    this.sGenerateMSTeamsURL = sGenerateMSTeamsURL;
    this.textView31 = textView31;
    this.tvCancel = tvCancel;
    this.tvGenerateBy = tvGenerateBy;
    this.tvOnlineClassName = tvOnlineClassName;
    this.tvOnlineClassTitle = tvOnlineClassTitle;
    this.tvOnlineClassUrlTitle = tvOnlineClassUrlTitle;
    this.tvPlatformName = tvPlatformName;
    this.tvPlatformTitle = tvPlatformTitle;
    this.tvSave = tvSave;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is the view a caller attaches or displays, not any of
    // the children.
    return rootView;
  }

  @NonNull
  public static ViewOptionOnlineClassSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached, and layout params
    // that depend on a parent are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionOnlineClassSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off so that the return value is the layout's own root;
    // asking the inflater to attach would return the parent instead. The parent, when given, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_option_online_class_sheet_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are resolved on the inflated root whether or not it was just added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewOptionOnlineClassSheetDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. The block's last statement returns, so the code after the block runs only on a
    // break.
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so if both barrier and tvSave were
      // absent, only barrier would be reported.
      id = R.id.barrier;
      // A null result means no descendant of the root carries this ID. If the view with the ID is
      // not of the local variable's type, the assignment throws ClassCastException instead.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.clClassTeams;
      ConstraintLayout clClassTeams = ViewBindings.findChildViewById(rootView, id);
      if (clClassTeams == null) {
        break missingId;
      }

      id = R.id.clInputNamePlatform;
      ConstraintLayout clInputNamePlatform = ViewBindings.findChildViewById(rootView, id);
      if (clInputNamePlatform == null) {
        break missingId;
      }

      id = R.id.clInputUrl;
      ConstraintLayout clInputUrl = ViewBindings.findChildViewById(rootView, id);
      if (clInputUrl == null) {
        break missingId;
      }

      id = R.id.clPlatformName;
      ConstraintLayout clPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (clPlatformName == null) {
        break missingId;
      }

      id = R.id.etOnlineClassName;
      USparkEditText etOnlineClassName = ViewBindings.findChildViewById(rootView, id);
      if (etOnlineClassName == null) {
        break missingId;
      }

      id = R.id.etOnlineClassUrl;
      USparkEditText etOnlineClassUrl = ViewBindings.findChildViewById(rootView, id);
      if (etOnlineClassUrl == null) {
        break missingId;
      }

      id = R.id.ivPlatformIcon;
      ImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.sEnableShowOnlyProvider;
      SwitchCompat sEnableShowOnlyProvider = ViewBindings.findChildViewById(rootView, id);
      if (sEnableShowOnlyProvider == null) {
        break missingId;
      }

      // Switches are looked up as SwitchCompat, so the layout must use that class or a subclass
      // for these IDs.
      id = R.id.sGenerateMSTeamsURL;
      SwitchCompat sGenerateMSTeamsURL = ViewBindings.findChildViewById(rootView, id);
      if (sGenerateMSTeamsURL == null) {
        break missingId;
      }

      id = R.id.textView31;
      USparkTextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      USparkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGenerateBy;
      USparkTextView tvGenerateBy = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateBy == null) {
        break missingId;
      }

      id = R.id.tvOnlineClassName;
      USparkTextView tvOnlineClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineClassName == null) {
        break missingId;
      }

      id = R.id.tvOnlineClassTitle;
      USparkTextView tvOnlineClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineClassTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlineClassUrlTitle;
      USparkTextView tvOnlineClassUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineClassUrlTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformName;
      USparkTextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tvPlatformTitle;
      USparkTextView tvPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      USparkTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This is the last of the 21 required lookups; passing it means every local below is
      // non-null.
      id = R.id.tvShow;
      USparkTextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Only reached after all 21 children have been found, so the constructor never receives a
      // null child.
      return new ViewOptionOnlineClassSheetDialogBinding((ConstraintLayout) rootView, barrier,
          barrier2, clClassTeams, clInputNamePlatform, clInputUrl, clPlatformName, etOnlineClassName,
          etOnlineClassUrl, ivPlatformIcon, sEnableShowOnlyProvider, sGenerateMSTeamsURL,
          textView31, tvCancel, tvGenerateBy, tvOnlineClassName, tvOnlineClassTitle,
          tvOnlineClassUrlTitle, tvPlatformName, tvPlatformTitle, tvSave, tvShow);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial holder, so callers either get every field filled or no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
