// Stand-in for XXPermissions' request fragment (com.hjq.permissions), which no registry serves: a
// headless fragment that asks the system for the permissions, reports to the callback and
// removes itself.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x4b50;
    private OnPermissionCallback mCallback;

    public static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, new ArrayList<>(permissions));
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCallback == null) {
            // Recreated by the system without a caller to answer: nothing to do.
            detach();
            return;
        }
        if (getArguments() != null && !getArguments().getBoolean("requested")) {
            getArguments().putBoolean("requested", true);
            List<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        Activity activity = getActivity();
        OnPermissionCallback callback = mCallback;
        detach();
        XXPermissions.deliver(activity, callback, granted, denied);
    }

    private void detach() {
        mCallback = null;
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
