package com.alrirex.mydte2.ui.jpccomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.jpctheme.JpcTheme

/**
 * A null processingFee hides both the fee row and the subtotal row. onIconClick is called only
 * from the info icon beside the fee label.
 */
@Composable
fun PaymentLedger(
    subTotal: String?,
    isMoreThanOneProcessingFee: Boolean = false,
    processingFee: String?,
    paymentTotal: String?,
    onIconClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The subtotal row is only shown together with a processing fee
        if (subTotal != null && processingFee != null) {
            PaymentLedgerRow(stringResource(R.string.payment_amount), subTotal, false)
        }
        if (processingFee != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 11.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (isMoreThanOneProcessingFee)
                        stringResource(R.string.processing_fee_total)
                    else
                        stringResource(R.string.processing_fee_label),
                    style = JpcTheme.typography.contentSmall,
                    color = JpcTheme.colors.contentBody
                )
                // clickable comes before padding, so the 8dp gap beside the label is tappable too.
                // The icon is drawn at 19dp and its box is 27dp wide including the gap.
                Image(
                    painter = painterResource(id = R.drawable.material_info_material_symbol),
                    contentDescription = stringResource(R.string.processing_fee_info_content_description),
                    modifier = Modifier
                        .clickable(onClick = onIconClick)
                        .padding(start = 8.dp)
                        .size(19.dp)
                )

                // The weighted spacer pushes the fee amount to the right edge, matching the value
                // column of PaymentLedgerRow.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = processingFee,
                    style = JpcTheme.typography.contentSmall,
                    color = JpcTheme.colors.contentBody
                )
            }
        }
        // The total row is always shown. A null total still takes up the row, with an empty value.
        PaymentLedgerRow(stringResource(R.string.payment_total), paymentTotal?: "", true)
    }
}

/**
 * isTotal changes both the text style and the colour of the label and the value together.
 */
@Composable
private fun PaymentLedgerRow(
    label: String,
    value: String,
    isTotal: Boolean = false
) {
    val textStyle =
        if (isTotal) JpcTheme.typography.contentButton else JpcTheme.typography.contentSmall
    val contentColor =
        if (isTotal) JpcTheme.colors.contentHeadline else JpcTheme.colors.contentBody

    // Text is top-aligned here, while the fee row centres its text against the icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            style = textStyle,
            color = contentColor
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = textStyle,
            color = contentColor,
        )
    }
}
