package adapter;

import android.content.Context;

import com.elnenia.dream.model.Category;
import com.elnenia.dream.ui.activity.XingzuoActivity;

import java.util.ArrayList;

import util.AppStoreHelper;

/**
 * The twelve signs: a tapped cell opens the sign's horoscope with its ID as "xingzuo_id".
 */
public class ConstellationAdapter extends CategoryGridAdapter {
    public ConstellationAdapterListener listener;

    public ConstellationAdapter(Context context, ArrayList<Category> list) {
        super(context, list, XingzuoActivity.class, "xingzuo_id");
    }

    @Override
    int iconRes(int id) {
        return AppStoreHelper.getXingzuoIconRes(id);
    }

    public interface ConstellationAdapterListener {
    }
}
