/*
 * Lifecycle callbacks for a hosted component. The PendingAction classes invoke them through the
 * host's yearRange field, and the view that onCreateView returns is placed into a container by
 * OnCreateViewAction.
 */
package app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentCallbacks {
    void onAttach();

    void onCreate();

    void onResume();

    void onActivityCreated(Activity activity, Bundle savedInstanceState, Bundle arguments);

    void onPause();

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroyView();

    void onViewStateRestored(Bundle savedInstanceState);

    void onLowMemory();
}
