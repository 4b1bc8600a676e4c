package adapter;

import android.content.Context;

import com.elnenia.dream.model.OldDream;

import java.util.List;

/** One row per section of the original text, in list order, showing its converted title. */
public class OldDreamAdapter extends DreamListAdapter<OldDream> {
    public OldDreamAdapter(Context context, List<OldDream> items) {
        super(context, items);
    }
}
