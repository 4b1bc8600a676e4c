/*
 * Builds a grid of twelve fixed sign names. Each name is passed through
 * LocalizedActivity.convertChinese, wrapped in a Category whose ID is its list position, and
 * handed to a ConstellationAdapter bound to the layout's GridView. Font scale handling is
 * inherited from FontScaleFragment.
 */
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

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_constellation, container, false);
        // List order defines the IDs: the first name gets ID 0 and the last gets ID 11, so
        // reordering entries changes the ID each sign carries.
        ArrayList<String> names = new ArrayList<>();
        names.add("白羊座");
        names.add("金牛座");
        names.add("双子座");
        names.add("巨蟹座");
        names.add("狮子座");
        names.add("处女座");
        names.add("天秤座");
        names.add("天蝎座");
        names.add("射手座");
        names.add("魔蝎座");
        names.add("水瓶座");
        names.add("双鱼座");
        ArrayList<Category> categories = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            Category category = new Category();
            category.setID(i);
            category.setName(LocalizedActivity.convertChinese(name));
            categories.add(category);
        }
        // The grid is looked up on the freshly inflated view, because getView() is not yet set
        // while onCreateView is running.
        this.gridView = view.findViewById(R.id.gridView);
        ConstellationAdapter constellationAdapter = new ConstellationAdapter(requireActivity(), categories);
        this.gridView.setAdapter(constellationAdapter);
        constellationAdapter.listener = new ConstellationAdapter.ConstellationAdapterListener() {
        };
        return view;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
