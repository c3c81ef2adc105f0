/*
 * Binds the dialog_news_detail layout and exposes a category label, a close icon, an image, a
 * title and a TouchyWebView from the app's components package as fields. Both inflate overloads
 * end in bind, which looks up the five children in a fixed order and throws at the first missing
 * one. Only a complete set reaches the private constructor, so every field is non-null once the
 * binding is built.
 */
package ru.belvifen.europa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belvifen.europa.R;
import ru.belvifen.europa.presentation.components.TouchyWebView;

public final class DialogNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryNameView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TouchyWebView webView;

  private DialogNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryNameView, @NonNull AppCompatImageView closeView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleView,
      @NonNull TouchyWebView webView) {
    this.rootView = rootView;
    this.categoryNameView = categoryNameView;
    this.closeView = closeView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and then added by hand. The single-argument
    // overload passes a null parent, which works only because the flag is then false.
    View root = inflater.inflate(R.layout.dialog_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    missingId: {
      id = R.id.categoryNameView;
      AppCompatTextView categoryNameView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameView == null) {
        break missingId;
      }

      id = R.id.closeView;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The lookup is typed by its assignment target, so the view with this ID must be a
      // TouchyWebView, not a plain WebView.
      TouchyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogNewsDetailBinding((LinearLayout) rootView, categoryNameView, closeView,
          imageView, titleView, webView);
    }
    // Lookups run in the order categoryNameView, closeView, imageView, titleView, webView. If both
    // imageView and webView are missing, only imageView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
