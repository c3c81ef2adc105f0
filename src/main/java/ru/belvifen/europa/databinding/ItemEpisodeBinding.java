/*
 * Typed holder for one item_episode row: a LinearLayout root with two AppCompatTextView children
 * found by ID. The inflate overloads create the row and pass it to bind, which returns a binding
 * only when both text views are found. Otherwise bind throws a NullPointerException naming the
 * first missing ID.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvifen.europa.R;

public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView episodeDateView;

  @NonNull
  public final AppCompatTextView episodeNameView;

  private ItemEpisodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView episodeDateView, @NonNull AppCompatTextView episodeNameView) {
    this.rootView = rootView;
    this.episodeDateView = episodeDateView;
    this.episodeNameView = episodeNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the row layout parameters from the
    // parent while leaving the attaching to the caller. This is the form a RecyclerView adapter
    // needs, since the list adds its rows itself.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // break leaves id on the view that was not found. If only episodeNameView is absent, the
    // message names episodeNameView, because episodeDateView was checked first and found.
    missingId: {
      id = R.id.episodeDateView;
      AppCompatTextView episodeDateView = ViewBindings.findChildViewById(rootView, id);
      if (episodeDateView == null) {
        break missingId;
      }

      id = R.id.episodeNameView;
      AppCompatTextView episodeNameView = ViewBindings.findChildViewById(rootView, id);
      if (episodeNameView == null) {
        break missingId;
      }

      return new ItemEpisodeBinding((LinearLayout) rootView, episodeDateView, episodeNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
