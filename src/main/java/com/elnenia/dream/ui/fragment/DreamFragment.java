/*
 * Builds the dream tab's view: two buttons route through DreamNavListener with codes 0 and 1, and
 * a grid lists the converted category names followed by one extra cell. categories holds one
 * Category per named cell, in grid order. A grid position below its size therefore indexes it
 * directly, and the position equal to its size is the extra cell. The policy dialog appears while
 * the show_policy_dialog_for_once preference is true, which is also the default when it is unset.
 */
package com.elnenia.dream.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenia.dream.R;
import com.elnenia.dream.model.Category;
import com.elnenia.dream.ui.activity.ListActivity;
import com.elnenia.dream.ui.activity.YuanBanActivity;

import java.util.ArrayList;

import app.fortune.ui.LocalizedActivity;
import policy.PolicyDialog;
import ui.DreamNavListener;
import ui.FontScaleFragment;

/**
 * The dream tab: search and almanac buttons, then a grid of the dream categories (each opens
 * ListActivity) whose last cell opens the original text. On first launch it shows the policy
 * dialog until the user agrees.
 */
public class DreamFragment extends FontScaleFragment implements AdapterView.OnItemClickListener {
    /**
     * Indexes here match grid positions; onItemClick relies on that to pick the category it passes
     * to ListActivity.
     */
    public final ArrayList<Category> categories = new ArrayList<>();

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dream, container, false);
        view.findViewById(R.id.searchBtn).setOnClickListener(new DreamNavListener(this, 0));
        view.findViewById(R.id.almanacBtn).setOnClickListener(new DreamNavListener(this, 1));
        // 101 combines the groups 8, 11, 12, 13, 14, 16, 17 and 18 (ListActivity)
        String[] names = {"人物类", "动物类", "植物类", "物品类", "活动类", "生活类", "自然类", "鬼神类", "建筑类", "孕妇类", "其他类"};
        // Paired with names by index; the loop runs over ids and reads names[i], so both arrays
        // must stay the same length.
        int[] ids = {1, 2, 3, 4, 5, 6, 7, 9, 10, 15, 101};
        ArrayList<String> cells = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            Category category = new Category();
            category.setID(ids[i]);
            category.setName(names[i]);
            categories.add(category);
            cells.add(LocalizedActivity.convertChinese(names[i]));
        }
        // Added after the loop, so this cell lands at position categories.size(), which
        // onItemClick treats as the original text.
        cells.add(LocalizedActivity.convertChinese("原版周公解梦"));
        GridView gridView = view.findViewById(R.id.gridView);
        gridView.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, cells));
        gridView.setOnItemClickListener(this);

        if (PreferenceManager.getDefaultSharedPreferences(requireActivity()).getBoolean("show_policy_dialog_for_once", true)) {
            PolicyDialog dialog = new PolicyDialog(requireActivity());
            // The callback holds both this fragment and the dialog, so the dialog's buttons can
            // act on either one.
            dialog.callback = new PolicyListener(this, dialog);
            dialog.show();
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with eleven categories, positions 0 to 10 open ListActivity and position 11
        // opens YuanBanActivity.
        if (position == categories.size()) {
            startActivity(new Intent(requireActivity(), YuanBanActivity.class));
            return;
        }
        Intent intent = new Intent(requireActivity(), ListActivity.class);
        // Category is Serializable, which lets it travel whole as an intent extra.
        intent.putExtra("item", categories.get(position));
        startActivity(intent);
    }
}
