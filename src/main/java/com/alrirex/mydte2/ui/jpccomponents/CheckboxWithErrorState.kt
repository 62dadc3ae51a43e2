/*
 * Draws a full-width gray box holding a tappable checkbox row, with an error icon and message
 * added beneath it when the caller raises the error flag. The checked and error states both come
 * in as parameters. A tap only reports the flipped value through the callback, so nothing changes
 * on screen until the caller recomposes with new values. A preview shows the unchecked case
 * without an error.
 */
package com.alrirex.mydte2.ui.jpccomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.mydte2.ui.jpctheme.JpcColors
import com.alrirex.mydte2.ui.jpctheme.JpcTheme

/**
 * Stateless checkbox row whose checked and error states are both owned by the caller; a tap
 * reports the requested value through onChecked.
 */
@Composable
fun CheckboxWithErrorState(
    checkboxText: String,
    errorText: String,
    isChecked: Boolean,
    isError: Boolean,
    onChecked: (Boolean) -> Unit
) {
    // The border turns form_error only while isError is true. Otherwise it uses gray_200, the same
    // colour as the background, so it blends in.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp,
                if (isError) JpcColors.form_error else JpcColors.gray_200,
                RoundedCornerShape(8.dp)
            )
            .background(JpcColors.gray_200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The whole row is clickable, so tapping the label also toggles. For example,
                    // when isChecked is false this sends true, and the box stays unchecked until
                    // the caller passes true back.
                    onChecked(!isChecked) // Invert the state
                }
                .padding(start = 16.dp, top = 20.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The unchecked colour follows isError, so the checkbox outline signals the error
            // along with the outer border.
            val checkboxColors = CheckboxDefaults.colors(
                checkedColor = JpcColors.button_secondary, // Background color when checked
                uncheckedColor = if (isError) JpcColors.form_error else JpcColors.button_primary, // Border color when unchecked
                disabledCheckedColor = JpcColors.disabled_light // Background color when disabled and checked
            )
            // With onCheckedChange set to null, the checkbox does not handle taps itself. Taps
            // fall to the row's clickable and are reported once. Aligning it to Top keeps it next
            // to the first line when the label wraps.
            Checkbox(
                checked = isChecked,
                onCheckedChange = null,
                modifier = Modifier.align(Alignment.Top),
                colors = checkboxColors
            )

            Text(
                text = checkboxText,
                modifier = Modifier
                    .padding(start = 16.dp),
                color = JpcColors.content_body,
                style = JpcTheme.typography.contentSmall
            )
        }

        // Add Spacer only if there's no error
        if (!isError) {
            // The 20dp gap matches the error row's 20dp bottom padding, so the box keeps the same
            // bottom inset in both states.
            Spacer(
                modifier = Modifier.height(20.dp)
            )
        }

        // Show the error message
        if (isError) {
            // The 16dp top padding separates the message from the checkbox row. The 52dp start
            // padding indents it away from the box's left edge.
            Row(
                modifier = Modifier
                    .padding(start = 52.dp, top = 16.dp, end = 16.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // contentDescription is null because errorText beside the icon carries the
                // meaning. The 2dp top padding nudges the icon down toward the text's first line.
                Image(
                    painter = painterResource(id = R.drawable.form_icon_right_error_sf_pro),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 0.dp)
                )
                Text(
                    text = errorText,
                    color = JpcColors.form_error,
                    style = JpcTheme.typography.formError,
                )
            }
        }
    }
}

@Preview
@Composable
fun CheckboxPreview() {
    // The theme wrapper lets the preview resolve JpcTheme typography as it would inside the app.
    JpcAndroidTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            CheckboxWithErrorState(
                checkboxText = "By checking this, you consent and agree to abide by the Terms and Conditions.",
                errorText = "You must agree to the Example Utility terms and conditions to continue",
                isChecked = false,
                isError = false,
                onChecked = {}
            )
        }
    }
}
