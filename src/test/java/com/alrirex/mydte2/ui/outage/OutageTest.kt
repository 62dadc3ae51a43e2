/*
 * Runs the outage screens end to end from the signed-out welcome screen against the stub back end:
 * the outage center and its map, status lookup by phone, and the outage, downed-line and
 * power-line reports. Each test moves through the screens by clicks, then checks visible text, the
 * requests the stub recorded, and the stub's stored state. That state is read through the outage,
 * reports, photos and site helpers near the end. Saved locations are written straight into
 * SavedLocationRepository before launch, so the report flows list one location to pick. The
 * Pictures provider serves a cache file under a content URI, which the photo test hands back as
 * the picker's result.
 */
package com.alrirex.mydte2.ui.outage

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.mydte2.testing.AppTest
import com.alrirex.networking.MoshiFactory
import com.alrirex.networking.models.response.user.Site
import java.io.File
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The outage center, the map, outage status, and the outage, downed-line and power-line reports. */
class OutageTest : AppTest() {

    @Test
    fun outageCenterShowsTheTotalsAndTheStormBanner() {
        openOutageCenter()
        // 1,850 elsewhere plus the 240 of the seeded outage at 45 ELM AVE.
        waitUntil("totals") { visibleText().contains("2,090 customers") }
        // The text is captured once, so each failed assertion message shows the whole screen.
        val shown = visibleText()
        listOf("2,297,910 customers", "99.9%", "Storm restoration update").forEach { assertTrue("$it in\n$shown", shown.contains(it)) }
        // Both public feeds must have been fetched to build the totals and the banner.
        assertTrue(stub.requests.any { it.startsWith("GET outage.alrirex.com/situations.json") })
        assertTrue(stub.requests.any { it.startsWith("GET outage.alrirex.com/alert.json") })
    }

    @Test
    fun outageMapLoadsTheMapPage() {
        openOutageCenter()
        click(R.id.view_outage_map_btn)
        waitForDestination(R.id.outageMapWebViewFragment)
        val url = shadowOf(find<WebView>(R.id.map_web_view)).lastLoadedUrl
        // The WebView is shadowed, so no page renders; only the last URL it was asked to load is
        // checked.
        assertEquals("https://d1ff4iuzxu9t4h.cloudfront.net/?in_app=true", url)
        // The page the WebView loads lists the open outages of the stub's state.
        val page = URL(url).readText()
        // The page is passed as the message, so a failure prints what was served.
        assertTrue(page, page.contains("45 ELM AVE: A tree branch on a power line"))
    }

    @Test
    fun checkStatusOfALocationFoundByPhoneAndChatAboutIt() {
        openOutageCenter()
        click(R.id.check_status_btn)
        waitForDestination(R.id.identifyLocationFragment)
        searchByPhone("3135550123")
        // Two premises share this phone: the app lists them.
        waitForDestination(R.id.searchNewLocationFinalFragment)
        val list = find<RecyclerView>(R.id.rv_locations)
        // Rows appear only after the list lays out, so the count is polled.
        waitUntil("results") { list.childCount == 2 }
        // Addresses found by phone show only their house numbers.
        assertTrue(visibleText(), visibleText().contains("House number 900"))
        // The row is chosen by its house number, without relying on list order.
        val elm = (0 until list.childCount).map { list.getChildAt(it) }.first { visibleText(it).contains("House number 45") }
        elm.performClick()
        // Runs the click's pending work before Continue is pressed.
        idle()
        click(R.id.btn_continue)
        waitForDestination(R.id.outageStatusFragment)
        waitUntil("status") { visibleText().contains("Your power is out") }
        val shown = visibleText()
        listOf("House number 45", "A tree branch on a power line", "Power is estimated to be restored by 9:00 PM.")
            .forEach { assertTrue("$it in\n$shown", shown.contains(it)) }
        // The status request must name the premise of the chosen row.
        assertTrue(stub.requests.any { it.endsWith("/mobileOutageBff/v3/outage-status?premise=3000000002") })

        click(R.id.outage_status_chat_with_us_btn)
        // Robolectric records the started activity instead of opening it, so the chat link is
        // checked as a VIEW intent.
        val chat = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://utility.example/outagechat", chat.dataString)
    }

    @Test
    fun phoneSearchThatFindsNothingShowsTheMessage() {
        openOutageCenter()
        click(R.id.check_status_btn)
        waitForDestination(R.id.identifyLocationFragment)
        searchByPhone("3135559999")
        waitUntil("message") { visibleText().contains("We could not find an address for this phone number") }
        // With no match, the app stays on the search screen instead of moving to the results list.
        assertEquals(R.id.searchNewLocationFragment, navController.currentDestination?.id)
        // The typed phone number must reach the site search query unchanged.
        assertTrue(stub.requests.any { it.contains("/public/local/prod/sites?phone=3135559999") })
    }

    @Test
    fun reportAnOutage() {
        // The location is saved before launch so the identify-location screen lists it.
        saveLocation()
        openOutageCenter()
        click(R.id.report_outage_btn)
        pickSavedLocation()
        waitForDestination(R.id.selectOutageTypeFragment)
        click(R.id.select_type_power_out_button)
        click(R.id.btn_next)
        waitForDestination(R.id.outageAdditionalInformationFragment)
        type(R.id.additional_information_text, "The whole street is dark")
        click(R.id.btn_next)
        waitForDestination(R.id.outageContactInformationFragment)
        type(R.id.contact_phone_number_edit, "3135550100")
        click(R.id.select_decline_button)
        click(R.id.btn_submit)
        waitForDestination(R.id.reportOutageConfirmationFragment)
        val shown = visibleText()
        listOf("Thank you for reporting your outage", "Your report number is R5001.", "123 MAIN ST")
            .forEach { assertTrue("$it in\n$shown", shown.contains(it)) }

        // single() fails on zero or several reports, so one submission must store exactly one.
        val report = reports().single()
        // This is the default siteId written by saveLocation.
        assertEquals("3000000001", report["premise"])
        assertEquals("The whole street is dark", (report["problem"] as Map<*, *>)["notes"])
        // The report opened an outage at the premise, which the totals now count.
        assertEquals("2091", situations()["customersAffected"])
    }

    @Test
    fun reportADownedLine() {
        saveLocation()
        openOutageCenter()
        click(R.id.report_downed_wire_btn)
        pickSavedLocation()
        waitForDestination(R.id.reportDownedLineFragment)
        // The yes button is looked up inside its group, because the same id may appear in other
        // groups.
        radio(R.id.include_power_out_radio_buttons, R.id.radio_button_yes)
        click(R.id.radio_button_pole_to_pole)
        click(R.id.btn_next)
        waitForDestination(R.id.reportDownedLineAdditionalInfoFragment)
        type(R.id.additional_information_text, "Line across the driveway")
        click(R.id.btn_next)
        waitForDestination(R.id.downLineContactInfoFragment)
        type(R.id.contact_phone_number_edit, "3135550100")
        click(R.id.select_decline_button)
        click(R.id.btn_submit)
        waitForDestination(R.id.downLineConfirmationFragment)
        assertTrue(visibleText().contains("Thank you for reporting a downed power line"))

        val report = reports().single()
        assertEquals("downedLine", report["type"])
        assertEquals("3000000001", report["premise"])
        // The downed-line report sets the site's downWire flag in the stub's state.
        assertEquals(true, site("3000000001")["downWire"])
    }

    /**
     * NATIVE graphics mode makes Bitmap.compress write real JPEG data, whose byte length the
     * upload check compares.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun reportAPowerLineProblemWithAPhoto() {
        openOutageCenter()
        click(R.id.report_downed_wire_btn)
        waitForDestination(R.id.identifyLocationFragment)
        // No location is saved here, so the address comes from a phone search; the wait covers
        // both the result and Continue becoming enabled.
        searchByPhone("3135550100")
        waitUntil("the address") { visibleText().contains("House number 123") && find<View>(R.id.btn_continue).isEnabled }
        click(R.id.btn_continue)
        waitForDestination(R.id.reportPowerLineProblemFragment)
        val issues = find<RecyclerView>(R.id.power_line_issue_types)
        // All five issue types must be listed before one is picked by its text.
        waitUntil("issues") { issues.childCount == 5 }
        (0 until issues.childCount).map { issues.getChildAt(it) }.first { visibleText(it).contains("Support wire is broken") }
            .findViewById<View>(R.id.issue_container).performClick()
        idle()
        click(R.id.btn_next)
        waitForDestination(R.id.reportSupportWireProblemFragment)
        val answers = find<RecyclerView>(R.id.support_wire_answers)
        waitUntil("answers") { answers.childCount > 0 }
        answers.getChildAt(0).findViewById<View>(R.id.row_radio_button).performClick()
        idle()
        click(R.id.btn_next)
        waitForDestination(R.id.reportLineContactInfoFragment)
        // Waiting until this request is recorded makes the photo steps run after the photo
        // settings were fetched.
        waitUntil("photo settings") { stub.requests.any { it.startsWith("GET outage.alrirex.com/config.json") } }

        // The user reads the safety warning, then picks a photo from the gallery.
        click(R.id.photoUploadButton)
        // The safety warning dialog must be passed before the picker sheet opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.photoUploadDialogContinueButton).performClick()
        idle()
        // The bottom sheet is found by its tag in the parent fragment manager.
        val sheet = currentFragment!!.parentFragmentManager.findFragmentByTag("PhotoPickerBottomSheet") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.photo_stream_button).performClick()
        idle()
        val photo = File(activity.cacheDir, "line.jpg")
        // Writes a small 8×8 JPEG at quality 90 into the cache directory, where Pictures looks
        // files up by name.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The provider is registered under AUTHORITY, so the content URI below resolves to the
        // file.
        Robolectric.setupContentProvider(Pictures::class.java, Pictures.AUTHORITY)
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Returns the file's content URI as the picker's result, as the gallery would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://${Pictures.AUTHORITY}/${photo.name}")))
        waitUntil("uploaded") { photos().size == 1 }
        // The stub records the size of each upload; matching the file length shows the whole file
        // was sent.
        assertEquals(photo.length(), (photos().single()["bytes"] as Number).toLong())

        type(R.id.contact_phone_number_edit, "3135550100")
        click(R.id.select_decline_button)
        click(R.id.btn_submit)
        waitForDestination(R.id.lineProblemConfirmationFragment)
        assertTrue(visibleText().contains("Thank you for reporting a power line problem"))

        val report = reports().single()
        assertEquals("powerLineProblem", report["type"])
        assertEquals("3000000001", (report["location"] as Map<*, *>)["premiseId"])
        // The report carries the id the stub gave the upload.
        assertEquals(listOf("IMG1"), (report["problem"] as Map<*, *>)["attachments"])
    }

    @Test
    fun anInvalidContactNumberIsRefusedAndABackendRefusalIsShown() {
        // A location the back end no longer knows.
        saveLocation(3999999999)
        openOutageCenter()
        click(R.id.report_outage_btn)
        pickSavedLocation()
        waitForDestination(R.id.selectOutageTypeFragment)
        click(R.id.select_type_power_out_button)
        click(R.id.btn_next)
        waitForDestination(R.id.outageAdditionalInformationFragment)
        click(R.id.btn_next)
        waitForDestination(R.id.outageContactInformationFragment)
        // A five-digit number must be refused on the device.
        type(R.id.contact_phone_number_edit, "31355")
        click(R.id.select_decline_button)
        click(R.id.btn_submit)
        waitUntil("the field error") { visibleText().contains("Please enter a valid 10-digit phone number.") }
        // No report request has been sent yet.
        assertTrue(stub.requests.none { it.contains("outageSummary") })

        type(R.id.contact_phone_number_edit, "3135550100")
        // A valid number lets the submission reach the back end, which refuses the unknown
        // premise.
        click(R.id.btn_submit)
        waitUntil("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(visibleText(ShadowDialog.getLatestDialog().window!!.decorView).contains("We could not find this address."))
        // After the refusal, the flow stays on the contact screen with nothing stored.
        assertEquals(R.id.outageContactInformationFragment, navController.currentDestination?.id)
        assertTrue(reports().isEmpty())
    }

    @Test
    fun renameASavedLocationInTheReportFlow() {
        saveLocation()
        openOutageCenter()
        click(R.id.check_status_btn)
        waitForDestination(R.id.identifyLocationFragment)
        val list = find<RecyclerView>(R.id.rv_locations)
        waitUntil("saved locations") { list.childCount == 1 }
        // Opens the edit screen of the only saved row.
        list.getChildAt(0).findViewById<View>(R.id.edit_location).performClick()
        waitForDestination(R.id.manageLocationFragment)
        type(R.id.edit_location_nickname, "Cottage")
        click(R.id.btn_update_location)
        waitForDestination(R.id.identifyLocationFragment)
        waitUntil("renamed") { visibleText().contains("Cottage") }
        // Reads the repository directly, so the test checks that the rename was stored and not
        // only shown; first() takes the current value of the flow.
        val saved = runBlocking { SavedLocationRepository(MoshiFactory().moshi, ApplicationProvider.getApplicationContext<Context>()).getSites().first() }
        // The cast expects a Success result whose data holds exactly one Site.
        assertEquals("Cottage", ((saved as DTELocalStorageResult.Success<*>).data as List<*>).map { (it as Site).nickname }.single())
    }

    /**
     * The ldpi qualifier runs this test on a low-density screen, where the warning must still show
     * every bullet.
     */
    @Test
    @Config(qualifiers = "ldpi")
    fun theLineProblemWarningShowsAllItsBulletsOnALowDensityScreen() {
        openOutageCenter()
        click(R.id.report_downed_wire_btn)
        waitForDestination(R.id.identifyLocationFragment)
        // Opens the warning and expands it so all bullets are laid out.
        click(R.id.title_row)
        click(R.id.show_more_link)
        // The last bullet comes from resources, so the check follows the localized text.
        val last = activity.resources.getStringArray(R.array.report_power_line_problems_warning_bullets).last()
        assertTrue(visibleText(), visibleText().contains(last))
    }

    /**
     * Signed-out entry point used by every test here.
     */
    private fun openOutageCenter() {
        launch()
        waitForDestination(R.id.welcomeFragment)
        click(R.id.btn_outage_center)
        waitForDestination(R.id.outageFragment)
    }

    /** From the identify-location screen, searches for the premises of a phone number. */
    private fun searchByPhone(phone: String) {
        click(R.id.btn_search)
        waitForDestination(R.id.searchNewLocationFragment)
        // The second toggle switches the search to phone number before the number is typed.
        choose(R.id.rb_second_toggle)
        type(R.id.phone_number_edit, phone)
        click(R.id.btn_continue)
    }

    /** The user saved 123 MAIN ST earlier. */
    private fun saveLocation(siteId: Long = 3000000001) = runBlocking {
        // Writes to the same repository the app reads, before launch.
        val context = ApplicationProvider.getApplicationContext<Context>()
        SavedLocationRepository(MoshiFactory().moshi, context)
            .saveUserProvidedSite(Site(siteId = siteId, address = "123 MAIN ST", zipcode = "48226", postalCode = "48226", nickname = "Home"))
    }

    /** Picks the saved location on the identify-location screen. */
    private fun pickSavedLocation() {
        waitForDestination(R.id.identifyLocationFragment)
        val list = find<RecyclerView>(R.id.rv_locations)
        waitUntil("saved locations") { list.childCount == 1 }
        // Selects the row through its touch area, which is where the row listens for clicks.
        list.getChildAt(0).findViewById<View>(R.id.card_touch_area).performClick()
        idle()
    }

    /** Checks a radio button, which reports its choice through its group rather than a click listener. */
    private fun choose(id: Int) {
        find<View>(id).performClick()
        idle()
    }

    private fun radio(group: Int, button: Int) {
        find<View>(group).findViewById<View>(button).performClick()
        idle()
    }

    /** The gallery's provider: a picked photo's file path and contents, as the media store gives them. */
    class Pictures : ContentProvider() {
        /**
         * Any URI under AUTHORITY maps to the cache file named by its last path segment.
         */
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Returns one row whose DATA column holds the file path, the shape the media store gives.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file(uri).path)) }
        /**
         * The file is opened read-only; the app only reads the picked photo.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Writes are refused: insert gives no URI, and delete and update change no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            const val AUTHORITY = "com.alrirex.test.pictures"
        }
    }

    /**
     * Every state helper below starts from the stub's "outage" map. The casts are unchecked, so a
     * shape mismatch surfaces only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun outage() = stub.state.map("outage")

    @Suppress("UNCHECKED_CAST")
    private fun reports() = outage()["reports"] as List<Map<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    private fun photos() = outage()["pictures"] as List<Map<String, Any?>>

    /**
     * Sites are keyed by the premise id as a string.
     */
    @Suppress("UNCHECKED_CAST")
    private fun site(id: String) = (outage()["sites"] as Map<String, Any?>)[id] as Map<String, Any?>

    /**
     * Fetches the same public totals feed the app reads and parses it with the stub's own JSON
     * reader.
     */
    private fun situations(): Map<*, *> =
        com.alrirex.stub.Json.parse(URL("https://outage.alrirex.com/situations.json").readText()) as Map<*, *>
}
