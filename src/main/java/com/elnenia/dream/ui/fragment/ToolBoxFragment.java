/*
 * Builds a plain ListView in code, with one row per title from the toolbox_titles resource array
 * after each is passed through LocalizedActivity.convertChinese. A tap starts the activity at the
 * same index in TOOLS. The resource array and TOOLS must therefore keep the same order, and a row
 * beyond the end of TOOLS would throw when tapped.
 */
package com.elnenia.dream.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenia.dream.R;
import com.elnenia.dream.palm.PalmListActivity;
import com.elnenia.dream.ui.activity.BrandFortuneActivity;
import com.elnenia.dream.ui.activity.CarBoardNumFortuneActivity;
import com.elnenia.dream.ui.activity.CompanyFortuneActivity;
import com.elnenia.dream.ui.activity.NameFortuneActivity;
import com.elnenia.dream.ui.activity.PhoneNumFortuneActivity;
import com.elnenia.dream.ui.activity.QQNumFortuneActivity;

import app.fortune.ui.LocalizedActivity;
import ui.FontScaleFragment;

/**
 * The other-tools tab: one row per tool, in the order of TOOLS; a tap opens that tool's screen.
 */
public class ToolBoxFragment extends FontScaleFragment {
    /**
     * Indexed by the tapped row's position, so entry i must be the screen for the i-th title in
     * toolbox_titles.
     */
    public static final Class<?>[] TOOLS = {NameFortuneActivity.class, PhoneNumFortuneActivity.class,
            QQNumFortuneActivity.class, CarBoardNumFortuneActivity.class, CompanyFortuneActivity.class,
            BrandFortuneActivity.class, PalmListActivity.class};

    public ListView listView;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String[] titles = getResources().getStringArray(R.array.toolbox_titles);
        for (int i = 0; i < titles.length; i++) {
            // Converted in place in the local array before the adapter reads it.
            titles[i] = LocalizedActivity.convertChinese(titles[i]);
        }
        listView = new ListView(requireContext());
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position goes straight into TOOLS with no bounds check.
                startActivity(new Intent(requireActivity(), TOOLS[position]));
            }
        });
        return listView;
    }
}
