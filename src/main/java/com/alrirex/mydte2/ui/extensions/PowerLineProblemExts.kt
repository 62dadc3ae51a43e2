/*
 * Turns a user's answers about a power line problem into request objects for an outage report:
 * wire position and objects, arcing, fire, safety, cause and notes. The pole-to-pole and
 * pole-to-building builders share the private PoleResponses helpers. Those helpers map each chosen
 * IssueAnswer to its localized label through the Context and use typed text where an OTHER answer
 * or free text applies. Most builders return null when the answer they read is missing, so those
 * sections can be left out of the request.
 */
package com.alrirex.mydte2.ui.extensions

import android.content.Context

import com.alrirex.mydte2.domain.datainteractor.LineLowProblem
import com.alrirex.mydte2.domain.datainteractor.LineProblemAdditionalInfoForm
import com.alrirex.mydte2.domain.datainteractor.LineSparkingProblem
import com.alrirex.mydte2.domain.datainteractor.SupportWireProblem
import com.alrirex.mydte2.domain.datainteractor.WireExposedProblem
import com.alrirex.mydte2.ui.customviews.YesNoAnswer
import com.alrirex.mydte2.ui.customviews.answerIsYes
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.IssueAnswer
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PoleResponses
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PoleToBuildingResponses
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PoleToPoleResponses
import com.alrirex.networking.models.request.outages.Arcing
import com.alrirex.networking.models.request.outages.Fire
import com.alrirex.networking.models.request.outages.PoleToBuildingWire
import com.alrirex.networking.models.request.outages.PoleToPoleWire
import com.alrirex.networking.models.request.outages.PowerLineCause
import com.alrirex.networking.models.request.outages.Safety

fun PoleToPoleResponses?.getPoleToPoleWire(
  context: Context
) =
  this?.let {
    val position = it.getPosition(context)

    val objectOnWire = it.getObjectOnWire()

    val wireOnObject = it.getWireOnObject(context)

    PoleToPoleWire(
      position = position,
      wireOnObject = wireOnObject,
      objectOnWire = objectOnWire
    )
  }

fun PoleToBuildingResponses?.getPoleToBuildingWire(
  context: Context
): PoleToBuildingWire? {
  return this?.let {
    // The !! below throws if lineBrokenFromAnswer was never set, so that answer must be given
    // before a pole-to-building wire is built.
    val lineBrokenFrom = it.lineBrokenFromAnswer?.name

    val position = it.getPosition(context)

    val objectOnWire = it.getObjectOnWire()

    val wireOnObject = it.getWireOnObject(context)

    PoleToBuildingWire(
      position = position,
      wireOnObject = wireOnObject,
      objectOnWire = objectOnWire,
      lineBrokenFrom = lineBrokenFrom!!
    )
  }
}

fun LineLowProblem?.getArcing(
  context: Context
): Arcing? {
  // Pole-to-pole is checked first, so its responses win if both kinds apply. A null problem,
  // neither kind, or missing responses give null.
  return if (this != null && isPoleToPole()) {
    poleToPoleResponses?.getLineArcing(context)
  } else if (this != null && isPoleToBuilding()) {
    poleToBuildingResponses?.getLineArcing(context)
  } else {
    null
  }
}

fun LineSparkingProblem.getLineArcing(
  context: Context
): Arcing? {
  return sparkingAt?.let {
    val otherText = sparkingAtOtherText
    // blank "other" text falls back to the answer's label
    if (it == IssueAnswer.OTHER && !otherText.isNullOrBlank()) {
      Arcing(locations = arrayOf(otherText))
    } else {
      Arcing(locations = arrayOf(context.getString(it.legibleStringId)))
    }
  }
}

fun LineSparkingProblem.getFire(): Fire? {
  // Only an explicit YES gives an empty Fire marker. NO or no answer leaves fire out.
  return if (lineBurning == YesNoAnswer.YES) {
    Fire()
  } else {
    null
  }
}

fun PoleToPoleResponses.getSafety(): Safety? {
  return lineNearSchoolAnswer?.let {
    // NO gives null rather than Safety(lineNearSchool = false), so only a yes is reported.
    if (it.answerIsYes()) {
      Safety(lineNearSchool = true)
    } else {
      null
    }
  }
}

fun SupportWireProblem.getSafety(): Safety? {
  return supportWireProblem?.let {
    // Unlike the school check, NO is sent as supportWireDown = false. Any other answer gives null.
    if (it == IssueAnswer.YES) {
      Safety(supportWireDown = true)
    } else if (it == IssueAnswer.NO) {
      Safety(supportWireDown = false)
    } else {
      null
    }
  }
}

fun LineProblemAdditionalInfoForm.getNotes(): String? {
  return additionalInfoString.ifBlank { null }
}

fun WireExposedProblem.getPowerLineCause(
  context: Context
): PowerLineCause? =
  wireExposedProblem?.let {
  // YES sends the fixed cause CONSTRUCTION with the typed company text, NO sends a default
  // PowerLineCause, and UNKNOWN sends its localized label. Any other answer, or no answer at all,
  // gives null.
  when (it) {
    IssueAnswer.YES -> {
      PowerLineCause(
        arrayOf("CONSTRUCTION"),
        companyResponsibleTextAnswer
      )
    }
    IssueAnswer.NO -> PowerLineCause()
    IssueAnswer.UNKNOWN -> {
      PowerLineCause(
        arrayOf(context.getString(it.legibleStringId)),
        null
      )
    }
    else -> {
      null
    }
  }
}

private fun PoleResponses.getLineArcing(context: Context): Arcing? {
  return sparkingAtAnswer?.let {
    // blank "other" text falls back to the answer's label
    if (it == IssueAnswer.OTHER && !sparkingAtIsOtherTextAnswer.isNullOrBlank()) {
      Arcing(locations = arrayOf(sparkingAtIsOtherTextAnswer!!))
    } else {
      Arcing(locations = arrayOf(context.getString(it.legibleStringId)))
    }
  }
}

private fun PoleResponses.getPosition(context: Context): Array<String>? {
  // NO sends no position, and no answer also gives null. Any other answer is sent as its localized
  // label.
  return if (lineDownLowWithinReachAnswer != IssueAnswer.NO) {
    lineDownLowWithinReachAnswer?.let {
      arrayOf(context.getString(it.legibleStringId))
    }
  } else {
    null
  }
}

private fun PoleResponses.getObjectOnWire(): Array<String>? {
  // A YES tree answer wins over typed text. Otherwise non-blank text is sent as it was typed.
  return if (objectIsTreeAnswer == YesNoAnswer.YES) {
    arrayOf("Tree")
  } else if (!objectIsTreeTextAnswer.isNullOrBlank()) {
    arrayOf(objectIsTreeTextAnswer!!)
  } else {
    null
  }
}

private fun PoleResponses.getWireOnObject(context: Context): Array<String>? {
  var wireOnObject: Array<String> = arrayOf()

  // Each selected answer adds its label, except OTHER, which adds the typed text and only if that
  // text is not blank. For example, [OTHER, X] with blank text gives just X's label. An empty
  // result becomes null.
  lineDownOnAnswer?.forEach { answer ->
    if (answer == IssueAnswer.OTHER) {
      if (!lineDownIsOtherTextAnswer.isNullOrBlank()) {
        wireOnObject += lineDownIsOtherTextAnswer!!
      }
    } else {
      wireOnObject += context.getString(answer.legibleStringId)
    }
  }

  return if (wireOnObject.isEmpty()) {
    null
  } else {
    wireOnObject
  }
}
