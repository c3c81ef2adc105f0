/*
 * Holds typed references to the views of the fragment_news layout: a LinearLayout root and one
 * RecyclerView found by ID. Callers either inflate the layout through one of the inflate
 * overloads, which all end in bind, or call bind on a root they already have. bind fails with a
 * NullPointerException naming the ID when the RecyclerView is absent, so a returned binding always
 * has both fields set.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvifen.europa.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newsItemsView;

  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newsItemsView) {
    this.rootView = rootView;
    this.newsItemsView = newsItemsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the root gets layout parameters
    // from the parent without being added to it. The addView below does the attaching, which means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newsItemsView;
      RecyclerView newsItemsView = ViewBindings.findChildViewById(rootView, id);
      if (newsItemsView == null) {
        break missingId;
      }

      return new FragmentNewsBinding((LinearLayout) rootView, newsItemsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
