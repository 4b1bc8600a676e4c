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

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_zodiac, container, false);
        ArrayList arrayList = new ArrayList();
        arrayList.add("子鼠");
        arrayList.add("丑牛");
        arrayList.add("寅虎");
        arrayList.add("卯兔");
        arrayList.add("辰龙");
        arrayList.add("巳蛇");
        arrayList.add("午马");
        arrayList.add("未羊");
        arrayList.add("申猴");
        arrayList.add("酉鸡");
        arrayList.add("戌狗");
        arrayList.add("亥猪");
        ArrayList<Category> arrayList2 = new ArrayList<>();
        // The list position becomes the category ID, so the twelve entries get IDs 0 to 11 in the
        // order they were added. Reordering the entries changes their IDs.
        for (int i = 0; i < arrayList.size(); i++) {
            String str = (String) arrayList.get(i);
            Category category = new Category();
            category.setID(i);
            category.setName(LocalizedActivity.convertChinese(str));
            arrayList2.add(category);
        }
        this.gridView = (GridView) inflate.findViewById(R.id.gridView);
        ZodiacAdapter zodiacAdapter = new ZodiacAdapter(requireActivity(), arrayList2);
        this.gridView.setAdapter(zodiacAdapter);
        // The anonymous listener overrides nothing, and it is attached only after the adapter is
        // set on the grid.
        zodiacAdapter.listener = new ZodiacAdapter.ZodiacAdapterListener() {
        };
        return inflate;
    }
}
