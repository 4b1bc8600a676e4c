package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ConstellationAdapter;

import com.elnenia.dream.R;
import com.elnenia.dream.model.Category;

import java.util.ArrayList;

import app.fortune.ui.LocalizedActivity;

public class ConstellationFragment extends FontScaleFragment {
    public GridView gridView;

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_constellation, container, false);
        ArrayList arrayList = new ArrayList();
        arrayList.add("白羊座");
        arrayList.add("金牛座");
        arrayList.add("双子座");
        arrayList.add("巨蟹座");
        arrayList.add("狮子座");
        arrayList.add("处女座");
        arrayList.add("天秤座");
        arrayList.add("天蝎座");
        arrayList.add("射手座");
        arrayList.add("魔蝎座");
        arrayList.add("水瓶座");
        arrayList.add("双鱼座");
        ArrayList<Category> arrayList2 = new ArrayList<>();
        // The list position becomes the category ID, so the twelve entries get IDs 0 to 11 in the
        // order they were added. Reordering the entries changes the IDs the adapter receives.
        for (int i = 0; i < arrayList.size(); i++) {
            String str = (String) arrayList.get(i);
            Category category = new Category();
            category.setID(i);
            category.setName(LocalizedActivity.convertChinese(str));
            arrayList2.add(category);
        }
        this.gridView = (GridView) inflate.findViewById(R.id.gridView);
        ConstellationAdapter constellationAdapter = new ConstellationAdapter(requireActivity(), arrayList2);
        this.gridView.setAdapter(constellationAdapter);
        // The anonymous listener overrides nothing, and it is attached only after the adapter is
        // set on the grid.
        constellationAdapter.listener = new ConstellationAdapter.ConstellationAdapterListener() {
        };
        return inflate;
    }

    @Override // ui.FontScaleFragment, androidx.fragment.app.Fragment
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
