/*
 * Binds the dialog_playlist layout: a ConstraintLayout root with a close icon, a NestedScrollView,
 * an included frequency block, a label and two RecyclerViews. inflate creates the tree and calls
 * bind, which resolves each child by ID in declaration order and throws with the name of the first
 * missing one. The frequency block is exposed as a nested LayoutFrequencyBinding rather than a raw
 * view, so its own children are reached through that object.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvifen.europa.R;

public final class DialogPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * Nested binding for the included frequency layout, built in bind from the view found under
   * R.id.frequencyLayout.
   */
  @NonNull
  public final LayoutFrequencyBinding frequencyLayout;

  @NonNull
  public final TextView nextSongLabelView;

  @NonNull
  public final RecyclerView nextSongListView;

  @NonNull
  public final RecyclerView playListView;

  private DialogPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull NestedScrollView contentView,
      @NonNull LayoutFrequencyBinding frequencyLayout, @NonNull TextView nextSongLabelView,
      @NonNull RecyclerView nextSongListView, @NonNull RecyclerView playListView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.frequencyLayout = frequencyLayout;
    this.nextSongLabelView = nextSongLabelView;
    this.nextSongListView = nextSongListView;
    this.playListView = playListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, the root is added
    // to parent below, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frequencyLayout;
      // This is fetched as a plain View because it is the root of an included layout. Its typed
      // children come from the nested binding created next.
      View frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. It therefore executes even when
      // nextSongLabelView or a RecyclerView later turns out to be missing and bind throws.
      LayoutFrequencyBinding binding_frequencyLayout = LayoutFrequencyBinding.bind(frequencyLayout);

      id = R.id.nextSongLabelView;
      TextView nextSongLabelView = ViewBindings.findChildViewById(rootView, id);
      if (nextSongLabelView == null) {
        break missingId;
      }

      id = R.id.nextSongListView;
      RecyclerView nextSongListView = ViewBindings.findChildViewById(rootView, id);
      if (nextSongListView == null) {
        break missingId;
      }

      id = R.id.playListView;
      RecyclerView playListView = ViewBindings.findChildViewById(rootView, id);
      if (playListView == null) {
        break missingId;
      }

      return new DialogPlaylistBinding((ConstraintLayout) rootView, closeButton, contentView,
          binding_frequencyLayout, nextSongLabelView, nextSongListView, playListView);
    }
    // For example, if every view up to nextSongLabelView is found but nextSongListView is not, id
    // holds R.id.nextSongListView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
