/*
 * Binds the fragment_directory_dialog layout, a LinearLayout root holding a close text view, a
 * DirectoryContactBlockGroup and a DirectoryInformationBlock. The inflate methods build the view
 * tree and hand it to bind, which finds each child by id and returns an instance whose final
 * fields keep those references. The two block fields carry the vAdvisor names of their layout ids
 * while holding the directory widget types, so a change to either id means a matching change to
 * the field and lookup here.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.directory.directory_dialog.DirectoryContactBlockGroup;
import whiz.u.library.widget.directory.directory_dialog.DirectoryInformationBlock;
import whiz.u.library.widget.general.USparkTextView;

public final class FragmentDirectoryDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final USparkTextView tvCloseButton;

  @NonNull
  public final DirectoryContactBlockGroup vAdvisorContactBlockGroup;

  @NonNull
  public final DirectoryInformationBlock vAdvisorInformationBlock;

  public FragmentDirectoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull USparkTextView tvCloseButton,
      @NonNull DirectoryContactBlockGroup vAdvisorContactBlockGroup,
      @NonNull DirectoryInformationBlock vAdvisorInformationBlock) {
    this.rootView = rootView;
    this.tvCloseButton = tvCloseButton;
    this.vAdvisorContactBlockGroup = vAdvisorContactBlockGroup;
    this.vAdvisorInformationBlock = vAdvisorInformationBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_directory_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCloseButton;
      USparkTextView tvCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseButton == null) {
        break missingId;
      }

      id = R.id.vAdvisorContactBlockGroup;
      // findChildViewById hands back the view typed as this local. A view with this id but of
      // another class fails here with a ClassCastException rather than a null.
      DirectoryContactBlockGroup vAdvisorContactBlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisorContactBlockGroup == null) {
        break missingId;
      }

      id = R.id.vAdvisorInformationBlock;
      DirectoryInformationBlock vAdvisorInformationBlock = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisorInformationBlock == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. bind on any other view type throws
      // ClassCastException once all three children are found.
      return new FragmentDirectoryDialogBinding((LinearLayout) rootView, tvCloseButton,
          vAdvisorContactBlockGroup, vAdvisorInformationBlock);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, a layout without tvCloseButton yields the name for R.id.tvCloseButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
