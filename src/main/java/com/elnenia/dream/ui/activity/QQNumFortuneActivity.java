/*
 * Lets the user type a number of up to eleven characters and shows a conclusion and an analysis
 * for it. onCreate binds the views, limits the input, hides the result panel and hands the back
 * and query buttons to separate listener classes. Results arrive as messages on resultHandler,
 * whose obj is expected to be a QQEntity or null. The handler hides the loading overlay, then
 * keeps the panel visible only for a "success" reason with readable nested data. onDestroy drops
 * pending messages so none reach the views afterwards.
 */
package com.elnenia.dream.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.fortune.ui.LocalizedActivity;
import app.fortune.ui.QQNumFortuneBackListener;
import app.fortune.ui.QQNumFortuneQueryListener;

import com.elnenia.dream.R;
import com.elnenia.dream.model.QQEntity;

public class QQNumFortuneActivity extends LocalizedActivity {

    @BindView(R.id.back_button)
    public ImageButton backBtn;
    @BindView(R.id.base_condition_result)
    public TextView baseConditionResult;
    @BindView(R.id.btn_name_calculate)
    public Button btnCalculate;
    @BindView(R.id.detail_mean_result)
    public TextView detailMeanResult;
    @BindView(R.id.edit_name)
    public EditText inputEditText;
    @BindView(R.id.layout_loading)
    public FrameLayout layoutLoading;
    @BindView(R.id.result_show_part)
    public LinearLayout resultShowPart;
    public String queryUrl;
    public String responseBody;
    /**
     * The no-argument Handler uses the Looper of the thread that builds the activity, so
     * handleMessage runs on that thread and may touch the views.
     */
    public Handler resultHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // The overlay is hidden on every message, whether or not it carries a result.
            QQNumFortuneActivity.this.layoutLoading.setVisibility(View.GONE);
            if (msg.obj != null) {
                // Shown first; each failing branch below hides it again.
                QQNumFortuneActivity.this.resultShowPart.setVisibility(View.VISIBLE);
                QQEntity data = (QQEntity) msg.obj;
                if (data == null) {
                    QQNumFortuneActivity.this.resultShowPart.setVisibility(View.GONE);
                    return;
                }
                // Only a reason of exactly "success" updates the texts. Any other reason hides
                // the panel.
                if (data.getReason() != null && "success".equals(data.getReason())) {
                    try {
                        // A null anywhere in this chain throws and is caught below, which hides
                        // the panel. An empty value keeps the old text.
                        String base = data.getResult().getData().getConclusion();
                        if (!TextUtils.isEmpty(base)) {
                            QQNumFortuneActivity.this.baseConditionResult.setText(LocalizedActivity.convertChinese(base));
                        }
                        String detail = data.getResult().getData().getAnalysis();
                        if (!TextUtils.isEmpty(detail)) {
                            QQNumFortuneActivity.this.detailMeanResult.setText(LocalizedActivity.convertChinese(detail));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        QQNumFortuneActivity.this.resultShowPart.setVisibility(View.GONE);
                    }
                } else {
                    QQNumFortuneActivity.this.resultShowPart.setVisibility(View.GONE);
                }
            } else {
                QQNumFortuneActivity.this.resultShowPart.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_num_fortune);
        ButterKnife.bind(this);
        // The length filter rejects a twelfth character.
        this.inputEditText.setRawInputType(InputType.TYPE_CLASS_PHONE);
        this.inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Stays hidden until the first successful result makes it visible.
        this.resultShowPart.setVisibility(View.GONE);
        this.backBtn.setOnClickListener(new QQNumFortuneBackListener(this));
        this.btnCalculate.setOnClickListener(new QQNumFortuneQueryListener(this));
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; if the input method
     * service returns null, nothing happens.
     */
    public static void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService("input_method");
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending message and callback, so handleMessage never touches
        // views of a destroyed activity.
        this.resultHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
