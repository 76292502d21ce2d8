/*
 * A replacement of the library PictureSelector (com.luck.picture.lib), written for this project
 * from its callers; its permissions part asks Android through the support library. Only what the
 * project calls is here.
 */
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Asks Android for permissions when the Observable is subscribed to: those already granted are
 * reported at once; for the others the system's request is made (through a fragment without a view
 * added to the activity, which gets the answer) and they are reported with the answer. Emits on
 * the main thread.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** One Permission per name, in the order given, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitAll(emitter, permissions, null, null);
                return;
            }
            RequestFragment fragment = requestFragment();
            fragment.request(missing.toArray(new String[0]), (names, results) ->
                    emitAll(emitter, permissions, names, results));
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void emitAll(ObservableEmitter<Permission> emitter, String[] permissions,
                         String[] asked, int[] results) {
        for (String permission : permissions) {
            boolean granted = isGranted(permission);
            if (asked != null) {
                for (int i = 0; i < asked.length && i < results.length; i++) {
                    if (asked[i].equals(permission)) {
                        granted = results[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
            }
            emitter.onNext(new Permission(permission, granted));
        }
        emitter.onComplete();
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    interface ResultCallback {
        void onResult(String[] permissions, int[] grantResults);
    }

    /** Makes the system's request and gets its answer. */
    public static class RequestFragment extends Fragment {
        private ResultCallback mCallback;

        void request(String[] permissions, ResultCallback callback) {
            mCallback = callback;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
            if (requestCode == REQUEST_CODE && mCallback != null) {
                ResultCallback callback = mCallback;
                mCallback = null;
                callback.onResult(permissions, grantResults);
            }
        }
    }
}
