/*
 * Binds the dialog_select_region layout and gives typed fields for a close icon, an included
 * frequency block and the regions RecyclerView under a ConstraintLayout root. inflate creates the
 * views and delegates to bind. bind checks the three IDs in order, wraps the included block in a
 * LayoutFrequencyBinding and throws on the first view that is absent.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvifen.europa.R;

public final class DialogSelectRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LayoutFrequencyBinding frequencyLayout;

  @NonNull
  public final RecyclerView regionsView;

  private DialogSelectRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull LayoutFrequencyBinding frequencyLayout,
      @NonNull RecyclerView regionsView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.frequencyLayout = frequencyLayout;
    this.regionsView = regionsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the explicit addView below, not by the inflater, so calling
    // with true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRegionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.frequencyLayout;
      // The included layout's root is looked up as a plain View and then handed to
      // LayoutFrequencyBinding.bind, which gives access to its children.
      View frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }
      LayoutFrequencyBinding binding_frequencyLayout = LayoutFrequencyBinding.bind(frequencyLayout);

      id = R.id.regionsView;
      RecyclerView regionsView = ViewBindings.findChildViewById(rootView, id);
      if (regionsView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogSelectRegionBinding((ConstraintLayout) rootView, closeButton,
          binding_frequencyLayout, regionsView);
    }
    // If closeButton and frequencyLayout exist but regionsView does not, id is R.id.regionsView
    // here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
