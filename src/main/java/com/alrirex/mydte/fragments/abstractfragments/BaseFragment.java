package com.alrirex.mydte.fragments.abstractfragments;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alrirex.mydte.interfaces.ProgressDialogHelper;
import com.alrirex.mydte.utils.FragmentUtil;

/**
 * Base {@link android.support.v4.app.Fragment} that they all should extend. If other
 * functionally that every {@link android.support.v4.app.Fragment} uses is needed, Add it here.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * {@inheritDoc}
     * <p/>
     * This overrides the default activity transition animation.
     *
     * @param intent The intent to start.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Must follow super.startActivity to replace that launch's transition; getActivity() must
        // be non-null, so call only while attached.
        getActivity().overridePendingTransition(2130968587, 2130968592);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Children are told only after this fragment has handled the result itself.
        forwardOnActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the hosting activity if it implements {@link ProgressDialogHelper}, otherwise a
     * helper that does nothing.
     *
     * @return The {@link ProgressDialogHelper} responsible for handling progress dialog callbacks.
     */
    public ProgressDialogHelper getProgressDialogHelper() {
        // Never returns null; without a helper activity each call makes a new helper that ignores
        // both calls.
        ProgressDialogHelper progresDialogHelper = null;
        if (getActivity() instanceof ProgressDialogHelper) {
            progresDialogHelper = (ProgressDialogHelper) getActivity();
        } else {
            progresDialogHelper = new ProgressDialogHelper() {
                @Override
                public void showProgressDialog(String message) {
                    // Do nothing
                }

                @Override
                public void dismissProgressDialog() {
                    // Do nothing
                }
            };
        }
        return progresDialogHelper;
    }

    /**
     * Checks to see if a child fragment with the id provided exists in the child fragment manager.
     *
     * @param fragmentId Fragment id to check for.
     * @return True if a child fragment with the id exists, otherwise false.
     */
    protected boolean hasChildFragment(int fragmentId) {
        return getChildFragmentManager().findFragmentById(fragmentId) != null;
    }


    /**
     * Replaces the content of the given container with the given fragment in the child
     * fragment manager.
     *
     * @param fragmentId The id of the container to place the fragment in.
     * @param fragment   The new sub-fragment.
     */
    protected void addChildFragment(int fragmentId, Fragment fragment) {
        // One animation is used for enter, exit, pop enter and pop exit; replace removes any
        // fragment already in that container.
        FragmentUtil.safeCommit(getChildFragmentManager().beginTransaction()
                .setCustomAnimations(
                        2130968584, 2130968584, 2130968584, 2130968584)
                .replace(fragmentId, fragment));
    }


    /**
     * Checks to see if fragment is {@link android.support.v4.app.Fragment#isDetached()},
     * {@link android.support.v4.app.Fragment#isRemoving()},
     * or not {@link android.support.v4.app.Fragment#isAdded()}
     *
     * @return true if the fragment is simply not currently in a valid functioning state
     */
    public boolean isInvalid() {
        // True before attachment, after detachment and while being removed, so callers can skip UI
        // work then.
        return isDetached() || isRemoving() || !isAdded();
    }

    /**
     * This function forwards onActivityResult() to it's children. Without this children
     * fragments won't get onActivityResult().
     *
     * @param requestCode application request code
     * @param resultCode  state result code
     * @param data        Intent containing results
     */
    private void forwardOnActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Null entries in the child list are skipped; grandchildren receive the result only if
        // their parent forwards it the same way.
        if (fragmentManager != null && fragmentManager.getFragments() != null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
