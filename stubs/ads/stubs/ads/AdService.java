package stubs.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service behind BuildConfig.YANDEX_API_KEY, which is not rebuilt here: it
 * loads no ad, so it always reports that none shows.
 */
public final class AdService {

  public interface Listener {
    void onAdShown(boolean shown);
  }

  public AdService(Context context, String apiKey) {
  }

  public void bind(View playerView, ViewGroup adsLayout, Listener listener) {
    listener.onAdShown(false);
  }
}
