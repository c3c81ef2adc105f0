/*
 * Collects typed references to the eleven named child views of the fragment_player layout under a
 * FrameLayout root, among them a media3 PlayerView and a RecyclerView. The frequencyLayout entry
 * is not a plain view but a LayoutFrequencyBinding wrapping the view found under that ID. The
 * inflate overloads all end in bind, which checks every ID in turn and throws a
 * NullPointerException naming the first one that is absent. A returned binding therefore always
 * has every field set.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvifen.europa.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final TextView artistView;

  /**
   * Holds a binding object rather than the view itself, so the nested layout's own children are
   * reached through this field.
   */
  @NonNull
  public final LayoutFrequencyBinding frequencyLayout;

  @NonNull
  public final AppCompatImageView playImageView;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatImageView playlistImageView;

  @NonNull
  public final AppCompatImageView songImageView;

  @NonNull
  public final TextView songView;

  @NonNull
  public final TextView stationTitleView;

  @NonNull
  public final RecyclerView stationsView;

  private FragmentPlayerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adsLayout,
      @NonNull TextView artistView, @NonNull LayoutFrequencyBinding frequencyLayout,
      @NonNull AppCompatImageView playImageView, @NonNull ConstraintLayout playLayout,
      @NonNull PlayerView playerView, @NonNull AppCompatImageView playlistImageView,
      @NonNull AppCompatImageView songImageView, @NonNull TextView songView,
      @NonNull TextView stationTitleView, @NonNull RecyclerView stationsView) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.artistView = artistView;
    this.frequencyLayout = frequencyLayout;
    this.playImageView = playImageView;
    this.playLayout = playLayout;
    this.playerView = playerView;
    this.playlistImageView = playlistImageView;
    this.songImageView = songImageView;
    this.songView = songView;
    this.stationTitleView = stationTitleView;
    this.stationsView = stationsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false while still passing parent for layout parameters. The
    // addView below attaches only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so a break leaves id on the view that was not
    // found. This order fixes which view is reported when several are absent: a layout lacking
    // both artistView and songView reports artistView, and the lookups after it never run.
    missingId: {
      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.artistView;
      TextView artistView = ViewBindings.findChildViewById(rootView, id);
      if (artistView == null) {
        break missingId;
      }

      id = R.id.frequencyLayout;
      // Assigned to a plain View because the next step wraps it in its own binding class rather
      // than using it directly.
      View frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }
      // Runs only after the outer view is confirmed non-null. A missing frequencyLayout therefore
      // leaves through break missingId, with id set to that view's ID.
      LayoutFrequencyBinding binding_frequencyLayout = LayoutFrequencyBinding.bind(frequencyLayout);

      id = R.id.playImageView;
      AppCompatImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playlistImageView;
      AppCompatImageView playlistImageView = ViewBindings.findChildViewById(rootView, id);
      if (playlistImageView == null) {
        break missingId;
      }

      id = R.id.songImageView;
      AppCompatImageView songImageView = ViewBindings.findChildViewById(rootView, id);
      if (songImageView == null) {
        break missingId;
      }

      id = R.id.songView;
      TextView songView = ViewBindings.findChildViewById(rootView, id);
      if (songView == null) {
        break missingId;
      }

      id = R.id.stationTitleView;
      TextView stationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (stationTitleView == null) {
        break missingId;
      }

      id = R.id.stationsView;
      RecyclerView stationsView = ViewBindings.findChildViewById(rootView, id);
      if (stationsView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view tree with another root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentPlayerBinding((FrameLayout) rootView, adsLayout, artistView,
          binding_frequencyLayout, playImageView, playLayout, playerView, playlistImageView,
          songImageView, songView, stationTitleView, stationsView);
    }
    // Reached only through a break, so id is the ID of the first view that was not found,
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
