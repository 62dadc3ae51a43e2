package com.alrirex.mydte2.domain.usecase

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator

import com.github.lzyzsd.circleprogress.ArcProgress

/**
 * Always starts from 0; ObjectAnimator finds setProgress(int) by the "progress" name, so it must
 * match.
 */
object AnimateCurrentStatusGraphUseCase {
    fun animateToValue(arcProgress: ArcProgress, maxPercentage: Int) {
        val animator = ObjectAnimator.ofInt(arcProgress, "progress", 0, maxPercentage)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 1500
        animator.start()
    }
}
