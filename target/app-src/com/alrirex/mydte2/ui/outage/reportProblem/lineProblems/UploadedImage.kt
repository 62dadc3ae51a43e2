package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import android.net.Uri

/**
 * Being a data class, two entries with the same Uri and id compare equal.
 */
data class UploadedImage(
    val imageUri: Uri,
    val imageId: String
)
