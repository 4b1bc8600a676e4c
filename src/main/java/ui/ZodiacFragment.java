/*
 * Builds a grid of twelve fixed animal names. Each name is passed through
 * LocalizedActivity.convertChinese, stored in a Category with its list index as the ID, and shown
 * by a ZodiacAdapter in the layout's GridView. Font scale handling is inherited from
 * FontScaleFragment.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ZodiacAdapter;

import com.elnenia.dream.R;
import com.elnenia.dream.model.Category;

import java.util.ArrayList;

import app.fortune.ui.LocalizedActivity;

public class ZodiacFragment extends FontScaleFragment {
    public GridView gridView;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zodiac, container, false);
        // IDs follow insertion order, 0 for the first name through 11 for the last, so each ID
        // equals the name's index in this list.
        ArrayList<String> names = new ArrayList<>();
        names.add("子鼠");
        names.add("丑牛");
        names.add("寅虎");
        names.add("卯兔");
        names.add("辰龙");
        names.add("巳蛇");
        names.add("午马");
        names.add("未羊");
        names.add("申猴");
        names.add("酉鸡");
        names.add("戌狗");
        names.add("亥猪");
        ArrayList<Category> categories = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            Category category = new Category();
            category.setID(i);
            category.setName(LocalizedActivity.convertChinese(name));
            categories.add(category);
        }
        // The grid is found in the inflated view rather than through getView(), which stays null
        // until onCreateView returns.
        this.gridView = view.findViewById(R.id.gridView);
        ZodiacAdapter zodiacAdapter = new ZodiacAdapter(requireActivity(), categories);
        this.gridView.setAdapter(zodiacAdapter);
        zodiacAdapter.listener = new ZodiacAdapter.ZodiacAdapterListener() {
        };
        return view;
    }
}
