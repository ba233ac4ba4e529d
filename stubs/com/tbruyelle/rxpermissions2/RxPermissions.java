// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served by the registry. request(...) emits true
// at once when every permission is already granted; otherwise it asks the user through a headless child fragment
// of the given fragment (RxPermissionsFragment) and emits whether the user granted them all.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";

    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Must be subscribed to on the main thread. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) return Observable.just(true);
            return requestFragment().request(permissions);
        });
    }

    private RxPermissionsFragment requestFragment() {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        RxPermissionsFragment requestFragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (requestFragment == null) {
            requestFragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(requestFragment, TAG).commitNowAllowingStateLoss();
        }
        return requestFragment;
    }
}
