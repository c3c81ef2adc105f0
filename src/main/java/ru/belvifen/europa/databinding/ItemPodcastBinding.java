/*
 * Wraps an item_podcast row whose whole layout is a single AppCompatTextView root, so the binding
 * exposes nothing beyond getRoot.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.belvifen.europa.R;

public final class ItemPodcastBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemPodcastBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail first, so this explicit check is what stops a null
    // root from being stored and later returned from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated layout's top view to be an AppCompatTextView; otherwise
    // ClassCastException is thrown.
    return new ItemPodcastBinding((AppCompatTextView) rootView);
  }
}
