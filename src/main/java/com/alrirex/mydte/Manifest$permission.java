package com.alrirex.mydte;

/**
 * Custom permission names of this package.
 */
public final class Manifest$permission {
	
	/**
	 * MY_PACKAGE_NAME.permission.MAPS_RECEIVE.
	 */
	public static final String MAPS_RECEIVE = "com.alrirex.mydte.permission.MAPS_RECEIVE";
	
	/**
     * MY_PACKAGE_NAME.permission.C2D_MESSAGE
     */
    public static final String C2D_MESSAGE = "com.alrirex.mydte.permission.C2D_MESSAGE";
}
