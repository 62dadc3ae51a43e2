package com.alrirex.mydte;

/**
 * Empty container class for the permission constants.
 */
public final class Manifest {

}
