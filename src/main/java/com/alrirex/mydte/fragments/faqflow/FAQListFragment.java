/*
 * Lists the questions from the faq_questions string array and, on a tap, opens a dialog that shows
 * that question and the faq_answers entry at the same index. The fragment is its own item-click
 * listener. The faqList field is set from outside before fillQuestions runs. Each start of the
 * screen posts a "FAQs" screen view to analytics.
 */
package com.alrirex.mydte.fragments.faqflow;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.utils.AnalyticsController;

/**
 * Frequently asked questions; a tapped question shows its answer.
 */
public class FAQListFragment extends BaseNavigationFragment implements AdapterView.OnItemClickListener {

    protected ListView faqList;

    @Override
    public String getFragmentTitle() {
        return "FAQs";
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("FAQs");
    }

    public void fillQuestions() {
        // The adapter shows each question string in a one-line list row, in array order, so row
        // positions match array indexes.
        faqList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.faq_questions)));
        faqList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both arrays are read at the same position, so faq_answers needs at least as many entries
        // as faq_questions for every tap to find an answer. The OK button has no listener, so it
        // only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getStringArray(R.array.faq_questions)[position])
                .setMessage(getResources().getStringArray(R.array.faq_answers)[position])
                .setPositiveButton("OK", null)
                .show();
    }
}
