/*
 * Wraps the activity_root layout so callers get its event overlay, event image, fragment container
 * and root ConstraintLayout as typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by ID, stops at the
 * first one that is absent, and builds the immutable holder. bind can also be called directly on a
 * tree that was inflated elsewhere.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvifen.europa.R;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout eventLayout;

  @NonNull
  public final AppCompatImageView eventView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout rootActivityLayout;

  private ActivityRootBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout eventLayout,
      @NonNull AppCompatImageView eventView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ConstraintLayout rootActivityLayout) {
    this.rootView = rootView;
    this.eventLayout = eventLayout;
    this.eventView = eventView;
    this.fragmentContainerView = fragmentContainerView;
    this.rootActivityLayout = rootActivityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without attaching the view. Attaching is done by hand below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    missingId: {
      id = R.id.eventLayout;
      FrameLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.eventView;
      AppCompatImageView eventView = ViewBindings.findChildViewById(rootView, id);
      if (eventView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // rootActivityLayout is the root view itself, so the same object is stored both in rootView
      // and in this field. The root must therefore be a ConstraintLayout, or the casts fail.
      ConstraintLayout rootActivityLayout = (ConstraintLayout) rootView;

      return new ActivityRootBinding((ConstraintLayout) rootView, eventLayout, eventView,
          fragmentContainerView, rootActivityLayout);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if eventLayout is found but eventView is not, the message reports eventView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
