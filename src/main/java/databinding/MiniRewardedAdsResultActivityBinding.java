package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import addons.minecraft.pe.free.R;

/** The views of the rewarded ads result screen (mini_rewarded_ads_result_activity). */
public final class MiniRewardedAdsResultActivityBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView resultTextView;

    @NonNull
    public final View closeButton;

    private MiniRewardedAdsResultActivityBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.backgroundView = rootView.findViewById(R.id.backgroundView);
        this.titleTextView = rootView.findViewById(R.id.titleTextView);
        this.resultTextView = rootView.findViewById(R.id.resultTextView);
        this.closeButton = rootView.findViewById(R.id.closeButton);
    }

    @NonNull
    public static MiniRewardedAdsResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return new MiniRewardedAdsResultActivityBinding(
                inflater.inflate(mini.moon.ads.R.layout.mini_rewarded_ads_result_activity, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
