package com.alrirex.mydte2.domain.datainteractor

/**
 * This class is open and has no members, so it can only serve as a base type.
 */
open class ProblemType
