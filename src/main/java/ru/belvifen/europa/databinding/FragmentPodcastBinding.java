/*
 * Typed access to the fragment_podcast layout: a LinearLayout root with ten named children. These
 * include a RecyclerView, several text views, three image views, and a ProgressBar together with a
 * TouchLinearLayout from the app's components package. The inflate overloads build the tree and
 * pass it to bind, which looks up each ID in a fixed order. A returned binding has every field
 * non-null; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvifen.europa.R;
import ru.belvifen.europa.presentation.components.TouchLinearLayout;

public final class FragmentPodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView currentEpisodeDateView;

  @NonNull
  public final AppCompatTextView currentEpisodeDescriptionView;

  @NonNull
  public final RecyclerView episodesView;

  @NonNull
  public final AppCompatImageView playImageView;

  @NonNull
  public final TextView podcastNameView;

  @NonNull
  public final AppCompatTextView podcastsTitleView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field is typed to the app's own TouchLinearLayout, so the view under progressLayout in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final TouchLinearLayout progressLayout;

  @NonNull
  public final AppCompatImageView timeBackImageView;

  @NonNull
  public final AppCompatImageView timeForwardImageView;

  private FragmentPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView currentEpisodeDateView,
      @NonNull AppCompatTextView currentEpisodeDescriptionView,
      @NonNull RecyclerView episodesView, @NonNull AppCompatImageView playImageView,
      @NonNull TextView podcastNameView, @NonNull AppCompatTextView podcastsTitleView,
      @NonNull ProgressBar progressBar, @NonNull TouchLinearLayout progressLayout,
      @NonNull AppCompatImageView timeBackImageView,
      @NonNull AppCompatImageView timeForwardImageView) {
    this.rootView = rootView;
    this.currentEpisodeDateView = currentEpisodeDateView;
    this.currentEpisodeDescriptionView = currentEpisodeDescriptionView;
    this.episodesView = episodesView;
    this.playImageView = playImageView;
    this.podcastNameView = podcastNameView;
    this.podcastsTitleView = podcastsTitleView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.timeBackImageView = timeBackImageView;
    this.timeForwardImageView = timeForwardImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from the parent
    // without adding it. Attaching is left to the addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastBinding bind(@NonNull View rootView) {
    int id;
    // break exits this block on the first failed lookup, leaving id on that view's ID for the
    // message after the block. For example, with currentEpisodeDateView present and episodesView
    // absent, id ends as episodesView, and the seven lookups after it are skipped.
    missingId: {
      id = R.id.currentEpisodeDateView;
      AppCompatTextView currentEpisodeDateView = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisodeDateView == null) {
        break missingId;
      }

      id = R.id.currentEpisodeDescriptionView;
      AppCompatTextView currentEpisodeDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisodeDescriptionView == null) {
        break missingId;
      }

      id = R.id.episodesView;
      RecyclerView episodesView = ViewBindings.findChildViewById(rootView, id);
      if (episodesView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      AppCompatImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.podcastNameView;
      TextView podcastNameView = ViewBindings.findChildViewById(rootView, id);
      if (podcastNameView == null) {
        break missingId;
      }

      id = R.id.podcastsTitleView;
      AppCompatTextView podcastsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (podcastsTitleView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // findChildViewById is generic, so the cast to TouchLinearLayout happens at this assignment.
      // A plain LinearLayout under this ID would throw ClassCastException instead of reaching the
      // missing-ID path.
      TouchLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.timeBackImageView;
      AppCompatImageView timeBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeBackImageView == null) {
        break missingId;
      }

      id = R.id.timeForwardImageView;
      AppCompatImageView timeForwardImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeForwardImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a tree whose top view is a
      // LinearLayout or a subclass of it.
      return new FragmentPodcastBinding((LinearLayout) rootView, currentEpisodeDateView,
          currentEpisodeDescriptionView, episodesView, playImageView, podcastNameView,
          podcastsTitleView, progressBar, progressLayout, timeBackImageView, timeForwardImageView);
    }
    // Turns the numeric ID of the missing view into its resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
