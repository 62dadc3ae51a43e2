/*
 * Shows a list of BalanceMessage entries as cards in a RecyclerView and picks one of two layouts
 * for each item by its type. Items whose type equals DNP_TYPE get a card with a reconnect button
 * that opens a web page through an ACTION_VIEW intent. All other items show the message text, and
 * the card is coloured by its Style. getItemViewType chooses the layout id, onCreateViewHolder
 * inflates the matching binding and gives both card roots the same margins, and onBindViewHolder
 * fills the holder. The list and the context are fixed when the adapter is built.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.BannerItemBinding
import com.alrirex.mydte2.databinding.DnpBannerItemBinding
import com.alrirex.networking.models.response.user.BalanceMessage
import com.alrirex.networking.models.response.user.Style
import com.google.android.material.card.MaterialCardView

class BannersAdapter(
    private val balanceMessages: List<BalanceMessage>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = balanceMessages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        fun setMargins(view: MaterialCardView) {
            // Converts dp to pixels using the screen density, and toInt truncates: at density
            // 2.75, 16dp gives 44px and 20dp gives 55px.
            val marginHorInPx = (16 * context.resources.displayMetrics.density).toInt()
            val marginBtmInPx = (20 * context.resources.displayMetrics.density).toInt()

            // The cast holds because the binding is inflated with the RecyclerView as parent, so
            // the root receives the RecyclerView's layout params, which extend MarginLayoutParams.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams   // cast to MarginLayoutParams
            params.marginStart = marginHorInPx
            params.marginEnd = marginHorInPx
            params.bottomMargin = marginBtmInPx
            // Assigning the params back makes the view request a layout with the new margins.
            view.layoutParams = params
        }

        // viewType is the value getItemViewType returned for the position being created.
        return if (viewType == DNP_BANNER_TYPE) {
            DnpBannerViewHolder(
                DnpBannerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply { setMargins(root) }
            )
        } else {
            BannerViewHolder(
                BannerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply { setMargins(root) }
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses exact string equality, so any other type value, including a different case, gets
        // the generic banner.
        return if (balanceMessages[position].type == DNP_TYPE) {
            DNP_BANNER_TYPE
        } else {
            GENERIC_BANNER_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = balanceMessages[position]
        // The when has no else branch because onCreateViewHolder only ever creates these two
        // holder types.
        when (holder) {
            is BannerViewHolder -> {
                holder.bind(item)
            }

            is DnpBannerViewHolder -> {
                // The item is not passed here, so this card shows only what its layout holds and
                // never the message text.
                holder.bind()
            }
        }
    }

    /**
     * A null style, or one not listed here, falls to the lime "lawn" look. Only the onyx styles
     * override the message text colour; BannerViewHolder.bind restores the layout's own first.
     */
    private fun setupBannerStyle(style: Style?, binding: BannerItemBinding) {
        when (style) {
            Style.MICHIGAN, Style.AZURE, Style.SLATE -> {
                binding.ivStartIcon.setImageResource(R.drawable.icon_banner_blue_custom)
                binding.container.setCardBackgroundColor(context.getColor(R.color.light_grayish_blue))
                binding.container.strokeColor = context.getColor(R.color.strong_blue)
            }

            Style.ONYX, Style.ONYX_BG -> {
                binding.ivStartIcon.setImageResource(R.drawable.icon_banner_onyx_custom)
                binding.container.setCardBackgroundColor(context.getColor(R.color.onyx_fill))
                binding.container.strokeColor = context.getColor(R.color.very_dark_gray)
                binding.tvCardMessage.setTextColor(context.getColor(R.color.white))
            }

            Style.ALERT, Style.ALERT_BG -> {
                binding.ivStartIcon.setImageResource(R.drawable.icon_banner_alert_custom)
                binding.container.setCardBackgroundColor(context.getColor(R.color.light_grayish_orange2))
                binding.container.strokeColor = context.getColor(R.color.strong_orange)
            }

            Style.EMERGENCY, Style.EMERGENCY_BG -> {
                binding.ivStartIcon.setImageResource(R.drawable.icon_banner_emergency_custom)
                binding.container.setCardBackgroundColor(context.getColor(R.color.light_grayish_red2))
                binding.container.strokeColor = context.getColor(R.color.vivid_red)
            }

            else -> {
                binding.ivStartIcon.setImageResource(R.drawable.icon_banner_lawn_custom)
                binding.container.setCardBackgroundColor(context.getColor(R.color.light_grayish_lime_green))
                binding.container.strokeColor = context.getColor(R.color.very_dark_lime_green)
            }
        }
    }

    inner class DnpBannerViewHolder(
        private val binding: DnpBannerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind sets a new listener, which replaces the one from an earlier bind of a recycled
         * holder.
         */
        fun bind() {
            binding.btnReconnectService.setOnClickListener {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://portal.example/login")
                    )
                context.startActivity(intent)
            }
        }
    }

    inner class BannerViewHolder(
        private val binding: BannerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once, when the holder is created and before any style has changed it, so it
         * keeps the layout's own text colours for every later bind.
         */
        private val messageTextColors = binding.tvCardMessage.textColors

        fun bind(balanceMessage: BalanceMessage) {
            binding.tvCardMessage.text = balanceMessage.text
            // This must run before setupBannerStyle. Otherwise a recycled holder that last showed
            // an onyx banner would keep white text on a light card.
            binding.tvCardMessage.setTextColor(messageTextColors)
            setupBannerStyle(balanceMessage.style, binding)
        }
    }

    companion object {
        /**
         * GENERIC_BANNER_TYPE and DNP_BANNER_TYPE are view type ids, and DNP_TYPE is the
         * BalanceMessage.type value that selects the second layout.
         */
        private const val GENERIC_BANNER_TYPE = 0;
        private const val DNP_BANNER_TYPE = 1;
        private const val DNP_TYPE = "AS_ShutOffStsMsg";
    }
}
