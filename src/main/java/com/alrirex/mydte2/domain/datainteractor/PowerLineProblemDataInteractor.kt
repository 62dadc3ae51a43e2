/*
 * Collects the answers from a multi-step power line problem report and turns them into one report
 * request through the outage report repository. The class keeps mutable form state: the chosen
 * problem type, one answer object per problem kind, and contact, notification and notes forms. Its
 * save methods overwrite that state one step at a time. makeDownLineReportRequest reads whatever
 * state is present, picks symptoms through getProblem, and stores a ReportConfirmation on success.
 * uploadImage checks and posts single image files, and clearData resets the form state at start
 * and completion.
 */
package com.alrirex.mydte2.domain.datainteractor

import android.content.Context
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.OutageInformationRepository
import com.alrirex.mydte2.domain.repository.OutageReportRepository
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.mydte2.domain.repository.SearchLocationRepository
import com.alrirex.mydte2.ui.customviews.ConnectionTypeModel
import com.alrirex.mydte2.ui.customviews.YesNoAnswer
import com.alrirex.mydte2.ui.customviews.answerIsNo
import com.alrirex.mydte2.ui.extensions.generateNotificationsArray
import com.alrirex.mydte2.ui.extensions.getArcing
import com.alrirex.mydte2.ui.extensions.getFire
import com.alrirex.mydte2.ui.extensions.getLineArcing
import com.alrirex.mydte2.ui.extensions.getNotes
import com.alrirex.mydte2.ui.extensions.getPoleToBuildingWire
import com.alrirex.mydte2.ui.extensions.getPoleToPoleWire
import com.alrirex.mydte2.ui.extensions.getPowerLineCause
import com.alrirex.mydte2.ui.extensions.getSafety
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.IssueAnswer
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PoleToBuildingResponses
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PoleToPoleResponses
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PowerLineProblemType
import com.alrirex.networking.models.request.outages.Pole
import com.alrirex.networking.models.request.outages.PoleToBuildingWire
import com.alrirex.networking.models.request.outages.PoleToPoleWire
import com.alrirex.networking.models.request.outages.Power
import com.alrirex.networking.models.request.outages.PowerLineLocation
import com.alrirex.networking.models.request.outages.PowerLineProblem
import com.alrirex.networking.models.request.outages.PowerLineProblemSummary
import com.alrirex.networking.models.request.outages.PowerLineSymptoms
import com.alrirex.networking.models.request.outages.UndergroundWire
import com.alrirex.networking.models.request.outages.imageUploadForm
import com.alrirex.networking.models.response.outageinformation.OutageConfig
import com.alrirex.networking.models.response.outages.OutageSummaryResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * As a Hilt singleton, one instance holds these fields across screens, so state saved on one
 * screen is still there for later screens until clearData runs.
 */
@Singleton
class PowerLineProblemDataInteractor @Inject constructor(
    private val outageReportRepository: OutageReportRepository,
    searchLocationRepository: SearchLocationRepository,
    savedLocationRepository: SavedLocationRepository,
    @ApplicationContext private val context: Context,
    private val outageInformationRepository: OutageInformationRepository
) :
    SiteAndStatusDataInteractor(
        outageReportRepository,
        searchLocationRepository,
        savedLocationRepository
    ) {

    // Problem types
    var powerLineProblemType: ConnectionTypeModel? = null
    /**
     * Only the answer that matches powerLineProblemType is read for symptoms. wireExposedProblem
     * is also read for the cause in every report, whatever type was chosen.
     */
    var lineLowProblem: LineLowProblem? = null
    var lineSparkingProblem: LineSparkingProblem? = null
    var supportWireProblem: SupportWireProblem? = null
    var linePeelingProblem: LinePeelingProblem? = null
    var wireExposedProblem: WireExposedProblem? = null


    /**
     * clearData does not reset this flag, so it keeps its value for the life of the singleton.
     */
    var photoUploadWarningShown = false

    private var lineProblemContactNumber: LineProblemContactNumber = LineProblemContactNumber()
    /**
     * clearData resets the contact and notes forms but not this one, so an earlier notification
     * choice carries over into the next report.
     */
    private var lineNotificationForm: LineNotificationForm = LineNotificationForm()

    private var lineProblemAdditionalInfoForm: LineProblemAdditionalInfoForm = LineProblemAdditionalInfoForm()


    /**
     * Clearing at both start and completion means a report abandoned partway is discarded when the
     * next one begins.
     */
    override fun onFormStart() {
        clearData()
    }

    override fun onFormComplete() {
        clearData()
    }

    /**
     * Runs the base reset first, then nulls each per-type answer and replaces the contact and
     * notes forms with empty instances.
     */
    override fun clearData() {
        super.clearData()
        lineLowProblem = null
        lineSparkingProblem = null
        supportWireProblem = null
        linePeelingProblem = null
        wireExposedProblem = null
        lineProblemAdditionalInfoForm = LineProblemAdditionalInfoForm()
        lineProblemContactNumber = LineProblemContactNumber()
        powerLineProblemType = null
    }

    fun getLineProblemContactNumber() = lineProblemContactNumber
    fun getLineNotificationForm() = lineNotificationForm

    fun saveReportPowerLineType(reportPowerLineProblemType: ConnectionTypeModel) {
        powerLineProblemType = reportPowerLineProblemType
    }

    fun saveLineLowProblem(
        connectionTypeModel : PowerLineProblemType,
        powerOut: YesNoAnswer,
        poleToPoleResponses: PoleToPoleResponses? = null,
        poleToBuildingResponses: PoleToBuildingResponses? = null
    ) {
        // Pole-to-pole responses win. If both kinds are passed, the pole-to-building ones are
        // dropped. If neither is passed, the else branch builds the problem with a null
        // poleToBuildingResponses.
        lineLowProblem = if (poleToPoleResponses != null) LineLowProblem(
            connectionTypeModel = connectionTypeModel,
            powerOut = powerOut,
            poleToPoleResponses = poleToPoleResponses
        ) else {
            LineLowProblem(
                connectionTypeModel = connectionTypeModel,
                powerOut = powerOut,
                poleToBuildingResponses = poleToBuildingResponses

            )
        }
    }

    fun saveProblemTypeSparking(
        sparkingAt: IssueAnswer? = null,
        otherString: String? = null,
        lineBurning: YesNoAnswer? = null
    ) {
        // Merges with any earlier answer: each non-null argument replaces the stored value and
        // each null keeps it. For example, a call with sparkingAt followed by a call with only
        // lineBurning leaves both set. A stored value can never be cleared back to null this way.
        lineSparkingProblem = lineSparkingProblem?.copy(
            sparkingAt = sparkingAt ?: lineSparkingProblem?.sparkingAt,
            sparkingAtOtherText = otherString ?: lineSparkingProblem?.sparkingAtOtherText,
            lineBurning = lineBurning ?: lineSparkingProblem?.lineBurning
        ) ?: LineSparkingProblem(
            sparkingAt = sparkingAt,
            sparkingAtOtherText = otherString,
            lineBurning = lineBurning
        )
    }

    /**
     * Unlike the sparking and wire-exposed savers, this one replaces the whole object on each
     * call.
     */
    fun saveSupportWireProblem(problem: IssueAnswer) {
        supportWireProblem = SupportWireProblem(supportWireProblem = problem)
    }

    fun saveLinePeelingProblem(problem: IssueAnswer) {
        linePeelingProblem = LinePeelingProblem(linePeelingProblem = problem)
    }

    fun saveWireExposedProblem(
        wireExposedAnswer: IssueAnswer? = null,
        wireExposedTextAnswer: String? = null
    ) {
        // Same merge rule as sparking: a null argument keeps the earlier answer, so screens can
        // save the choice and the free text in separate calls.
        wireExposedProblem = wireExposedProblem?.copy(
            wireExposedProblem = wireExposedAnswer ?: wireExposedProblem?.wireExposedProblem,
            companyResponsibleTextAnswer = wireExposedTextAnswer ?: wireExposedProblem?.companyResponsibleTextAnswer
        ) ?: WireExposedProblem(
            wireExposedProblem = wireExposedAnswer,
            companyResponsibleTextAnswer = wireExposedTextAnswer
        )
    }

    fun saveLineProblemContactNumber(contactPhoneNumber: String) {
        lineProblemContactNumber = LineProblemContactNumber(contactPhoneNumber)
    }

    fun saveLineProblemNotificationDetails(notificationType: NotificationTypeListView.NotificationType, notificationValue: String) {
        lineNotificationForm = LineNotificationForm(notificationType, notificationValue)
    }

    fun savePowerLineProblemAdditionalInfo(additionalInfoString: String) {
        lineProblemAdditionalInfoForm = LineProblemAdditionalInfoForm(additionalInfoString)
    }

    /**
     * The image ids must come from uploads done beforehand; this call only places them in the
     * report. Symptoms depend on powerLineProblemType, and the cause depends only on
     * wireExposedProblem.
     */
    suspend fun makeDownLineReportRequest(imageIds: List<String>): DTEApiCallResult<*> {

        val contact = lineProblemContactNumber.contactPhoneNumber

        // When no site is selected, the null chain becomes the text "null" through Kotlin's
        // nullable toString.
        val powerLineLocation =
            PowerLineLocation(locationId = getSelectedSite()?.currentlySelectedSite?.siteId.toString())

        val reportApi = outageReportRepository.createNewPowerLineProblemReport(
            PowerLineProblemSummary(
                contactPhoneNumber = contact,
                site = powerLineLocation,
                notifications = lineNotificationForm.generateNotificationsArray(),
                issueInfo = PowerLineProblem(
                    issueAdditionalInformation = lineProblemAdditionalInfoForm.getNotes(),
                    symptoms = getSymptoms(),
                    cause = wireExposedProblem?.getPowerLineCause(context),
                    images = imageIds
                )
            )
        )
        // Only the first emission of the repository flow is used.
        val apiResult = reportApi.first()
        if (apiResult is DTEApiCallResult.Success) {
            // Assumes a successful result carries an OutageSummaryResponse; any other data type
            // throws a ClassCastException here.
            val result = apiResult.data as OutageSummaryResponse
            // Set only on success, so after an error the previous confirmation stays as it was.
            reportConfirmation = ReportConfirmation(
                result.confirmationDetails,
                result.estimate,
                result.empathy
            )
        }
        return apiResult
    }

    suspend fun makeOutageConfigRequest(): OutageConfig {
        // Takes only the first emission of the config flow.
        val outageConfigAPi = outageInformationRepository.getOutageConfig().first()
        return when (outageConfigAPi) {
            is DTEApiCallResult.Success -> {
                val response = outageConfigAPi.data as OutageConfig
                response
            }

            is DTEApiCallResult.Error -> {
                // On error a default-built OutageConfig is returned, so callers always get a value
                // and never an error.
                OutageConfig()
            }
        }
    }

    /**
     * The extension is compared in upper case, so "photo.jpeg" and "photo.JPEG" both match "JPEG".
     */
    private val acceptableExtensions = listOf("JPEG", "JPG", "PNG", "BMP", "HEIC")
    suspend fun uploadImage(imageFilePath: String, maxSize: Int): DTEApiCallResult<*> {
        try {
            val imageFile = File(imageFilePath)

            // Locale.ROOT keeps the upper-casing free of locale-specific rules such as Turkish
            // dotted and dotless i.
            val extension = imageFile.extension.uppercase(Locale.ROOT)
            if (!acceptableExtensions.contains(extension)) {
                return DTEApiCallResult.Error.DTEApiError(dteStatusCode = "UNSUPPORTED_TYPE_ERROR")
            }

            // File.length() counts bytes, so maxSize is converted with convertToByte first. A file
            // exactly at the limit passes.
            if (imageFile.length() > maxSize.convertToByte()) {
                return DTEApiCallResult.Error.DTEApiError(dteStatusCode = "FILE_SIZE_ERROR")
            }

            return outageReportRepository.postImage(imageFile.imageUploadForm()).first()
        } catch (ex: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into an
            // error result.
            throw ex
        } catch (ex: Exception) {
            // Any other failure, such as an I/O or repository exception, becomes a generic error
            // with no status code.
            return DTEApiCallResult.Error.DTEApiError()
        }
    }

    private fun getSymptoms(): PowerLineSymptoms {
        // The else branch covers WireExposedProblem and also a null result, which happens when no
        // type is chosen or its answer was never saved. Both cases produce the underground wire
        // symptom.
        return when (getProblem()) {
            is LineLowProblem -> getLineLowSymptom()
            is LineSparkingProblem -> getSparkingSymptom()
            is SupportWireProblem -> getSupportWireSymptom()
            is LinePeelingProblem -> getPeelingSymptom()
            else -> getUndergroundWireSymptom()
        }
    }

    private fun getLineLowSymptom(): PowerLineSymptoms {
        // Safety is taken only from pole-to-pole responses, so a pole-to-building line low report
        // sends no safety value.
        return PowerLineSymptoms(
            power = Power(lineLowProblem?.powerOut?.answerIsNo()),
            poleToPoleWire = lineLowProblem?.poleToPoleResponses.getPoleToPoleWire(context),
            poleToBuildingWire = lineLowProblem?.poleToBuildingResponses.getPoleToBuildingWire(context),
            arcing = lineLowProblem?.getArcing(context),
            safety = lineLowProblem?.poleToPoleResponses?.getSafety()
        )
    }

    private fun getSparkingSymptom(): PowerLineSymptoms {
        return PowerLineSymptoms(
            arcing = lineSparkingProblem?.getLineArcing(context),
            fire = lineSparkingProblem?.getFire()
        )
    }

    private fun getSupportWireSymptom(): PowerLineSymptoms {
        // The pole flag is always true for a support wire report, whatever answer was saved. Only
        // safety depends on the answer.
        return PowerLineSymptoms(
            pole = Pole(true),
            safety = supportWireProblem?.getSafety()
        )
    }

    private fun getPeelingSymptom(): PowerLineSymptoms {
        // Any answer other than POLE_POLE, including a missing peeling answer, is reported as
        // pole-to-building peeling.
        return if (linePeelingProblem?.linePeelingProblem == IssueAnswer.POLE_POLE) PowerLineSymptoms(
            poleToPoleWire = PoleToPoleWire(isPeeling = true)
        ) else PowerLineSymptoms(
            poleToBuildingWire = PoleToBuildingWire(isBuildingPeeling = true)
        )
    }

    private fun getUndergroundWireSymptom(): PowerLineSymptoms {
        return PowerLineSymptoms(undergroundWire = UndergroundWire())
    }

    /**
     * Returns the stored answer for the chosen type. That answer can be null when the type was
     * picked but its screen never saved, and getSymptoms then falls through to its else branch.
     */
    fun getProblem(): ProblemType? {
        return when (powerLineProblemType?.powerLineIssueType) {
            PowerLineProblemType.LINE_LOW -> lineLowProblem
            PowerLineProblemType.SPARKS -> lineSparkingProblem
            PowerLineProblemType.SUPPORT_WIRE -> supportWireProblem
            PowerLineProblemType.LINE_PEELING -> linePeelingProblem
            PowerLineProblemType.WIRE_EXPOSED -> wireExposedProblem
            else -> null
        }
    }
}
