package by.vkatz.katzext.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for katzext's ExtendTextView, which no registry serves: a plain text view.
 */
public class ExtendTextView extends AppCompatTextView {

  public ExtendTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
