/*
 * Contract for replacing, popping and dismissing navigation fragments, with options for the back
 * stack, the target container and transition animation.
 */
package com.alrirex.mydte.interfaces;

import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;

public interface GenericNavigationController {

	void changeFragment(BaseNavigationFragment newFragment, boolean backstack, int mainContainer, boolean transition);

	void changeFragmentWithAnimation(BaseNavigationFragment newFragment, boolean backstack);

	void changeFragmentWithAnimationOption(BaseNavigationFragment newFragment, boolean backstack, boolean animation);

	void popFragment();

	void popToTag(String name);

	void dismissNavigationController();

}
