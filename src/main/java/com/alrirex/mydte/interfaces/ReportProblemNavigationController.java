/*
 * Exposes the problem being reported, the total step count and whether the site is locked.
 */
package com.alrirex.mydte.interfaces;

import com.alrirex.mydte.models.report.Problem;

public interface ReportProblemNavigationController {

    Problem getProblem();

    int getTotalSteps();

    boolean isSiteLocked();

}
