/*
 * Lists the language names from the LanguagesArray resource and hands the caller's current
 * language, taken from the "Language" extra, to CustomAdapter along with that list. When the
 * toolbar back button is pressed, it returns the adapter's selected item under the same "Language"
 * key with RESULT_OK.
 */
package com.allaza.ivend_handheld.setup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.allaza.ivend_handheld.R
import com.allaza.ivend_handheld.base.BaseActivity
import com.allaza.ivend_handheld.utility.CommonMethods

class LanguageSelection : BaseActivity() {

    private var customAdapter: CustomAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonMethods.forceRTLIfSupported(this)
        setContentView(R.layout.language_selection_layout)
        initToolbar()
        val intent = intent
        val language = intent?.getStringExtra("Language")
        val listView: ListView? = findViewById(R.id.language_recycler_view)
        val languageArray = resources.getStringArray(R.array.LanguagesArray)
        // The launching intent must carry a "Language" extra, because language!! throws a
        // NullPointerException when it is absent.
        customAdapter = CustomAdapter(
            this,
            ArrayList(languageArray.asList()),
            language!!
        )
        listView?.adapter = customAdapter
    }

    private fun initToolbar() {
        findViewById<View>(R.id.customer_edit_toolbar) as Toolbar
        val toolbarTitle = findViewById<View>(R.id.toolbar_title_txt) as TextView
        val saveBtn = findViewById<View>(R.id.saveButton) as ImageButton
        toolbarTitle.text = resources.getString(R.string.Setup_Language)
        saveBtn.visibility = View.GONE
        val toolbarBackButton = findViewById<View>(R.id.backButton) as ImageButton
        // The result is only set from this button. customAdapter is assigned in onCreate after
        // initToolbar runs, so it is already set by the time a click can happen. If
        // getSelectedItem yields null, the caller receives a null extra.
        toolbarBackButton.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("Language", customAdapter?.getSelectedItem())
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }
}
