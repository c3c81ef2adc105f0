/*
 * Gives typed access to the fragment_pager layout: a FrameLayout root holding a ViewPager2 and an
 * AppCompatImageView. inflate builds the view tree and hands it to bind. bind looks up each child
 * by ID beneath the root and returns the binding only if both are present.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.belvifen.europa.R;

public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final AppCompatImageView splashImageView;

  private FragmentPagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 mainPager,
      @NonNull AppCompatImageView splashImageView) {
    this.rootView = rootView;
    this.mainPager = mainPager;
    this.splashImageView = splashImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the labeled block as soon as a lookup returns null, so id still holds the ID of
    // the first missing view. Lookups run in field order, so if both views are absent the error
    // names mainPager.
    missingId: {
      id = R.id.mainPager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.splashImageView;
      AppCompatImageView splashImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashImageView == null) {
        break missingId;
      }

      return new FragmentPagerBinding((FrameLayout) rootView, mainPager, splashImageView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // exception message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
