/*
 * Typed holder for an item_playlist row under a ConstraintLayout root: two ExtendTextView fields
 * from the by.vkatz.katzext library, two AppCompatImageView fields and one plain View. The inflate
 * overloads create the row and pass it to bind. bind checks five IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.vkatz.katzext.widgets.ExtendTextView;

import ru.belvifen.europa.R;

public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendTextView artistView;

  /**
   * Kept as a plain View because the lookup assigns to View, so any widget type under this ID is
   * accepted.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView playImageView;

  @NonNull
  public final ExtendTextView songView;

  private ItemPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull ExtendTextView artistView,
      @NonNull View delimiterView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView playImageView, @NonNull ExtendTextView songView) {
    this.rootView = rootView;
    this.artistView = artistView;
    this.delimiterView = delimiterView;
    this.imageView = imageView;
    this.playImageView = playImageView;
    this.songView = songView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set. For example, if imageView is missing and
    // the others exist, the message names imageView, and playImageView and songView are never
    // looked up.
    missingId: {
      id = R.id.artistView;
      // The assignment casts to ExtendTextView, so a different TextView class under this ID throws
      // ClassCastException rather than the missing-ID error.
      ExtendTextView artistView = ViewBindings.findChildViewById(rootView, id);
      if (artistView == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      AppCompatImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.songView;
      ExtendTextView songView = ViewBindings.findChildViewById(rootView, id);
      if (songView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemPlaylistBinding((ConstraintLayout) rootView, artistView, delimiterView,
          imageView, playImageView, songView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
