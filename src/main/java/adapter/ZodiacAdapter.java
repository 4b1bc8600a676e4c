package adapter;

import android.content.Context;

import com.elnenia.dream.model.Category;
import com.elnenia.dream.ui.activity.ShengXiaoActivity;

import java.util.ArrayList;

import util.AppStoreHelper;

/**
 * The twelve animals: a tapped cell opens the animal's page with its ID as "shengxiao_id".
 */
public class ZodiacAdapter extends CategoryGridAdapter {
    public ZodiacAdapterListener listener;

    public ZodiacAdapter(Context context, ArrayList<Category> list) {
        super(context, list, ShengXiaoActivity.class, "shengxiao_id");
    }

    @Override
    int iconRes(int id) {
        return AppStoreHelper.getIconRes(id);
    }

    public interface ZodiacAdapterListener {
    }
}
