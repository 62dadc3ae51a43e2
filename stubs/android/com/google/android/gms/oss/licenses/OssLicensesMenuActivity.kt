/*
 * Stand-in for com.google.android.gms:play-services-oss-licenses, which this registry does not
 * serve: the open-source licences screen the account screen opens. As the library does, it lists
 * the entries of res/raw/third_party_license_metadata (one "offset:length name" a line) and shows
 * the matching slice of res/raw/third_party_licenses when an entry is tapped.
 */
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTitle?.let { title = it }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val licenses = String(readRaw("third_party_licenses"), Charsets.UTF_8)
        val entries = String(readRaw("third_party_license_metadata"), Charsets.UTF_8).lines()
            .filter { it.isNotBlank() }
            .map { line ->
                val (position, name) = line.split(" ", limit = 2)
                val (offset, length) = position.split(":").map { it.toInt() }
                name to licenses.substring(offset, offset + length)
            }

        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, entries.map { it.first })
        list.setOnItemClickListener { _, _, position, _ ->
            AlertDialog.Builder(this)
                .setTitle(entries[position].first)
                .setMessage(entries[position].second)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        setContentView(list)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun readRaw(name: String): ByteArray =
        resources.openRawResource(resources.getIdentifier(name, "raw", packageName)).use { it.readBytes() }

    companion object {
        private var activityTitle: String? = null

        /** The title of the next licences screen opened. */
        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
