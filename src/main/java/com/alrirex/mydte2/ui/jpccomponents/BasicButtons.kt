package com.alrirex.mydte2.ui.jpccomponents

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.mydte2.ui.jpctheme.JpcTheme

/**
 * Disabled state keeps the primary hue but at 30% alpha (copy(0.3f)), and the label switches to
 * the background color.
 */
@Composable
private fun jpcButtonColors() : ButtonColors {
    return ButtonDefaults
        .buttonColors(
            containerColor = JpcTheme.colors.primary,
            contentColor = JpcTheme.colors.onPrimary,
            disabledContainerColor = JpcTheme.colors.primary.copy(0.3f),
            disabledContentColor = JpcTheme.colors.background
        )
}

/**
 * A Button that represents the JPC Button.
 *
 * @param onClick -> An onClick() callback which can be configured by passing in a lambda expression in
 * the caller function.
 * @param text -> A string that the caller can pass in representing the button label.
 * @param isEnabled -> A booleanthat the caller can use to indicate that the button should be
 * enabled or disabled based on an input.
 * @param modifier -> Any Modifier that the caller can apply to this Composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JpcButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    isEnabled: Boolean = true
) {
    // Remembered so the same source survives recomposition and the button's pressed state is not
    // reset while the button is held.
    val interactionSource = remember { MutableInteractionSource() }
    val buttonColors = jpcButtonColors()

    // Providing a null RippleConfiguration to remove the Ripple effect
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // PaddingValues(16.dp) puts 16dp on all four sides and replaces the Material default
        // padding.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = isEnabled,
            colors = buttonColors,
            contentPadding = PaddingValues(16.dp),
            interactionSource = interactionSource,
        ) {
            Text(
                text = text,
                style = JpcTheme.typography.contentButton,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(showBackground = true,
    device = Devices.PIXEL_4,
    backgroundColor = 0xFFFFFFF)
@Composable
private fun JpcButtonPreview(){
    JpcAndroidTheme {
        Column(modifier = Modifier.padding(12.dp)) {
            // Shows the enabled and disabled states one above the other, 16dp apart, so both color
            // sets can be compared.
            JpcButton(
                onClick = { },
                text = "label goes here",
                isEnabled = true
            )
            Spacer(modifier = Modifier.height(16.dp))
            JpcButton(
                onClick = { },
                text = "label goes here",
                isEnabled = false
            )
        }
    }
}

/**
 * A JpcTextButton which represents a text button from the JpcHypertext button.
 *
 *@param onClick -> A callback that the caller can pass to perform an action when this button is
 * clicked.
 * @param text -> A string that the caller will pass in to represent the text displayed in the
 * button.
 * @param isEnabled -> A boolean that the caller can pass to enable or disable this button based
 * on an input.
 * @param modifier -> Any Modifier that the caller can pass to this Composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JpcTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    isEnabled: Boolean = true
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The disabled container equals the enabled one, so disabling changes only the text color,
    // which falls back to the ButtonDefaults value because none is set here.
    val textButtonColors = ButtonDefaults
        .textButtonColors(
            containerColor = JpcTheme.colors.background,
            contentColor = JpcTheme.colors.primary,
            disabledContainerColor = JpcTheme.colors.background
        )

    // Providing a null RippleConfiguration to remove the ripple effect
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = isEnabled,
            colors = textButtonColors,
            contentPadding = PaddingValues(16.dp),
            interactionSource = interactionSource,
        ) {
            // Unlike JpcButton, no TextAlign.Center is set, so a label that wraps keeps the
            // default alignment.
            Text(
                text = text,
                style = JpcTheme.typography.contentButton
            )
        }
    }
}

@Preview(showBackground = true,
    device = Devices.PIXEL_4,
    backgroundColor = 0xFFFFFFF)
@Composable
private fun JpcTextButtonPreview() {
    JpcAndroidTheme {
        Column(modifier = Modifier.padding(12.dp)) {
            // isEnabled is left at its default of true, so this preview shows only the enabled
            // state.
            JpcTextButton(
                onClick = { },
                text = "This is a text button"
            )
        }
    }
}
