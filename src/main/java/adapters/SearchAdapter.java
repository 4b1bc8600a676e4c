package adapters;

import android.content.Context;

import com.elnenia.dream.model.ZGDream;

import java.util.List;

import adapter.DreamListAdapter;

/** One row per search result, showing its converted title; SearchTextWatcher refills items in place. */
public class SearchAdapter extends DreamListAdapter<ZGDream> {
    public SearchAdapter(Context context, List<ZGDream> items) {
        super(context, items);
    }
}
