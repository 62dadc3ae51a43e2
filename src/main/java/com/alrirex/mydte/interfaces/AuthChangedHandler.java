/*
 * Supplies the navigation fragment to show for a given signed-in state.
 */
package com.alrirex.mydte.interfaces;

import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;

public interface AuthChangedHandler {

	BaseNavigationFragment getNewFragment(boolean isAuthed);

}
