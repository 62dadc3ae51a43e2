/*
 * Shows a summary of an account's automatic payment setup and lets the user either unenroll or go
 * update the payment method. The fragment inflates a view binding and hosts a Compose tree in its
 * composeView. It wires the composables' callbacks to the view model: unenroll sends an
 * unenrollment request, and modify navigates to the enrollment screen in update mode. The outcome
 * of a request comes back as events collected from the view model and is acted on only while the
 * view is started, by navigating to the event's destination or showing an error dialog.
 * ManageAutoPayContainer works out the icon, masked number, due date and fee rows from the
 * account, and holds the unenroll callback behind a confirmation dialog kept in local state.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentAutoPayUnenrollmentBinding
import com.alrirex.mydte2.domain.validation.user.getMaskedString
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatMmDdYyyyForOffsetDate
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.extensions.isESTDueDateInPast
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.extensions.toEST
import com.alrirex.mydte2.ui.frontenddatamodels.CreditCardBrand
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.jpccomponents.JpcButton
import com.alrirex.mydte2.ui.jpccomponents.JpcTextButton
import com.alrirex.mydte2.ui.jpccomponents.SimpleAlertDialog
import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.mydte2.ui.jpctheme.JpcTheme
import com.alrirex.networking.models.response.user.Account
import com.alrirex.networking.models.response.user.AutomaticPaymentMethod
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoPayUnenrollmentFragment : Hilt_AutoPayUnenrollmentFragment() {
    /**
     * Applied to the activity's bottom navigation in onResume, so it is reapplied every time this
     * screen comes back to the foreground.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false
    )
    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAutoPayUnenrollmentBinding
    /**
     * Its accountNumber is used for the account lookup, the displayed number, the unenrollment
     * request and the modify navigation.
     */
    private val args by navArgs<AutoPayUnenrollmentFragmentArgs>()
    private val viewModel by viewModels<AutoPayUnenrollmentViewModel>()

    /**
     * Exit destination is the payment program screen. The cancel and up listeners only record a
     * tap named "Cancel" or "Back" through the view model. This config is also reapplied on each
     * resume.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        exitDestination = AutoPayUnenrollmentFragmentDirections.actionGlobalPaymentProgramFragment(),
        onCancelMenuItemPressedListener = {viewModel.logTap("Cancel")},
        onUpPressedListener = {viewModel.logTap("Back")}
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; its root is returned as the fragment view, and its
        // composeView is filled in onViewCreated.
        binding = FragmentAutoPayUnenrollmentBinding.inflate(inflater).apply {
            fullstoryUnmask()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        // Runs on every resume, so returning to this screen logs another screen view.
        viewModel.logScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting for the whole view lifetime, and a result waits until the
            // view is STARTED, so one arriving in the background navigates or shows its dialog on
            // return, never after state is saved. Collection ends when the view is destroyed.
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                // Success carries the navigation target chosen by the view model; BackendFailure
                // carries an error that renders its own dialog with the fragment's context.
                viewModel.autoPayUnenrollmentEvent.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is AutoPayUnEnrollmentEvent.Success -> { findNavController().navigate(event.destinationScreen) }

                            is AutoPayUnEnrollmentEvent.BackendFailure ->
                                event.error.showErrorDialog(requireContext())
                        }
                    }
                }
            }
        }

        // Looked up once, synchronously, when the view is created and captured by the content
        // lambda, so later changes to the account are not picked up on this screen. It may be
        // null; the composable then shows empty values.
        val account: Account? = viewModel.getAccount(args.accountNumber)

        with(binding.composeView) {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
            // so the composition ends with the view even while the fragment instance stays on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JpcAndroidTheme {
                    val accountNumber = args.accountNumber
                    // Evaluated inside the composition, so it is recomputed whenever this content
                    // recomposes; a null result is shown as an empty fee.
                    val processingFee = viewModel.getProcessingFee(account = account)
                    // The unenroll lambda logs the tap and then sends the request for the same
                    // account number. The modify lambda navigates straight away with isUpdateFlow
                    // = true, with no confirmation step.
                    ManageAutoPayContainer(
                        accountNumber = accountNumber,
                        account = account,
                        processingFeeUi = processingFee,
                        onUnenrollClick = {
                                     viewModel.logTap("Unenroll")
                                     viewModel.makeAutoPayUnenrollmentRequest(args.accountNumber) },
                        onModifyClick = { findNavController().navigate(
                            AutoPayUnenrollmentFragmentDirections
                                .actionAutoPayUnenrollmentFragmentToAutoPayEnrollmentFragment(accountNumber = args.accountNumber, isUpdateFlow = true)) }
                    )
                }
            }
        }

    }
}

/**
 * Shows the auto-pay summary with a fixed footer. A null account leaves the address and masked
 * number empty and the due date "not yet available". The accountNumber argument is shown as given.
 * onUnenrollClick runs only after the user confirms the dialog.
 */
@Composable
fun ManageAutoPayContainer(
    accountNumber: String,
    account: Account? = null,
    processingFeeUi: Double? = null,
    onUnenrollClick: () -> Unit = {},
    onModifyClick: () -> Unit = {},
) {

    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    val auto: AutomaticPaymentMethod? = account?.automaticPaymentMethod
    // A type of "card" picks a brand icon by matching kind against each brand's displayString,
    // with a generic card icon for unmatched brands. Any other type, and a null method, falls back
    // to the bank icon. For example, type "card" with kind equal to the Visa display string gives
    // icon_visa, and a null method gives icon_bank.
    val paymentIcon = if (auto?.type == "card") {
        // In this branch auto is known to be non-null, since a null method cannot have type
        // "card".
        when (auto?.kind) {
            CreditCardBrand.VISA.displayString -> R.drawable.icon_visa
            CreditCardBrand.MASTERCARD.displayString -> R.drawable.icon_mastercard
            CreditCardBrand.DISCOVER.displayString -> R.drawable.icon_discover
            else -> {
                R.drawable.form_icon_left_credit_card
            }
        }
    } else {
        R.drawable.icon_bank
    }
    // Empty when there is no payment method or it has no account number.
    val maskedString = auto?.accountNumber?.getMaskedString() ?: ""
    // Kept with remember rather than rememberSaveable, so an open dialog closes if the activity is
    // recreated.
    var showDialog by remember { mutableStateOf(false) }
    // Treated as not past when there is no account, so the normal date path runs and falls back to
    // "not yet available".
    val estDueDateInPast = account?.isESTDueDateInPast() ?: false
    val isCard = auto?.type == "card"
    val context = LocalContext.current
    val streetAddress = account?.getStreetAddress() ?: ""

    Box(
        Modifier
            .fillMaxSize(), contentAlignment = Alignment.TopStart
    )
    {
        // The 200 dp bottom padding lets the last content scroll clear of the footer, which is
        // drawn on top of this column at the bottom of the Box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp)
                .padding(bottom = 200.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.manage_autopay),
                modifier = Modifier.padding(top = 32.dp),
                style = JpcTheme.typography.contentTitle
            )
            Text(
                text = stringResource(id = R.string.manage_autopay_subtitle),
                modifier = Modifier.padding(top = 24.dp),
                color = JpcTheme.colors.contentBody,
                style = JpcTheme.typography.formHintBlack
            )

            Image(
                painter = painterResource(R.drawable.autopay),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(top = 24.dp, bottom = 32.dp)
                    .clip(RoundedCornerShape(9.dp)),
                contentScale = ContentScale.FillWidth,
            )

            ContentRow(
                label = stringResource(R.string.service_address_lowercase),
                value = streetAddress
            )

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = JpcTheme.colors.dividerColor,
            )

            ContentRow(
                label = stringResource(id = R.string.account_no),
                value = accountNumber
            )

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = JpcTheme.colors.dividerColor,
            )

            // A due date already in the past (EST) is shown as not yet available
            val dueDateText = if (estDueDateInPast) {
                stringResource(id = R.string.not_yet_available)
            } else {
                // The date is converted to EST before formatting, so the calendar day matches the
                // one the past-date check uses. A missing balance or due date at any step gives
                // "not yet available".
                account?.balance?.dueDate?.toEST()
                    ?.formatMmDdYyyyForOffsetDate()
                    ?: stringResource(id = R.string.not_yet_available)
            }
            // The info icon and its click handler appear only for a past due date; otherwise both
            // are null and ContentRow draws no icon.
            val dueDateIcon = if (estDueDateInPast) R.drawable.material_info_material_symbol else null
            val onDueDateInfoClick = if (estDueDateInPast) {
                // Keyed on context so the remembered lambda never holds onto an outdated context.
                remember(context) { { AlertDialogUtil().showAutopayInfoDialog(context) } }
            } else null

            ContentRow(
                label = stringResource(id = R.string.due_date),
                value = dueDateText,
                valueIcon = dueDateIcon,
                valueIconOnClick = onDueDateInfoClick
            )

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = JpcTheme.colors.dividerColor,
            )

            Spacer(modifier = Modifier.height(17.dp))

            PaymentDetailsRow(
                label = stringResource(R.string.payment_method_label_lowercase),
                icon = paymentIcon,
                cardOrBankNumber = maskedString
            )

            Spacer(modifier = Modifier.height(9.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = JpcTheme.colors.dividerColor,
            )

            // The processing fee row and its divider are shown only for card payment methods; bank
            // methods skip them.
            if (isCard) {
                val processingFeeOnClick = remember(context) {{
                    AlertDialogUtil().showProcessingFeeInfoDialog(context)
                }}

                ContentRow(
                    label = stringResource(R.string.recurring_processing_fee),
                    value = processingFeeUi?.formatDollarAmount() ?: "",
                    labelIcon = R.drawable.material_info_material_symbol,
                    labelIconOnClick = processingFeeOnClick
                )


                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.5.dp,
                    color = JpcTheme.colors.dividerColor,
                )
            }


            Text(
                text = stringResource(id = R.string.Unenroll_to_cancel_future_payments),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                color = JpcTheme.colors.contentBody,
                style = JpcTheme.typography.contentSmall,
                textAlign = TextAlign.Center
            )
        }
        // Declared after the scrolling column so it is drawn above it. Unenroll only opens the
        // confirmation dialog; the caller's callback waits for confirmation.
        ContentFooter(
            modifier = Modifier.align(Alignment.BottomCenter),
            onUnenroll = remember { { showDialog = true } },
            onUpdate = onModifyClick,
        )

        if (showDialog) {
            // Dismissing only closes the dialog; no request is made.
            val onDismiss = remember { { showDialog = false } }
            // Keyed on onUnenrollClick so a new callback from the caller replaces the remembered one
            // instead of a stale one being invoked.
            val onConfirm = remember(onUnenrollClick) {
                {
                    // The caller's callback runs first and the dialog then closes in the same
                    // click.
                    onUnenrollClick()
                    showDialog = false
                }
            }
            SimpleAlertDialog(
                title = stringResource(R.string.unenroll_from_autopay_dialog_title),
                message = stringResource(R.string.autopay_unenroll_dialog_content),
                onDismiss = onDismiss,
                onConfirm = onConfirm,
            )
        }

    }

}

/**
 * Lays out a label on the left with an optional clickable icon after it, and a right-aligned value
 * with its own optional clickable icon. An icon is drawn only when its resource id is non-null,
 * even if its click handler is null.
 */
@Composable
private fun ContentRow(
    label: String,
    value: String,
    labelIcon: Int? = null,
    labelIconOnClick: (() -> Unit)? = null,
    valueIcon: Int? = null,
    valueIconOnClick: (() -> Unit)? = null
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .padding(start = 0.dp, top = 11.dp, bottom = 11.dp, end = 8.dp),
            text = label,
            style = JpcTheme.typography.contentSectionName,
        )

        if (labelIcon != null) {
            // Wraps the nullable handler in a non-null lambda for clickable, so the icon is still
            // drawn and clickable but does nothing when no handler is passed. Keyed on the handler
            // so a new one replaces the old.
            val onClick = remember<() -> Unit>(labelIconOnClick) { { labelIconOnClick?.invoke() } }
            Image(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .clickable(onClick = onClick),
                painter = painterResource(labelIcon),
                contentDescription = null
            )
        }

        // The weight gives the value the remaining width after label and icon, so long values wrap
        // inside it and stay aligned to the end.
        Row(Modifier.weight(1f), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = value,
                color = JpcTheme.colors.contentBody,
                style = JpcTheme.typography.contentSmall,
                textAlign = TextAlign.End
            )
            if (valueIcon != null) {
                // Same wrapping as for the label icon: a null handler yields a click that does
                // nothing.
                val onClick = remember<() -> Unit>(valueIconOnClick) { { valueIconOnClick?.invoke() } }
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickable(onClick = onClick),
                    painter = painterResource(valueIcon),
                    contentDescription = null
                )
            }
        }

    }
}

/**
 * Weight on the label takes all free width, pushing the payment icon and masked number to the
 * row's end.
 */
@Composable
private fun PaymentDetailsRow(
    label: String,
    icon: Int,
    cardOrBankNumber: String
) {

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            style = JpcTheme.typography.contentSectionName,
        )
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 12.dp)
        )
        Text(
            text = cardOrBankNumber,
            color = JpcTheme.colors.contentBody,
            style = JpcTheme.typography.contentSmall,
        )
    }
}

/**
 * The solid secondary background hides the scrolled content passing beneath the footer. Update is
 * the filled primary button and unenroll the text button below it.
 */
@Composable
private fun ContentFooter(
    modifier: Modifier = Modifier,
    onUnenroll: () -> Unit = {},
    onUpdate: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = JpcTheme.colors.secondary,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        JpcButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp),
            onClick = onUpdate,
            text = stringResource(id = R.string.update_payment_method)
        )

        JpcTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 6.dp),
            onClick = onUnenroll,
            text = stringResource(R.string.unenroll),
        )
    }
}

/**
 * Renders only the empty theme; no screen content is previewed.
 */
@Preview(showBackground = true)
@Composable
private fun AutoPayUnenrollmentContainerPreview() {
    JpcAndroidTheme {
    }
}
